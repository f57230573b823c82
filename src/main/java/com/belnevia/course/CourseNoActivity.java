/*
 * Lists, page by page, the class times for one course name, with pull-down to reload and pull-up
 * for the next page. setupViews attaches the list and adapter and starts the first load.
 * reloadCourses builds a query from courseName and resets the pager. requestPage shows the loading
 * view and calls queryCourseTime, which posts the request. onSuccess then replaces or appends rows
 * and advances the pager. courseName, pager, converter and the views must be set before setupViews
 * runs.
 */
package com.belnevia.course;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.scc.api.open.curriculum.TCourseName;
import com.belnevia.scc.api.open.curriculum.TCoursePage;
import com.belnevia.scc.api.open.curriculum.TCourseQuery;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.UiThread;

import unnamed.CourseSearchAdapter;
import unnamed.CourseSearchItemBuilder;
import unnamed.PagingState;
import unnamed.PrefsUtils;
import unnamed.JsonParser;

public class CourseNoActivity extends CourseBaseActivity {
	TCourseName courseName;
	PullToRefreshListView listView;
	DynamicEmptyView dynamicEmptyView;
	PagingState pager;
	CourseSearchItemBuilder converter;
	TCourseQuery courseQuery;
	
	private CourseSearchAdapter adapter;

	@Override
	protected void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		titleBar.setMode(3);
	}

    /**
     * Requires titleBar, courseName, listView, dynamicEmptyView, pager and converter to be
     * assigned.
     */
    void setupViews() {
        titleBar.setTitleName(courseName.getCourseName());
        listView.setEmptyView(dynamicEmptyView);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> base) {
                reloadCourses();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> base) {
                // courseQuery is null until a load has started. In that case the pull-up spinner
                // is simply closed.
                if (courseQuery != null) {
                    // Reuses the same query, so year, term and course number stay the same and
                    // only the offset moves to the pager's position.
                    courseQuery.setOffset(pager.getOffset());
					requestPage(courseQuery);
				} else {
					base.onRefreshComplete();
				}
			}
		});
		adapter = new CourseSearchAdapter(this, converter.createViewFactory());
		listView.setAdapter(adapter);
		reloadCourses();
	}

	@Override
	protected void onStart() {
        super.onStart();
        // The flag is cleared so each change triggers one refresh. That refresh only redraws the
        // existing rows and does not fetch them again.
        if (PrefsUtils.getBoolean(this, "course_changed")) {
            PrefsUtils.putBoolean(this, "course_changed", false);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
	
	/**
	 * Resetting the pager gives offset 0, which onSuccess() takes to mean replace rather than append.
	 */
	private void reloadCourses() {
		// A fresh query, so a pull-down always starts from this course's year, term and number.
		courseQuery = new TCourseQuery();
        courseQuery.setYear(courseName.getYear());
        courseQuery.setTerm(courseName.getTerm());
        courseQuery.setCourseNo(courseName.getCourseNo());
		pager.reset();
		// Pull-up is turned back on after onSuccess turned it off on the last page.
		listView.setMore(true);
		courseQuery.setLimit(pager.getPageSize());
		courseQuery.setOffset(pager.getOffset());
		requestPage(courseQuery);
	}

	void requestPage(TCourseQuery query) {
		dynamicEmptyView.showLoadingView();
		queryCourseTime(query);
	}
	
	/**
	 * CourseNoActivity_ overrides this to post the request on the main thread after a delay.
	 */
	@UiThread
    void queryCourseTime(TCourseQuery query) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("courseQuery", query);
        postRequest("/oCurriculumService?_m=queryCourseTime", this, params);
    }

    @Override
	public void onSuccess(String service, String response, Object... args) {
		if ("/oCurriculumService?_m=queryCourseTime".equals(service)) {
			TCoursePage coursePage = JsonParser.getInstance().fromJson(response, TCoursePage.class);
			// The offset is read before pager.advance runs, so it still describes the page that
			// was requested. A reload at offset 0 replaces the list, and later pages append to it.
			if (pager.getOffset() == 0)
				adapter.setList(converter.buildCourseItems(coursePage));
			else
				adapter.appendList(converter.buildCourseItems(coursePage));
			adapter.notifyDataSetChanged();
			// The list's empty view shows only when the adapter has no rows, so this leaves a
			// visible message only for an empty result.
			dynamicEmptyView.showEmptyView();
			listView.onRefreshComplete();
			pager.advance(coursePage.getItems().size(), coursePage.getTotalSize(), coursePage.getTotalPage());
			// Once the pager reports the last page, pull-up is turned off until the next reload.
			if (pager.isLastPage())
                listView.setMore(false);
        }
	}

	@Override
	public void onFailure(String service, int errorCode, String desc, Object... args) {
		super.onFailure(service, errorCode, desc, args);
		// Only queryCourseTime failures reset the list UI; failures of other services get just the
		// base error display.
		if ("/oCurriculumService?_m=queryCourseTime".equals(service)) {
			dynamicEmptyView.showQuietView();
			listView.onRefreshComplete();
		}
	}
}
