/*
 * Runs a paged course search and shows the results in a pull-to-refresh list. initListView() wires
 * the list and starts the first search. searchCourses() builds a new TCourseQuery from the lesson
 * slot, the keyword and the term, resets the pager and requests the first page. Pulling up resends
 * the same query with the pager's next offset. searchMode picks the course-time or course-name
 * endpoint, and onSuccess() branches on the returned URL: it replaces the list when the pager
 * offset is 0, appends otherwise, and then advances the pager. Failures only stop the loading
 * indicators.
 */
package com.belnevia.course;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.course.entity.Term;
import com.belnevia.scc.api.open.curriculum.TCourseNamePage;
import com.belnevia.scc.api.open.curriculum.TCoursePage;
import com.belnevia.scc.api.open.curriculum.TCourseQuery;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.UiThread;

import unnamed.CourseUtils;
import unnamed.CourseSearchAdapter;
import unnamed.KeyboardUtils;
import unnamed.R;
import unnamed.JsonParser;
import unnamed.ProgressDialogUtils;
import unnamed.PrefsUtils;
import unnamed.DialogFactory;
import unnamed.CourseSearchItemBuilder;
import unnamed.PagingState;

public class CourseSearchActivity extends CourseBaseActivity {
    PullToRefreshListView resultList;
    /**
     * Holds the offset, the page size and whether the last page was reached; searchCourses(), the
     * pull-up handler and onSuccess() all read or change it.
     */
    PagingState pager;
    CourseSearchItemBuilder converter;

    TextView lessonText;
    EditText keywordInput;
    ImageButton searchButton;
    TextView hintText;

    DynamicEmptyView dynamicEmptyView;

    /**
     * Weekday and lesson slot the search was opened for; a lession of 0 means no slot, and
     * searchCourses() then falls back to a keyword or name search.
     */
    int week;
    int lession;
    Term userTerm;

    /**
     * The last query sent; pull-up paging resends this object with only its offset changed, and it
     * is null until the first search builds it.
     */
    TCourseQuery query;
    // 1 queries course times, 0 queries course names
    int searchMode = 1;

