/*
 * Runs the user settings screen: cache size and clearing, theme and language choice, message
 * settings, feedback, about, version check and logout, plus an unread-message badge on the title
 * bar. onAttach keeps the activity for theme lookups, and onCreateView finds the rows and hides
 * those that don't apply. onActivityCreated then caches the preference store, fills in values and
 * wires the click listeners, in that order. Clicking the version row calls update(), whose
 * callback stores upgradeInfo before onCreateDialog reads it to build an optional or forced
 * upgrade dialog. Logout goes through LoginController and, when it ends, clears user data on the
 * hosting activity and the application.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.internal.version.TUpgradeInfo;
import com.belnevia.scc.api.internal.version.TUpgradeType;
import com.belnevia.scc.api.open.version.OVersionService;
import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.ui.view.BadgeView;
import com.belnevia.sdk.ui.view.advance.sliding.SlidingMenu;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.wisedu.activity.LanguageActivity;
import com.belnevia.wisedu.activity.MainActivity;
import com.belnevia.wisedu.activity.StyleTabMainActivity;
import com.belnevia.wisedu.activity.app.VersionStatus;
import com.belnevia.wisedu.activity.setting.AboutActivity;
import com.belnevia.wisedu.activity.setting.UserMessageSettingActivity;
import com.belnevia.wisedu.activity.theme.FragmentInstaniateActivity_;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;

import java.io.File;

/**
 * 用户设置
 *
 */
public class UserSettingFragment extends BaseFragment2 {

    @Inject
    LauncherHandler launcherHandler;

    @Inject
    private OVersionService.AsyncIface versionService;
    private TUpgradeInfo upgradeInfo;
    @Inject
    private VersionStatus versionStatus;

    @Inject
    PackageInfo packageInfo;

    private View rootView;
    private TextView messageText;
    private RelativeLayout cleanLayout;
    private RelativeLayout themeLayout;
    private RelativeLayout languageLayout;
    private TextView cleanNumText;
    private TextView adviseText;
    private TextView aboutText;
    private TextView newVersionText;
    private RelativeLayout versionLayout;
    private Button logoutButton;

    private BadgeView badgeView;

    //! 标题栏左视图，用于显示未读消息角标
    private View leftActionView;
    /**
     * Cached in onActivityCreated and read by onMessageNotify; the other methods call getConfig()
     * each time.
     */
    private PreferenceStore config;

