/*
 * Shows one application's details and lets the user install or open it, rate it, and remove it.
 * getData chooses an id or a URL from the intent extras. A background call then loads the
 * TApplication and derives the integer mStatus through AppStatus, and fillView fills the icon,
 * rating, version, size, description, screenshots and button states from the result. mStatus is
 * shared state: the install button moves it forward through AppStatus.action, and install and
 * download callbacks from LauncherApplication re-query it and post messages to mHandler, which
 * updates the button text, progress bar and remove button on the main thread. Ratings are sent as
 * stars times ten. A removal deletes the launcher item and local web files, then reloads.
 */
package com.belnevia.wisedu.activity.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.belnevia.jslibrary.Utility;
import com.belnevia.scc.api.internal.application.TAppDataOptions;
import com.belnevia.scc.api.internal.application.TAppRunType;
import com.belnevia.scc.api.internal.application.TAppStat;
import com.belnevia.scc.api.internal.application.TApplication;
import com.belnevia.scc.api.internal.application.TEventType;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.track.StatApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.AppLogger;
import unnamed.AppPackageUtils;
import unnamed.ErrorReporter;
import unnamed.CacheUtils;
import unnamed.ImageOptions;
import unnamed.ImageUrlBuilder;
import unnamed.LauncherModel;
import unnamed.LoginController;
import unnamed.ThemePrefs;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import unnamed.AsyncCallback;
import unnamed.AsyncExecutor;
import unnamed.DialogFactory;

