/*
 * Daily course fragment that binds its views through an on-view-changed notifier. During onCreate
 * it swaps in its own notifier so that the registration in initPresenter lands there, sets the
 * presenter before the base onCreate needs it, then restores the previous notifier. Once the view
 * exists, onViewCreated notifies the registered listener. Its onViewChanged looks up the list and
 * term views and calls setupList.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.widget.views.overscroll.OverscrollListView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CourseDailyFragment extends CourseDailyBaseFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier lifecycleScope = new OnViewChangedNotifier();

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier oldScope = OnViewChangedNotifier.replaceNotifier(lifecycleScope);

        // Must come before super.onCreate, which uses presenter.
        initPresenter(savedInstanceState);

        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(oldScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before a view exists or after onDestroyView clears it.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout when the superclass returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_course_daily, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;

        super.onDestroyView();
    }

    private void initPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = CourseDailyItemBuilderBean.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lifecycleScope.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The casts assume the layout's views have these types.
        listView = (OverscrollListView)finder.internalFindViewById(R.id.daily_list);

        termText = (TextView)finder.internalFindViewById(R.id.daily_term);

        setupList();
    }
}
