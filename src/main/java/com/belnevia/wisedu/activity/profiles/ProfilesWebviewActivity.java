/*
 * Department profile screen: getData shows the loading view and asks the profiles service for the
 * department's HTML. On success the HTML is rendered in the WebView and the empty view is hidden;
 * on failure the quiet view is shown, and tapping it runs getData again. The right action of the
 * title bar leads home.
 */
package com.belnevia.wisedu.activity.profiles;

import android.os.Bundle;
import android.webkit.WebView;

import com.google.inject.Inject;
import com.belnevia.scc.api.open.profiles.OProfilesService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import unnamed.ActionCallback;
import unnamed.ErrorReporter;
import unnamed.ThemePrefs;

/**
 * Shows a department's profile (HTML from the profiles service) for the "departmentId" extra,
 * titled by the "title" extra. The home button also closes the department list behind it.
 */
public class ProfilesWebviewActivity extends AbsActivity implements DynamicEmptyView.OnEmptyViewClickListener {

    @Inject
    private OProfilesService.AsyncIface profilesService;
    private WebView webView;
    private DynamicEmptyView dynamicEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profiles_webview_main);
        webView = (WebView) findViewById(R.id.profiles_webview_content);
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        dynamicEmptyView.setOnEmptyViewClickListener(this);
        getData();
    }

    private void getData() {
        dynamicEmptyView.showLoadingView();
        // A missing departmentId extra is requested as 0.
        profilesService.getDepartmentInfo(getIntent().getLongExtra("departmentId", 0), new ActionCallback<String>() {
            @Override
            public void onComplete(String html) {
                // A null reply is replaced by an empty string, so the page is blank and the empty
                // view still hides.
                webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
                dynamicEmptyView.hideEmptyView();
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                // The quiet view is shown before the error is reported; its click handler,
                // onQuietViewClick, repeats the same request.
                dynamicEmptyView.showQuietView();
                ErrorReporter.processException(getApplicationContext(), e);
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(getIntent().getStringExtra("title"));
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        // The title bar follows the current theme colour.
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onGoAction() {
        super.onGoAction();
        // Goes to the home screen; the department list closes itself when it resumes.
        ProfilesDepartmentActivity.needsRefresh = true;
        LauncherApplication.startHomeActivity(this);
        finish();
    }

    @Override
    public void onQuietViewClick() {
        getData();
    }
}