public class AppDetailActivity extends AbsFragmentActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener, DynamicEmptyView.OnEmptyViewClickListener{
  /**
   * Intent extra keys. getData checks the serialized "appDetail" extra first, then EXTRA_APP_ID,
   * then EXTRA_APP_URL, and uses the first one present.
   */
  public static final String EXTRA_APP_ID = "EXTRA_APP_ID";
  public static final String EXTRA_APP_URL = "EXTRA_APP_URL";
  private TApplication appDetail;
  /**
   * Id of the rating dialog, used by onCreateDialog and by the rating button's click.
   */
  private static final int DIALOG_VALUE_APP = 1;
  /**
   * Message codes for mHandler. Codes 1 and 2 carry a new status in arg1; code 3 carries a
   * download progress value in arg1.
   */
  private static final int MSG_INVAIDATE_LIST_WITH_INSTALL = 1;
  private static final int MSG_INVAIDATE_LIST_NO_INSTALL = 2;
  private static final int MSG_INVAIDATE_LIST_PROGRESSBAR = 3;
 @Inject
 private OApplicationService.Iface getDetail;
 @Inject
 private OApplicationService.AsyncIface mApplicationIface;
 @Inject
 private AppStatus mAppStatus;
 @Inject
 StatApp statApp;
 private ImageView appIcon;
 private TextView appName;
 private TextView appVersion;
 private TextView appSize;
 private TextView appIntroduce;
 private Button appInstall;
 private LinearLayout appScreenShot;
 /**
  * Screenshot ids from the current detail; fillView clears and refills it together with the
  * screenshot views.
  */
 private List<Long> appScreenShotList = new ArrayList<Long>();
 private LinearLayout detailBg;
 private RatingBar ratingBar;
 private DisplayImageOptions mOptions;
 private RatingBar mDialogRatingBar;
 private LauncherApplication mApplication;
 private TextView mDialogRateingValue;
 private Button mValuteState;
 private Button removeAppBtn;
 /**
  * Status code from AppStatus. Value 32 shows the remove button and allows removal.
  * queryOpenStatus only acts when a bit in 0x30 is set, and queryDownloadStatus only when a bit in
  * 0xe is set.
  */
 private int mStatus;
 private LayoutInflater inflater;
 private DynamicEmptyView dynamicEmptyView;
 private ProgressBar mProgressBar;
 @Inject
 ImageLoader imageLoader; 
 /**
  * Runs on the main thread. Every message first sets the remove button's visibility from arg1 ==
  * 32, then acts according to its code.
  */
 private Handler mHandler = new Handler() {

     @Override
     public void handleMessage(Message msg) {
         if (msg.arg1 == 32) {
             removeAppBtn.setVisibility(View.VISIBLE);
         } else {
             removeAppBtn.setVisibility(View.GONE);
         }
         switch (msg.what) {
             case MSG_INVAIDATE_LIST_WITH_INSTALL: {
                 appInstall.setText(mAppStatus.convertRes(msg.arg1));
                 // When the new status has bit 0x10 set, the progress bar is filled to 100.
                 if ((msg.arg1 & 0x10) == 0x10) {
                     mProgressBar.setProgress(100);
                 }

             }
             break;
             case MSG_INVAIDATE_LIST_NO_INSTALL:
                 appInstall.setText(mAppStatus.convertRes(msg.arg1));
                 break;
             case MSG_INVAIDATE_LIST_PROGRESSBAR:
                 // A zero progress value leaves the bar at its current position.
                 if (msg.arg1 != 0) {
                     mProgressBar.setProgress(msg.arg1);
                 }

                 break;

         }

     }

 };
  
@Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.activity_app_detail);
     findView();
     // Null when the extra is absent; getData then falls back to the other extras.
     appDetail = (TApplication) getIntent().getSerializableExtra("appDetail");
     initData();
     addListener();
 }

 private void initData() {
     mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.IMAGE_OPTIONS).showImageOnLoading(R.drawable.home_ic_default)
             .showImageForEmptyUri(R.drawable.home_ic_default).showImageOnFail(R.drawable.home_ic_default).build();
     // The listener is removed again in onDestroy. initData also runs again after a removal, which
     // re-fetches the details.
     mApplication = (LauncherApplication) getApplicationZ();
     mApplication.addInstallListener(mStatusListener);
     getData();
 }
 
 private void getData() {
     if (getIntent().hasExtra("appDetail")) {
         // Even when a full object was passed in, only its id is used, and the details and stats
         // are fetched again.
         getDataById(appDetail.getId());
     } else if (getIntent().hasExtra(EXTRA_APP_ID)) {
         // A missing long extra would default to 0, but this branch only runs when the extra
         // exists.
         getDataById(getIntent().getLongExtra(EXTRA_APP_ID, 0));
     } else if (getIntent().hasExtra(EXTRA_APP_URL)) {
         getDataByUrl(getIntent().getStringExtra(EXTRA_APP_URL));
     }
     
 }

 @Override
 public void initTitleBar(TitleBar titleBar) {
     titleBar.setMode(3);
     titleBar.setTitleName(R.string.app_detail);
     titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
 }

 private void findView(){
     mProgressBar = (ProgressBar) findViewById(R.id.app_progess_bar);
     detailBg = (LinearLayout) findViewById(R.id.app_detail_bg);
     appIcon = (ImageView) findViewById(R.id.app_icon);
     appName = (TextView) findViewById(R.id.app_name);
     ratingBar = (RatingBar) findViewById(R.id.value_star);
     appVersion = (TextView) findViewById(R.id.app_version);
     appSize = (TextView) findViewById(R.id.app_size);
     appIntroduce = (TextView) findViewById(R.id.app_introduce);
     appInstall = (Button) findViewById(R.id.app_install);
     mValuteState = (Button) findViewById(R.id.app_value_state);
     appScreenShot = (LinearLayout) findViewById(R.id.app_detail_image);
     removeAppBtn = (Button) findViewById(R.id.app_remove_app);
     inflater = LayoutInflater.from(this);
     dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
     dynamicEmptyView.setOnEmptyViewClickListener(this);
 }

 
 private void fillView() {
     // Runs only after a successful fetch, so each loaded detail records one HIT event for its id.
     statApp.track(TEventType.HIT, appDetail.getId());
     AppLogger.getInstance().logDebug(appDetail.getInstallUrl());
     imageLoader.displayImage(ImageUrlBuilder.getAppIconUrl(appDetail.getIcon()), appIcon, mOptions);
     appName.setText(appDetail.getName());
     TAppStat statInfo = appDetail.getStatInfo();
     if (statInfo != null) {
         // The average is stored at ten times the star scale and rounded up. For example, 37
         // becomes 3.7 and then 4 stars.
         float value = (float) Math.ceil(statInfo.getRatingAvg()/10f);
         AppLogger.getInstance().logDebug(
                 "============appName: value:" + value);
         ratingBar.setVisibility(View.VISIBLE);
         ratingBar.setRating(value);
     } else {
         ratingBar.setVisibility(View.GONE);
     }
     
     // Relies on the detail info being present; getDataById requests it with
     // options.setDetail(true).
     appVersion.setText(getString(R.string.app_version) + ":" + appDetail.getDetailInfo().getVersion());
     appSize.setText(getString(R.string.app_size) + ":" + CacheUtils.formatSize(appDetail.getDetailInfo().getSize()));
     appIntroduce.setText(appDetail.getDetailInfo().getDescription());
     appInstall.setText(mAppStatus.convertRes(mStatus, R.string.market_app_add_desktop));
    Log.d("getScreenShots",
             "getScreenShots--> " + appDetail.getDetailInfo().getScreenShots());
     // fillView can run again after a reload, so earlier screenshot views and ids are dropped
     // before new ones are added, to avoid duplicates.
     if (appDetail.getDetailInfo().getScreenShots() != null && appDetail.getDetailInfo().getScreenShots().size() > 0) {
         if (appScreenShot.getChildCount() > 0) {
             appScreenShot.removeAllViews();
             appScreenShotList.clear();
         }
         appScreenShot.setVisibility(View.VISIBLE);
         appScreenShotList.addAll(appDetail.getDetailInfo().getScreenShots());
         for (int i = 0; i < appScreenShotList.size(); i++) {
             LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.app__screen_shot_item, null);
             ImageView img = (ImageView) layout.findViewById(R.id.app_screen_item_view);
             // Each screenshot gets its own inflated item, with its image loaded by id through
             // ImageUrlBuilder.
             imageLoader.displayImage(ImageUrlBuilder.getAppScreenUrl(appScreenShotList.get(i)), img, ImageOptions.IMAGE_OPTIONS);
             appScreenShot.addView(layout);
         }
              
     } else {
         appScreenShot.setVisibility(View.GONE);
     }
     updateState();
     // The same status-32 rule as in mHandler and onClick, applied to the freshly fetched status.
     if (mStatus == 32) {
         removeAppBtn.setVisibility(View.VISIBLE);
     } else {
         removeAppBtn.setVisibility(View.GONE);
     }
 }
 
 /**
  * Sets up the rating button. It is hidden when there are no stats. It is disabled when the app is
  * already rated (showing the rated text) or when the user is logged out. Otherwise it is enabled
  * by the first check in the chain that passes.
  */
 private void updateState(){
     if (appDetail.getStatInfo() != null) {
         boolean isRated = false;
         if (appDetail.getStatInfo().isRated() != null) {
             isRated = appDetail.getStatInfo().isRated();
         }
         AppLogger.getInstance().logDebug("appDetail.getStatInfo().isRated()=" + isRated);
         mValuteState.setVisibility(View.VISIBLE);
         if (isRated) {
             mValuteState.setEnabled(false);
             mValuteState.setText(R.string.app_value_yes);
         } else {
             // Logged-out users cannot rate. The button stays visible but disabled, and its text
             // is not changed in this branch.
             if (LoginController.getInstance(this).isLoggedOut()) {
                 AppLogger.getInstance().logDebug("appDetail.getStatInfo() isVisitor");
                 mValuteState.setEnabled(false);
             } else {
                 // Checks run in order: built-in, hybrid third-party, package installed, app URL,
                 // then existing local JS file. If none passes, the button is disabled.
                 if (appDetail.getRunType() == TAppRunType.BUILD_IN) {
                     mValuteState.setEnabled(true);
                 } else if (appDetail.getOsType() == TOSType.Hybird && (appDetail.getRunType() == TAppRunType.THIRDPARTY)) {
                     mValuteState.setEnabled(true);
                 } else if (AppPackageUtils.isPackageInstalled(this, appDetail.getOpenUrl())) {
                     mValuteState.setEnabled(true);
                 } else if (AppPackageUtils.isAppUrl(this, appDetail.getOpenUrl())){
                     mValuteState.setEnabled(true);
                 } else if (Utility.jsFileExsit(Utility.getJsUrlFromopenUrl(this, appDetail.getOpenUrl()))){
                     mValuteState.setEnabled(true);
                     
                 } else {
                     mValuteState.setEnabled(false);
                 }
                 
                 AppLogger.getInstance().logDebug("appDetail.getStatInfo() appDetail.getRunType():" + appDetail.getRunType());
                 AppLogger.getInstance().logDebug("appDetail.getStatInfo() appDetail:" + appDetail.getOpenUrl());
                 mValuteState.setText(R.string.app_value_no);
             }
         }  
     } else {
         AppLogger.getInstance().logDebug("no stat...");
         mValuteState.setVisibility(View.GONE);
     }
 }
 
 /**
  * Builds the rating dialog. The dialog's RatingBar and value label are kept in fields because
  * onRatingChanged updates the label.
  */
 @Override
 protected Dialog onCreateDialog(int id, Bundle bundle) {
     Dialog dialog = null;
     switch (id) {
     
     case DIALOG_VALUE_APP:
         DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
         builder.setTitle(getResources().getString(R.string.app_value_name));
         LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         View layout = inflater.inflate(R.layout.app_value_view, null);
         mDialogRatingBar = (RatingBar) layout.findViewById(R.id.value_star);
         mDialogRateingValue = (TextView) layout.findViewById(R.id.value_star_value);
         // Shows the starting star count as a whole number before the user touches the bar.
         mDialogRateingValue.setText(getString(R.string.app_value, (int)mDialogRatingBar.getRating()));
         mDialogRatingBar.setOnRatingBarChangeListener(this);
         builder.setContentView(layout);
         builder.setPositiveButton(getResources().getString(R.string.dialog_positive),
                 new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int whichButton) {
    
                         // The cast drops any fraction; for example, 3.5 becomes 3 stars.
                         final int numStars = (int) (mDialogRatingBar.getRating());
                         AppLogger.getInstance().logDebug("numStars:" + numStars);
                         AsyncExecutor.execute(new AsyncCallback<Void>(){
    
                             @Override
                             public Void call() throws Exception {
                                 // Sends stars times ten, which matches the divide-by-ten in
                                 // fillView; for example, 4 stars are sent as 40.
                                 getDetail.ratingApp(Collections.singletonMap(appDetail.getId(), numStars*10));
                                 return null;
                             }
    
                             @Override
                             public void onComplete(Void result) {
                                 // After a successful rating, the button locks to the rated state
                                 // and the stats are marked rated, so updateState keeps it
                                 // disabled. A broadcast with action "RATRING" carries numStars to
                                 // any receivers.
                                 mValuteState.setEnabled(false);
                                 mValuteState.setText(R.string.app_value_yes);
                                 appDetail.getStatInfo().setRated(true);
                                 ratingBar.setRating(numStars);
                                 Intent intent = new Intent();
                                 intent.putExtra("numStars", numStars);
                                 intent.setAction("RATRING");
                                 sendBroadcast(intent);
                             }
    
                             @Override
                             public void onError(Exception ex) {
                                 // On failure the button and stats stay as they were, so the user
                                 // can rate again.
                                 ErrorReporter.processException(getApplicationZ(), ex);
                             }});
                        // The dialog closes right away, without waiting for the background
                        // request.
                        dialog.dismiss();
                     }
                 });
         dialog = builder.create();
         break;
     default:
         break;
     }
     return dialog;
 }

 @Override
 protected Dialog onCreateDialog(int id) {
     // The one-argument form delegates to the Bundle form, so both paths build the same dialog.
     return onCreateDialog(id, null);
 }

 @Override
 protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {

 }
 

 
 /**
  * Install changes re-check the open status, and download changes re-check download status and
  * progress. App and hybrid install changes both go through onInstallStatusChanged.
  */
 private LauncherApplication.InstallStatusListener mStatusListener = new LauncherApplication.InstallStatusListener() {

     public void onInstallStatusChanged() {
         queryOpenStatus();
     }

     @Override
     public void onDownloadStatusChanged() {
         queryDownloadStatus();
     }

     @Override
     public void onAppInstallStatusChanged() {
         onInstallStatusChanged();
     }

     @Override
     public void onHyBirdInstallStatusChanged() {
         onInstallStatusChanged();
     }
 };
 
 @Override
 public void onDestroy() {
     super.onDestroy();
     // Unregisters from the application so its callbacks stop after the activity is gone.
     mApplication.removeInstallListener(mStatusListener);
 }

 
 private void addListener(){
     mValuteState.setOnClickListener(this);
     appInstall.setOnClickListener(this);
     removeAppBtn.setOnClickListener(this);
 }

 @Override
 public void onClick(View arg0) {
     switch (arg0.getId()) {
       case R.id.app_value_state:
          showDialog(DIALOG_VALUE_APP, null);
        break;
       case R.id.app_install:
           if (appDetail != null) {
               // Resets the bar, lets AppStatus act on the current status and take the next one,
               // then refreshes the button text and the remove button from that new status.
               mProgressBar.setProgress(0);
               mStatus = mAppStatus.action(this, appDetail, mStatus);
               appInstall.setText(mAppStatus.convertRes(mStatus));
               if (mStatus == 32) {
                   removeAppBtn.setVisibility(View.VISIBLE);
               } else {
                   removeAppBtn.setVisibility(View.GONE);
               }
           } 
           break;
       case R.id.app_remove_app:
           // Removal only proceeds in status 32, the same state in which the button is visible.
           if (mStatus == 32) {
               removeAppById(this, appDetail.getId());
           }
           break;
     default:
      break;
     }
 }
  
  /**
   * Fetches the Android build for a URL. The status is computed in the background as well, so
   * fillView already has it. On failure the quiet view is shown, and tapping it runs getData
   * again.
   */
  private void getDataByUrl(final String url) {
      AppLogger.getInstance().logDebug("getDataByUrl url =" + url);
      dynamicEmptyView.showLoadingView();
      AsyncExecutor.execute(new AsyncCallback<TApplication>(){

          @Override
          public TApplication call() throws Exception {
              TApplication appByUrl = getDetail.getAppByUrl(url, TOSType.Android);
              AppLogger.getInstance().logDebug("getDataByUrl result =" + appByUrl);
              mStatus = mAppStatus.covertStatus(AppDetailActivity.this, appByUrl);
              return appByUrl;
          }

          @Override
          public void onComplete(TApplication result) {
              appDetail = result;
              fillView();
              dynamicEmptyView.hideEmptyView();
          }

          @Override
          public void onError(Exception ex) {
              ErrorReporter.processException(getApplicationZ(), ex);
              dynamicEmptyView.showQuietView();
          }});
  }
   
   /**
    * Asks only for detail and stat data, which is what fillView and updateState read.
    */
   private void getDataById(final long appId) {
       AppLogger.getInstance().logDebug("appId=" + appId);
       final TAppDataOptions options = new TAppDataOptions();
       options.setAll(false);
       options.setDetail(true);
       options.setTime(false);
       options.setStat(true);
       options.setRole(false);
       dynamicEmptyView.showLoadingView();
        AsyncExecutor.execute(new AsyncCallback<TApplication>(){

            @Override
            public TApplication call() throws Exception {
                TApplication app = getDetail.getApp(appId, options);
                mStatus = mAppStatus.covertStatus(AppDetailActivity.this, app);
                return app;
            }

            @Override
            public void onComplete(TApplication result) {
                appDetail = result;
                fillView();
                dynamicEmptyView.hideEmptyView();
            }

            @Override
            public void onError(Exception ex) {
                ErrorReporter.processException(getApplicationZ(), ex);
                dynamicEmptyView.showQuietView();
            }});
   }

     /**
      * Keeps the dialog's label in step with the stars, truncated to a whole number.
      */
     @Override
     public void onRatingChanged(RatingBar ratingBar, float rating,
             boolean fromUser) {
         AppLogger.getInstance().logDebug("onRatingChanged :"+rating);  
         mDialogRateingValue.setText(getString(R.string.app_value, (int)((rating))));
     }
     
     /**
      * Only acts when mStatus has bit 0x10 or 0x20. For example, 32 & 0x30 = 32, so it continues.
      * It recomputes the status and posts an update only when the status changed.
      */
     private void queryOpenStatus() {
         TApplication app = appDetail;
         if(appDetail == null) {
            Log.e("ddd", "queryOpenStatus no detail");
            return;
         }
         if((mStatus & 0x30) == 0) {
             return; 
         }
         int status = mAppStatus.covertStatus(this, app);
         Log.v("ddd", "queryOpenStatus mStatus:"+mStatus+" status:"+status +" "+app.getName());
         if (mStatus != status) {
             mStatus = status;
             Message msg = mHandler.obtainMessage(MSG_INVAIDATE_LIST_NO_INSTALL);
             msg.obj = app;
             msg.arg1 = status;
             msg.sendToTarget();
         }
     }
     
     /**
      * Only acts when mStatus has one of the bits 0x2, 0x4 or 0x8. A status change is posted only
      * if the value differs, but a progress message is posted on every call.
      */
     private void queryDownloadStatus() {
         TApplication app = appDetail;
         if(appDetail == null) {
            Log.e("ddd", "queryDownloadStatus no detail");
            return;
         }
         if ((mStatus & 0xe) == 0){
             return;
         }
         
         int status = mAppStatus.converDownloadStatus(app.getInstallUrl(), 0);
         Log.v("ddd", "queryDownloadStatus mStatus:"+mStatus+" status:"+status +" "+app.getName());
         if (mStatus != status) {
             mStatus = status;
             Message msg = mHandler.obtainMessage(MSG_INVAIDATE_LIST_WITH_INSTALL);
             msg.obj = app;
             msg.arg1 = status;
             msg.sendToTarget();
         }
         Message msg = mHandler.obtainMessage(MSG_INVAIDATE_LIST_PROGRESSBAR);
         msg.obj = app;
         // Carries the value from AppStatus.getDownloadBytes, which the handler applies as the
         // bar's progress.
         msg.arg1 = mAppStatus.getDownloadBytes(app);
         msg.sendToTarget();
     }
     
     /**
      * Returns a percentage, or 0 when the total is -1. For example, 250 of 1000 bytes gives 25.
      */
     public int getProgressValue(long totalBytes, long progressBytes) {
         if (totalBytes == -1) {
             return 0;
         } else {
             return (int) ((progressBytes * 100) / totalBytes);
         }

     }
     
     /**
      * Removes the application from the user's list on the server. Local cleanup happens only
      * after the server call succeeds.
      */
     private void removeAppById(final Context context, final long appId) {
         
         mApplicationIface.removeUserApplications(Collections.singleton(appId),
                         new ActionCallback<Void>() {

                             @Override
                             public void onError(Exception arg0) {
                                 // On failure a long toast is shown and nothing local is touched.
                                 Toast.makeText(AppDetailActivity.this, "移除应用失败", Toast.LENGTH_LONG).show();
                             }

                             @Override
                             public void onComplete(Void arg0) {
                                 // Deletes the launcher entry, hides the button, re-runs initData
                                 // to reload the details and status, then deletes the local web
                                 // files.
                                 LauncherModel.deleteItem(context, appId);
                                 removeAppBtn.setVisibility(View.GONE);
                                 initData();
                                 delLocaFile();
                             }
                         });
     }
     
     /**
      * 删除与app关联的本地html文件目录
      * */
     private void delLocaFile() {
         // Derives the local JS path for the open URL and deletes its folder only if that file
         // exists.
         String wwwUrl = Utility.getJsUrlFromopenUrl(this, appDetail.getOpenUrl());
         if (Utility.jsFileExsit(wwwUrl)) {
             wwwUrl = wwwUrl.substring(0, wwwUrl.lastIndexOf("/"));
             if (wwwUrl.startsWith("file://")) {
                 wwwUrl = wwwUrl.split("file://")[1];
             }
             File root = new File(wwwUrl);
             delete(root);
         }
     }
     
     /**
      * Deletes recursively: a file is deleted directly, and a directory is emptied depth-first and
      * then deleted. A path that is neither a file nor a directory is left alone.
      */
     public static void delete(File file) {
         if (file.isFile()) {
             file.delete();
         } else if (file.isDirectory()) {
             File childFiles[] = file.listFiles();
             if (childFiles == null || childFiles.length == 0) {
                 file.delete();
             } else {
                 for (int i = 0; i < childFiles.length; i++) {
                     delete(childFiles[i]);
                }
                file.delete();
             }
         }
     }

    @Override
    public void onQuietViewClick() {
        // Tapping the quiet view after a failed load retries with the same intent extras.
        getData();
    }
}
