/*
 * Lists departments and filters them by name as the user types; choosing a row opens that
 * department's page in ProfilesWebviewActivity. getData loads the full list once through the async
 * profiles service into the departments field. filterDepartments derives a filtered copy from that
 * field and pushes it into the DepartmentAdapter, creating the adapter if the load has not
 * finished yet. A failed load shows a quiet view, and tapping it repeats the load.
 */
package com.belnevia.wisedu.activity.profiles;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.scc.api.internal.standard.TDepartment;
import com.belnevia.scc.api.open.profiles.OProfilesService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.DepartmentAdapter;
import unnamed.ErrorReporter;
import unnamed.ThemePrefs;
import unnamed.ToastUtils;
import unnamed.StringUtils2;

/**
 * 院系通讯录、院系搜索
 */
public class ProfilesDepartmentActivity extends AbsActivity implements DynamicEmptyView.OnEmptyViewClickListener {
    private PullToRefreshListView departmentListView;
    private EditText searchEdit;
    private Button searchButton;
    private DepartmentAdapter adapter;

    /**
     * Full, unfiltered result of the last successful load, null until then; filtering reads it but
     * never changes it.
     */
    List<TDepartment> departments;

    @Inject
    private OProfilesService.AsyncIface profilesService;
    private DynamicEmptyView dynamicEmptyView;

    /**
     * 为 true 时在 onResume 中关闭页面
     */
    public static boolean needsRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profiles_department_main);

        initView();

        setListeners();

        //获取数据源
        getData();

    }


    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        searchEdit = (EditText) findViewById(R.id.public_search_edit);
        searchButton = (Button) findViewById(R.id.public_search_btn);
        departmentListView = (PullToRefreshListView) findViewById(R.id.profiles_depart_listview);
        // Pull-to-refresh is turned off, so the only way to reload is tapping the quiet view after
        // an error.
        departmentListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The list shows the dynamic empty view whenever its adapter has no rows, which covers the
        // loading, error and no-match states.
        departmentListView.setEmptyView(dynamicEmptyView);

        searchEdit.setHint(getString(R.string.profiles_search_depart_hint));
        dynamicEmptyView.setOnEmptyViewClickListener(this);
    }

    private void setupAdapter() {
        adapter = new DepartmentAdapter(this, departments);

        this.departmentListView.setAdapter(adapter);
    }

    private void setListeners() {
        this.searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button only warns about an empty query; filtering itself happens in the text
                // watcher below.
                if (StringUtils2.isEmpty(searchEdit.getText().toString()))
                    ToastUtils.showToast(ProfilesDepartmentActivity.this, getString(R.string.profiles_search_depart_hint));
            }
        });
        this.departmentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(ProfilesDepartmentActivity.this, ProfilesWebviewActivity.class);
                intent.putExtra("isDepartment", true);
                // The row position is reduced by one before lookup, so the first department row
                // arrives here as position 1 and maps to adapter index 0.
                intent.putExtra("departmentId", adapter.getDepartmentId(position - 1));
                intent.putExtra("title", getString(R.string.profiles_department_title));
                startActivity(intent);

            }
        });

        this.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank or whitespace-only query shows the hint toast and restores the full
                // list.
                if (StringUtils2.isEmpty(searchEdit.getText().toString().trim())) {
                    ToastUtils.showToast(ProfilesDepartmentActivity.this, getString(R.string.profiles_search_depart_hint));
                    // Before the first load completes there is no adapter, so clearing the box
                    // only shows the toast.
                    if (adapter != null) {
                        filterDepartments("");
                    }
                } else {
                    // The emptiness check trims, but this branch passes the untrimmed text, so "
                    // Eng" only matches names that contain the leading space.
                    filterDepartments(searchEdit.getText().toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.profiles_department_title);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onGoAction() {
        super.onGoAction();
        LauncherApplication.startHomeActivity(ProfilesDepartmentActivity.this);
        finish();
    }


    private void getData() {
        dynamicEmptyView.showLoadingView();

        profilesService.queryDepartments(new ActionCallback<List<TDepartment>>() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                dynamicEmptyView.showQuietView();

                ErrorReporter.processException(getApplicationContext(), e);
            }

            @Override
            public void onComplete(List<TDepartment> mDepartmentList) {

                // Replacing the adapter here shows every department, even if a filter is already
                // typed into the search box.
                departments = mDepartmentList;
                setupAdapter();

                dynamicEmptyView.hideEmptyView();
            }
        });
    }

    /**
     * Matching is a case-sensitive substring test on the name: with "Eng", "Engineering" matches
     * but "engineering" does not. An empty query copies every department, and a null or empty
     * departments list yields no results.
     */
    private void filterDepartments(String query) {
        List<TDepartment> searchResults = new ArrayList<TDepartment>();
        if (!StringUtils2.isEmpty(query)) {
            if ((departments != null) && (departments.size() > 0)) {
                for (TDepartment department : departments) {
                    if (department.getName().indexOf(query) != -1) {
                        searchResults.add(department);
                    }
                }
            }
        } else {
            if ((departments != null) && (departments.size() > 0)) {
                for (TDepartment department : departments) {
                    searchResults.add(department);
                }
            }
        }
        if (searchResults != null) {
            // If the user types before getData finishes, no adapter exists yet, so one is created
            // over the empty results; getData later replaces it through setupAdapter.
            if (adapter == null) {
                adapter = new DepartmentAdapter(this, searchResults);
                departmentListView.setAdapter(adapter);
            } else {
                adapter.updateData(searchResults);
                adapter.notifyDataSetChanged();
            }
            // The no-results toast also appears when the search is cleared while the full list is
            // empty.
            if (adapter.getCount() == 0) {
                ToastUtils.showToast(this, getString(R.string.profiles_no_search_data));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // The flag is cleared before finishing, so a later instance of this screen is not
            // closed as well.
            needsRefresh = false;
            finish();
        }
    }

    @Override
    public void onQuietViewClick() {
        getData();
    }
}