    private Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the ThemePrefs lookups in initTitleBar and in the logout callbacks.
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = createTitleBarView(R.layout.activity_user_setting);
        messageText = (TextView) rootView.findViewById(R.id.user_setting_message);
        cleanLayout = (RelativeLayout) rootView.findViewById(R.id.user_setting_clean);
        languageLayout = (RelativeLayout) rootView.findViewById(R.id.user_language_switch);
        themeLayout = (RelativeLayout) rootView.findViewById(R.id.user_setting_theme);
        cleanNumText = (TextView) rootView.findViewById(R.id.user_setting_clean_num);
        adviseText = (TextView) rootView.findViewById(R.id.user_setting_advise);
        aboutText = (TextView) rootView.findViewById(R.id.user_setting_about);
        newVersionText = (TextView) rootView.findViewById(R.id.user_setting_new_version);
        versionLayout = (RelativeLayout) rootView.findViewById(R.id.user_setting_version);
        logoutButton = (Button) rootView.findViewById(R.id.user_setting_logout);
        /**
         *     * 未配置主题时隐藏主题设置
         */
        if (getString(R.string.theme_configuration) == null || getString(R.string.theme_configuration).equals("")) {
            themeLayout.setVisibility(View.GONE);
        }
        // Message settings, feedback and logout need a signed-in user, so they are hidden while
        // logged out. This is decided once per view creation, and the logout click checks the
        // state again.
        if (LoginController.getInstance(getActivity()).isLoggedOut()) {
            messageText.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
            adviseText.setVisibility(View.GONE);
        } else {
            messageText.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            adviseText.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // config is cached here for onMessageNotify. The rows are then filled with current values
        // before their click handlers are attached.
        config = getConfig();
        fillView();
        addListener();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Theme 0 shows the left action with a list icon and keeps its view so onMessageNotify can
        // hang the unread badge on it. In other themes leftActionView stays null and no badge
        // appears.
        if (ThemePrefs.getTheme(mActivity) == 0) {
            titleBar.setMode(3);
            titleBar.setLeftActionImage(R.drawable.com_tit_bt_list);
            leftActionView = titleBar.getLeftView();
        } else {
            titleBar.setMode(1);
        }

        titleBar.setTitleName(R.string.main_behind_setting);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(mActivity));
        // Checked last so that a true "title" argument overrides the mode chosen from the theme.
        if (getArguments() != null && getArguments().getBoolean("title")) {
            titleBar.setMode(0);
        }
    }

    @Override
    public void onBackAction() {
        // Assumes the host is a MainActivity; the sliding menu is toggled only when it exists.
        final SlidingMenu sm = ((MainActivity) getActivity()).getSlidingMenu();
        if (null != sm) {
            sm.toggle();
        }
    }


    private void fillView() {
        // Starts empty, so a failed size calculation leaves cleanNumText as it was; the text is
        // set only when a size was formatted.
        String cacheSize = "";
        try {
            long size = CacheUtils.calculateSize(FileUtils.getCacheDirectory(getApplicationZ()));
            cacheSize = CacheUtils.formatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cacheSize.length() > 0) {
            cleanNumText.setText(cacheSize);
        }

        // The new_version flag is written by update(). INVISIBLE rather than GONE keeps the
        // marker's space in the row.
        if (getConfig().getBoolean("new_version", false)) {
            newVersionText.setVisibility(View.VISIBLE);
        } else {
            newVersionText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 所有事件监听添加
     */
    private void addListener() {
        messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doActivity(UserMessageSettingActivity.class);
            }
        });
        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleaning starts only while the size text is non-empty. After a clean it reads
                // 0.00M, which still allows another run.
                if (cleanNumText.getText().length() > 0) {
                    new CleanCacheTask().execute(FileUtils.getCacheDirectory(getApplicationZ()));
                }
            }
        });

        adviseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the feedback page resolved from the cloud_feedback_url string through the
                // injected launcher handler.
                launcherHandler.start(getActivity(), CloudUrlHelper.getInstance(getApplicationZ()).resolveCloudPath(getString(R.string.cloud_feedback_url)));
            }
        });
        aboutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doActivity(AboutActivity.class);
            }
        });
        versionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update();

                // getUpgradeInfo reports through a callback, so this flag is set right after the
                // request is sent, before any result arrives.
                getConfig().setBoolean("check_version", true);
            }
        });
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login state is checked again at click time because it may have changed since
                // onCreateView set the button's visibility.
                if (!LoginController.getInstance(getActivity()).isLoggedOut()) {
                    logout();
                }
            }
        });
        themeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentInstaniateActivity_.intent(getActivity()).fragmentName(ThemeSettingFragment.class.getName())
                        .title(getString(R.string.user_setting_theme)).start();
            }
        });
        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doActivity(LanguageActivity.class);
            }
        });
    }

    @Override
    public void onMessageNotify(AppEventBus appEventBus) {
        // Only type 0 events carry the unread message count handled here.
        if (appEventBus.getType() == 0) {
            long tempMsgCount = appEventBus.getMessageNum();

            if (getActivity() != null && leftActionView != null) {
                // The badge is created once on the left action view and reused for later
                // notifications.
                if (badgeView == null) {
                    badgeView = new BadgeView(getActivity().getApplicationContext(), leftActionView);
                }
                if (LoginController.getInstance(getActivity()).isLoggedOut()) {
                    badgeView.hide();
                } else {
                    // A count of -1 falls back to the stored unread_count_message, default 0; for
                    // example, -1 with 5 stored shows 5. A final count of 0 or less hides the
                    // badge.
                    if (tempMsgCount == -1) {
                        tempMsgCount = config
                                .getLong("unread_count_message", 0L);
                    }

                    if (tempMsgCount > 0) {
                        badgeView.setBackgroundResource(R.drawable.com_tip_bg);
                        badgeView.setText(NumberFormatter.format(tempMsgCount));
                        badgeView.setBadgeMargin(0, 1);
                        badgeView.show();

                    } else {
                        badgeView.hide();
                    }
                }
            }
        }
    }

    /**
     * 清除缓存的AsyncTask
     */
    public class CleanCacheTask extends AsyncTask<File, Long, Boolean> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // Shows an indeterminate dialog with an empty title before deletion starts on the
            // background thread.
            progressDialog = ProgressDialog.show(
                    getActivity(), "", getString(R.string.user_setting_clean_ing),
                    true);
        }

        @Override
        protected Boolean doInBackground(File... params) {
            try {
                // Deletes under the directory passed as the first parameter. Errors are printed
                // and the task returns true in every path, so onPostExecute does not look at the
                // result.
                CacheUtils.deleteFiles(params[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Long... values) {
        }

        @Override
        protected void onPostExecute(Boolean result) {
            progressDialog.dismiss();
            // The size is reset to a fixed zero text rather than recalculated.
            cleanNumText.setText("0.00M");
            ToastUtils.showToast(getActivity(), getString(R.string.user_setting_clean_success));
        }
    }

    /**
     * 创建对话框
     *
     * @return 对话框
     */
    public Dialog onCreateDialog(int id) {
        // Relies on update() having stored upgradeInfo first. Id 0 builds the optional dialog, id
        // 1 the forced one, and any other id returns null.
        Dialog updateDialog = null;
        switch (id) {
            case 0:
                // The message is found_version, the app name, a space and the version number, then
                // a line with the size and a blank line before the release notes.
                String updateMsg = getString(R.string.found_version) + getResources().getString(R.string.app_name) + " " + upgradeInfo.getClientVersion().getNumber() + "\n"
                        + getString(R.string.app_size) + ": " + upgradeInfo.getClientVersion().getFileSize() + "\n\n" + upgradeInfo.getClientVersion().getDescription();

                DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(getActivity());
                builder.setTitle(getResources().getString(R.string.dialog_update_title));
                builder.setMessage(updateMsg);
                // "Update now" starts the download and sets check_version to true; "later" only
                // dismisses and sets it to false.
                builder.setPositiveButton(getResources().getString(R.string.dialog_update_now),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                versionStatus.startDownload(getActivity(), upgradeInfo
                                        .getClientVersion());
                                getConfig().setBoolean("check_version", true);
                            }
                        }
                );
                builder.setNegativeButton(getResources().getString(R.string.dialog_update_later),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                getConfig().setBoolean("check_version", false);
                            }
                        }
                );

                updateDialog = builder.create();
                break;

            case 1:
                // Same layout as the optional message, but without the app name.
                String forceMsg = getString(R.string.found_version) + upgradeInfo.getClientVersion().getNumber() + "\n" +
                        getString(R.string.app_size) + ": " + upgradeInfo.getClientVersion().getFileSize() + "\n\n"
                        + upgradeInfo.getClientVersion().getDescription();
                MustUpdateDialog.Builder mustBuilder = new MustUpdateDialog.Builder(getActivity());
                mustBuilder.setTitle(getResources().getString(R.string.dialog_must_update_title));
                mustBuilder.setMessage(forceMsg);
                // Both buttons use the "update now" label. This one only dismisses; the download
                // starts from the download button.
                mustBuilder.setDismissButton(getResources().getString(R.string.dialog_update_now),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                mustBuilder.setDownloadButton(getResources().getString(R.string.dialog_update_now),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                versionStatus.startDownload(getActivity(), upgradeInfo
                                        .getClientVersion());
                            }
                        });
                updateDialog = mustBuilder.create();
                break;
            default:
                break;
        }
        return updateDialog;

    }

    private void logout() {
        // LoginController drives the three callbacks: a loading indicator at start, cleanup at
        // end, and reporting on error.
        LoginController.getInstance(getActivity()).logout(new LoginErrorListener() {
            @Override
            public void onLoadStart() {
                ProgressDialogUtils.showLoading(getActivity());
            }

            @Override
            public void onLoadEnd() {
                ProgressDialogUtils.hideLoading();
                try {
                    // The host is cast to MainActivity under theme 0 and to StyleTabMainActivity
                    // under theme 1 to clear user data and rebuild tabs. A failed cast is printed
                    // and cleanup continues.
                    if (ThemePrefs.getTheme(mActivity) == 0) {
                        ((MainActivity) getActivity()).clearUserData();
                        ((MainActivity) getActivity()).refreshTabs();
                    } else if (ThemePrefs.getTheme(mActivity) == 1) {
                        ((StyleTabMainActivity) getActivity()).clearUserData();
                        ((StyleTabMainActivity) getActivity()).refreshTabs();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                ((LauncherApplication) getApplicationZ()).logout();
                // The menu is refreshed only when mainMenu is set.
                if (mainMenu != null) {
                    mainMenu.refreshMenu();
                }
                try {
                    // Under theme 1 the host activity is closed after logout; theme 0 keeps it
                    // open with refreshed tabs.
                    if (ThemePrefs.getTheme(mActivity) == 1) {
                        getActivity().finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadError(Exception e) {
                // On failure the error is logged, the loading indicator is hidden and the
                // exception is passed to ErrorReporter.
                AppLogger.getInstance().logError(e);
                ProgressDialogUtils.hideLoading();
                ErrorReporter.processException(getApplicationZ(), e);
            }
        });
    }

    /**
     * 检查版本更新
     */
    private void update() {
        // Asks the version service about the installed versionName for Android; the answer arrives
        // later in onComplete or onError.
        versionService.getUpgradeInfo(packageInfo.versionName, TOSType.Android, new ActionCallback<TUpgradeInfo>() {

            @Override
            public void onComplete(TUpgradeInfo upgradeInfoResult) {
                // Stored in the field so onCreateDialog and its download buttons can read the
                // client version.
                upgradeInfo = upgradeInfoResult;

                if (upgradeInfo.getClientVersion() != null) {
                    // A new-version flag of 1 shows the marker and persists new_version, which
                    // fillView reads the next time the view is filled.
                    if (upgradeInfo.getNewVersionFlag().getValue() == 1) {
                        newVersionText.setVisibility(View.VISIBLE);
                        getConfig().setBoolean("new_version", true);
                    }
                    // OPTIONAL builds dialog 0 and FORCE builds dialog 1; any other upgrade type
                    // shows no dialog.
                    if (upgradeInfo.getClientVersion().getUpgradeType().equals(TUpgradeType.OPTIONAL)) {
                        onCreateDialog(0).show();

                    } else if (upgradeInfo.getClientVersion().getUpgradeType().equals(TUpgradeType.FORCE)) {
                        onCreateDialog(1).show();
                    }

                } else if (upgradeInfo.getNewVersionFlag().getValue() == 0) {
                    // Reached only when no client version came back and the flag is 0. The user is
                    // told there is nothing new, and the marker and preference are cleared; a null
                    // client version with any other flag value does nothing.
                    ToastUtils.showToast(getActivity(), getString(R.string.not_new_version));
                    newVersionText.setVisibility(View.INVISIBLE);
                    getConfig().setBoolean("new_version", false);
                }
            }

            @Override
            public void onError(Exception e) {
                // Failures go to ErrorReporter, and the screen is left unchanged.
                ErrorReporter.processException(getApplicationZ(), e);
            }
        });
    }
}