    private CourseSearchAdapter adapter;

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.course_add_course);
    }

    void initListView() {
        resultList.setEmptyView(dynamicEmptyView);
        resultList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down discards the current query and starts over from offset 0.
                searchCourses();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without a query there is nothing to page, so only the refresh spinner is closed.
                if (query != null) {
                    query.setOffset(pager.getOffset());
                    search(query);
                } else {
                    refreshView.onRefreshComplete();
                }
            }
        });
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        resultList.getRefreshableView().setLayoutAnimation(controller);

        adapter = new CourseSearchAdapter(this, converter.createViewFactory());
        resultList.setAdapter(adapter);
        resultList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll movement hides the soft keyboard so it does not cover the results.
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideSoftInput(CourseSearchActivity.this, keywordInput);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // The first search runs as soon as the list is set up; searchCourses() reads userTerm, so
        // the term must already be loaded from the intent.
        searchCourses();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the stored "course_changed" flag is true, it is cleared first so the redraw happens
        // once per change, and the rows already loaded are redrawn without a new request.
        if (PrefsUtils.getBoolean(this, "course_changed")) {
            PrefsUtils.putBoolean(this, "course_changed", false);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void searchCourses() {
        query = new TCourseQuery();
        query.setKeyword(keywordInput.getText().toString());
        query.setYear(userTerm.getYear());
        query.setTerm(userTerm.getTerm());

        // A lesson slot wins over the keyword: with week 2 and lession 3 the query carries both
        // and uses course-time mode. With no slot and a typed keyword the mode is still
        // course-time; only an empty keyword with no slot switches to course-name mode (0).
        if (lession != 0) {
            lessonText.setText(getString(R.string.course_current_lession, CourseUtils.getWeekName(this, week), lession));
            lessonText.setVisibility(View.VISIBLE);
            searchMode = 1;
            hintText.setText(R.string.course_search_list_hint);
            query.setWeek(week);
            query.setLesson(lession);
        } else if (!TextUtils.isEmpty(keywordInput.getText())) {
            lessonText.setVisibility(View.GONE);
            searchMode = 1;
            hintText.setText(R.string.course_search_list_hint);
        } else {
            lessonText.setVisibility(View.GONE);
            searchMode = 0;
            hintText.setText(R.string.course_search_course_hint);
        }
        // The pager is reset before offset is read, so every new search starts at offset 0.
        // onSuccess() relies on that to replace the list instead of appending to it.
        pager.reset();
        resultList.setMore(true);
        query.setLimit(pager.getPageSize());
        query.setOffset(pager.getOffset());
        search(query);
    }

    void search(TCourseQuery query) {
        // The loading state goes on before the request so the empty view does not flash its empty
        // text while waiting.
        dynamicEmptyView.showLoadingView();
        requestCourses(query);
    }

    @UiThread
    void requestCourses(TCourseQuery query) {
        // Wraps the query under "courseQuery" and reads searchMode at the moment this runs to pick
        // the endpoint; this activity receives the onSuccess or onFailure callback.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseQuery", query);
        if (searchMode == 1) {
            postRequest("/oCurriculumService?_m=queryCourseTime", this, params);
        } else {
            postRequest("/oCurriculumService?_m=queryCourseName", this, params);
        }
    }

    /**
     * Asks before clearing the lesson slot; confirming sets lession to 0 and searches again, which
     * then uses keyword or course-name mode.
     */
    void showClearLessonDialog() {
        DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
        builder.setTitle(getResources().getString(R.string.delete_title));
        builder.setMessage(getResources().getString(R.string.course_search_condition_time_message));
        builder.setPositiveButton(getResources().getString(R.string.delete_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                lession = 0;
                ProgressDialogUtils.showLoading(CourseSearchActivity.this);
                searchCourses();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.delete_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    void resetSearch() {
        // The search button hides the keyboard, shows a blocking progress dialog and starts a new
        // search from offset 0.
        KeyboardUtils.hideSoftInput(this, keywordInput);
        ProgressDialogUtils.showLoading(this);
        searchCourses();
    }

    @Override
    public void onSuccess(String url, String body, Object... tag) {
        if ("/oCurriculumService?_m=queryCourseTime".equals(url)) {
            TCoursePage page = JsonParser.getInstance().fromJson(body, TCoursePage.class);
            // The offset is read before pager.advance() further down, so 0 here means this
            // response answers the first page of a new search.
            if (pager.getOffset() == 0) {
                adapter.setList(converter.buildCourseItems(page));
            } else {
                adapter.appendList(converter.buildCourseItems(page));
            }

            adapter.notifyDataSetChanged();
            // showEmptyView only takes effect when the adapter is empty, because this view is the
            // list's empty view. Calling it every time switches the loading state off.
            dynamicEmptyView.showEmptyView();
            resultList.onRefreshComplete();
            ProgressDialogUtils.hideLoading();
            // Advancing only after the list update keeps the offset check above tied to this
            // request; once the pager reports the last page, pull-up loading is switched off.
            pager.advance(page.getItems().size(), page.getTotalSize(), page.getTotalPage());
            if (pager.isLastPage()) {
                resultList.setMore(false);
            }
        } else if ("/oCurriculumService?_m=queryCourseName".equals(url)) {
            // Same flow for course-name mode, with items built from a TCourseNamePage.
            TCourseNamePage page = JsonParser.getInstance().fromJson(body, TCourseNamePage.class);
            if (pager.getOffset() == 0) {
                adapter.setList(converter.buildCourseNameItems(page));
            } else {
                adapter.appendList(converter.buildCourseNameItems(page));
            }

            adapter.notifyDataSetChanged();
            dynamicEmptyView.showEmptyView();
            resultList.onRefreshComplete();
            ProgressDialogUtils.hideLoading();
            pager.advance(page.getItems().size(), page.getTotalSize(), page.getTotalPage());
            if (pager.isLastPage()) {
                resultList.setMore(false);
            }
        }
    }

    @Override
    public void onFailure(String url, int errorCode, String requestBody, Object... tag) {
        super.onFailure(url, errorCode, requestBody, tag);
        // Only the two search endpoints are handled: the loading state and the spinners stop,
        // while the list and the pager are left as they were, so a later pull-up asks for the same
        // offset again.
        if ("/oCurriculumService?_m=queryCourseTime".equals(url) || "/oCurriculumService?_m=queryCourseName".equals(url)) {
            dynamicEmptyView.showQuietView();
            resultList.onRefreshComplete();
            ProgressDialogUtils.hideLoading();
        }
    }
}
