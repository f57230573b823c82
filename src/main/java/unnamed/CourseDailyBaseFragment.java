/*
 * Shows one week's courses for a term as a list. onCreate reads the week and term from the
 * fragment arguments and builds the adapter from the presenter, which a subclass must assign
 * first. setupList runs once the views are bound and attaches the adapter and scroll handling.
 * onStart takes the term from the host activity and reloads the list, and while started the
 * fragment redraws on type-1 daily events from the default EventBus.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.course.entity.Course;
import com.belnevia.course.entity.Term;
import com.belnevia.widget.views.overscroll.OverscrollListView;

import java.util.List;
import de.greenrobot.event.EventBus;

public class CourseDailyBaseFragment extends Fragment {
    /**
     * Must be non-null before onCreate, which asks it for the row view factory.
     */
    CourseDailyItemBuilder presenter;
    private CourseSearchAdapter adapter;
    int week;
    Term userTerm;

    TextView termText;
    OverscrollListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new CourseSearchAdapter(getActivity(), presenter.createViewFactory());

        // Arguments are required: an int under "week" and a serializable Term under "user_term".
        Bundle args = getArguments();

        week = args.getInt("week");
        userTerm = (Term)args.getSerializable("user_term");
    }

    void setupList() {
        ((ListView)listView.getOverscrollView()).setAdapter(adapter);

        ((ListView)listView.getOverscrollView()).setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any start of dragging or flinging resets the host's header offset to 0; a change
                // to idle is ignored.
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (getActivity() instanceof DailyHost) {
                        ((DailyHost) getActivity()).setHeaderOffset(0);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (getActivity() instanceof DailyHost) {
                        DailyHost host = (DailyHost)getActivity();
                        // Resets the header only when the host reports a nonzero scroll offset,
                        // and returns false so the list still handles the touch.
                        if (host.getScrollOffset() != 0) {
                            host.setHeaderOffset(0);
                        }
                    }
                }

                return false;
            }
        });

        // termText and userTerm must already be set when this runs.
        refreshContent();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and unregistered in onStop, so events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this);

        refreshTerm();
        refreshContent();
    }

    private void refreshTerm() {
        if (getActivity() instanceof DailyHost) {
            Term term = ((DailyHost)getActivity()).getTerm();
            // The host's term replaces the current one only when it is non-null and differs by
            // equals.
            if (term != null && !term.equals(userTerm)) {
                this.userTerm = term;
            }
        }
    }

    private void refreshContent() {
        termText.setText(CourseUtils.formatYearTerm(getActivity(), userTerm.getYear(), userTerm.getTerm(), R.string.course_settings_year_term_text_day));

        // Reloads the courses for userTerm and week and hands them to the presenter to build the
        // rows.
        List<Course> courses = CourseDataHelper.getCoursesByTermAndWeek(getActivity(), userTerm, week);

        adapter.setList(presenter.buildDailyItems(userTerm, courses));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    public void onEvent(DailyCourseEvent event) {
        // Null events are ignored.
        if (event == null) {
            return;
        }

        // Type 1 only redraws the current items; it does not reload courses.
        if (event.getType() == 1) {
            adapter.notifyDataSetChanged();
        }
    }
}
