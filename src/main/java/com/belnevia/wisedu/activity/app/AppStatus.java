/*
 * Works out, for a catalogue application, a bit-flag status that tells its action button what to
 * do, performs that action, and maps a status to a button label. covertStatus combines launcher
 * presence, the local hybrid script or installed package version, and the download state from
 * converDownloadStatus. action then adds, downloads, cancels, installs or opens, and returns the
 * next status. Download state is shared through AppInfo rows keyed by install URL: startDownload
 * writes them, and the lookup, cancel, install and byte-count methods read them. One injected
 * instance is shared as a singleton.
 */
package com.belnevia.wisedu.activity.app;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.belnevia.jslibrary.Utility;
import com.belnevia.jslibrary.http.FileManager;
import com.belnevia.scc.api.internal.application.TAppRunType;
import com.belnevia.scc.api.internal.application.TApplication;
import com.belnevia.scc.api.internal.application.TEventType;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.db.DbManager;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.entity.AppInfo;
import com.belnevia.wisedu.provider.ApplicationInfo;
import com.belnevia.wisedu.track.StatApp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppDownloadManager;
import unnamed.AppPackageUtils;
import unnamed.VersionUtils;
import unnamed.ToastUtils;
import unnamed.LauncherModel;
import unnamed.ImageUrlBuilder;

/**
 * 应用状态单例对象
 */
@Singleton
public class AppStatus {

	/**
	 * Status flags are single bits so they can be OR-ed together. TASK_ADD is the low bit and
	 * marks that the app still has to be put on the launcher, while the other bits name the main
	 * action.
	 */
	public final static int TASK_NO = 0x00;
	public final static int TASK_ADD = 0x01;
	public final static int TASK_DOWNLOAD = 0x02;
	public final static int TASK_DOWNLOADING = 0x04;
	public final static int TASK_PAUSE = 0x08;
	public final static int TASK_INSTALL = 0x10;
	public final static int TASK_OPEN = 0x20;
	public final static int TASK_UPDATE = 0x40;

	/**
	 * 0x0e is TASK_DOWNLOAD | TASK_DOWNLOADING | TASK_PAUSE, and 0x30 below is TASK_INSTALL |
	 * TASK_OPEN.
	 */
	public final static int TASK_UNION_DOWNLOAD = 0x0e;
	public final static int TASK_UNION_OPEN = 0x30;

	private AbsApplication mApplication;

	/**
	 * These two work together: AppInfo rows in mDbManager map an install URL to the id that
	 * mDownloadManager assigned when the download was queued.
	 */
	private AppDownloadManager mDownloadManager;
	private DbManager mDbManager;

	private LauncherHandler mLauncherHandler;
	private StatApp mStatApp;

	@Inject
	private AppStatus(AppDownloadManager downloadManager,
			DbManager dbManager, AbsApplication application ,
			LauncherHandler launcherHandler,StatApp statApp) {
		mApplication = application;

		mDownloadManager = downloadManager;
		mDbManager = dbManager;
        mLauncherHandler = launcherHandler;
		mStatApp = statApp;
	}

	private static final String TAG = "AppStatus";

	/*
	 * 检查hybird是否需要更新 返回1需要更新 返回0不需要更新
	 */
	public final int checkHybirdNewVersion(Context context, TApplication application) {
		// Returns 1 only for a standalone hybrid app whose local script exists and for which
		// checkHybirdVersion reports true. Every other case keeps 0.
		int ret = 0;
		if (application.getOsType() == TOSType.Hybird
				&& application.getRunType() == TAppRunType.STANDALONE) {
			String url = application.getOpenUrl();
			String jsfile = Utility.getJsUrlFromopenUrl(context, url);
			if (Utility.jsFileExsit(jsfile)) {
				if(checkHybirdVersion(jsfile, application.getDetailInfo().getVersion())){  
					ret = 1;
				}
			}
		}
		return ret;
	}

	/*
	 * 检查hybird是否需要更新 返回1需要更新 返回0不需要更新
	 */
	public final int checkHybirdNewVersion(Context context, int osType,int runType,
			String url,String verionName ) {
		int ret = 0;
		// Same rule as the TApplication overload, but it compares raw enum values through
		// getValue(), for callers that hold stored fields instead of a TApplication.
		if (osType == TOSType.Hybird.getValue()
				&& runType == TAppRunType.STANDALONE.getValue()) {
			String jsfile = Utility.getJsUrlFromopenUrl(context, url);
			if (Utility.jsFileExsit(jsfile)) {
				if(checkHybirdVersion(jsfile,verionName)){  
					ret = 1;
				}
			}
		}
		return ret;
	}

	/**
	 * 转换应用状态
	 * @param application
	 * @return
	 */
	public final int covertStatus(Context context, TApplication application) {
		// Starts as TASK_OPEN, so any branch below that assigns nothing reports TASK_OPEN. One
		// such case is an Android package that is not installed while its APK file exists.
		int ret = TASK_OPEN;

		Log.v(TAG, "covertStatus application.getId():" + application.getId() + " "
				+ application.getName() + " " + application.getRunType()
				+ " " + application.getOsType() + " "
				+ application.getOpenUrl());

		// Third-party hybrid apps only need a launcher entry. Other hybrid apps depend on whether
		// the downloaded script exists and on its config.xml version.
		if (application.getOsType() == TOSType.Hybird) {
			if (application.getRunType() == TAppRunType.THIRDPARTY) {
				//启动第三方应用
				if (LauncherModel.existsItem(context,
						application.getId())) {
					ret = TASK_OPEN;
				} else {
					ret = TASK_ADD;
				}
			} else {
				//启动自有网页
				if (LauncherModel.existsItem(context,
						application.getId())) {

					String jsfile = Utility.getJsUrlFromopenUrl(context,
							application.getOpenUrl());
					if (Utility.jsFileExsit(jsfile)) {
						if(checkHybirdVersion(jsfile, application.getDetailInfo().getVersion())){
							ret = TASK_UPDATE;  // 更新了
						}else{
							ret = TASK_OPEN;
						}
					} else {
						// 文件不存在
						ret = converDownloadStatus(application.getInstallUrl(), TASK_NO);
					}
				} else {
					// The app is not yet on the launcher, so each result also carries TASK_ADD.
					// For example, an outdated local script gives TASK_UPDATE | TASK_ADD = 0x41.
					String jsfile = Utility.getJsUrlFromopenUrl(context,
							application.getOpenUrl());
					if (Utility.jsFileExsit(jsfile)) {
						if (checkHybirdVersion(jsfile,
								application.getDetailInfo().getVersion())) {
							ret = TASK_UPDATE | TASK_ADD;
						} else {
							ret = TASK_OPEN | TASK_ADD;
						}
					} else {
						// 文件不存在
						ret = converDownloadStatus(application.getInstallUrl(),
								TASK_ADD);
					}

				}
			}
		} else if (application.getOsType() == TOSType.Android) {
			if (application.getRunType() == TAppRunType.BUILD_IN) {
				if (LauncherModel.existsItem(context,
						application.getId())) {
					ret = TASK_OPEN;
				} else {
					ret = TASK_ADD;
				}
			} else {
				Log.v(TAG,
						"application.getOpenUrl() = "+application.getOpenUrl());
					
				
				// getOpenUrl() is passed to AppPackageUtils as the package identifier of the
				// installed Android app.
				if (LauncherModel.existsItem(context, application.getId())) {

					// 判断已经安装了
					PackageInfo pif = AppPackageUtils.getPackageInfo(context,
							application.getOpenUrl());
					if (pif != null) {
						// 判断是否需要更新
						Log.v(TAG, "info.versionCode:" + pif.versionCode + "  "
								+ application.getDetailInfo().getVersion());
						if (VersionUtils.isNewerVersion(pif.versionName,
								application.getDetailInfo().getVersion())) {
							// When a newer remote version exists, the download state is read
							// again, so an update that is already running or finished shows as
							// TASK_DOWNLOADING or TASK_INSTALL. Paused, missing or failed
							// downloads all fall back to TASK_UPDATE.
							int downloadStatus = converDownloadStatus(
									application.getInstallUrl(), TASK_NO);
							if (downloadStatus == TASK_DOWNLOADING) {
								ret = TASK_DOWNLOADING; // 下载中
							} else if (downloadStatus == TASK_INSTALL) {
								ret = TASK_INSTALL; // 立即安装
							} else {
								ret = TASK_UPDATE;
							}
						} else {
							// 不需要更新，直接打开
							ret = TASK_OPEN;
						}
					} else if (!AppPackageUtils.isApkFileExist(context,
							application.getOpenUrl())) {
						// 判断下载目录中是否存在apk
						// 不存在
						ret = converDownloadStatus(application.getInstallUrl(),
								TASK_NO);
					}
				} else {
					// 判断已经安装了
					PackageInfo pif = AppPackageUtils.getPackageInfo(context,
							application.getOpenUrl());
					if (pif != null) {
						// 判断是否需要更新
						Log.v(TAG, "no db info.versionCode:" + pif.versionCode
								+ "  " + application.getDetailInfo());
						if (VersionUtils.isNewerVersion(pif.versionName,
								application.getDetailInfo().getVersion())) {
							int downloadStatus = converDownloadStatus(
									application.getInstallUrl(), TASK_NO);
							if (downloadStatus == TASK_DOWNLOADING) {
								ret = (TASK_DOWNLOADING | TASK_ADD); // 下载中
							} else if (downloadStatus == TASK_INSTALL) {
								ret = (TASK_INSTALL | TASK_ADD); // 立即安装
							} else {
								ret = (TASK_UPDATE | TASK_ADD);
							}
						} else {
							// The app is installed and current but absent from the launcher, so
							// only the add step remains.
							ret = TASK_ADD;
						}
					} else if (!AppPackageUtils.isApkFileExist(context,
							application.getOpenUrl())) {
						// 判断下载目录中是否存在apk
						// 不存在
						ret = converDownloadStatus(application.getInstallUrl(),
								TASK_ADD);
					}
				}
			}
		} else {
			// Any other OS type offers no action.
			ret = TASK_NO;
		}

		return ret;
	}
	
	/**
	 * Maps the stored download for requestUrl to a flag and ORs it with action. Example: action
	 * TASK_ADD with a running download gives 0x01 | 0x04 = 0x05, and with no AppInfo row it gives
	 * 0x01 | 0x02 = 0x03.
	 */
	public final int converDownloadStatus(String requestUrl, int action){
		int ret = 0;
		AppInfo appInfo = mDbManager.findById(requestUrl, AppInfo.class);
		if (appInfo == null) {
			ret = action | TASK_DOWNLOAD;
		} else {
			int status = mDownloadManager.getStatus(appInfo.getDownloadId());
			switch (status) {
				case DownloadManager.STATUS_SUCCESSFUL:
					File appFile = mDownloadManager
							.getDownloadedFile(appInfo.getDownloadId());
					// A successful download whose file has been deleted is treated as not
					// downloaded.
					if(appFile!=null && appFile.exists()) {
						ret = action | TASK_INSTALL;
					}else{
						ret = action | TASK_DOWNLOAD;
					}
					break;
				case DownloadManager.STATUS_PAUSED:
					ret = action | TASK_PAUSE;
					break;
				case DownloadManager.STATUS_PENDING:
					ret = action | TASK_DOWNLOADING;
					break;
				case DownloadManager.STATUS_RUNNING:
					ret = action | TASK_DOWNLOADING;
					break;
				// A failed download, or any other status, means the download must be started
				// again.
				default:
					ret = action | TASK_DOWNLOAD;
			}
		}
		return ret;
	}

	/**
	 * 动作
	 * @param context
	 * @param application
	 * @return  返回转换后的状态
	 */
	public final int action(Context context, TApplication application, int status) {
		// ret starts as status, so when startDownload fails the caller gets the unchanged status
		// back.
		int ret = status;

		
		// The add bit is handled first and on its own. The mask below then clears it, so the
		// switch sees only the main action.
		if((status&TASK_ADD)==TASK_ADD)
		{
			// 添加应用到桌面
			addAppToDesktop(application);
		}

		// Example: 0x41 (TASK_UPDATE | TASK_ADD) adds the app to the launcher, masks to 0x40,
		// starts a download and returns TASK_DOWNLOADING.
		switch (status & 0xfffe) {
		case TASK_ADD:
			ret = TASK_OPEN;
			break;
		case TASK_DOWNLOAD:
			if (startDownload(context, application)) {
				ret = TASK_DOWNLOADING;
				mStatApp.track(TEventType.DOWN, application.getId());
			}
			break;
		// Pressing the button while a download runs cancels it: the record and the download are
		// removed, and the button goes back to TASK_DOWNLOAD.
		case TASK_DOWNLOADING:
			removeDownload(application);
			ret = TASK_DOWNLOAD;
			break;
		case TASK_PAUSE:
			if (startDownload(context, application)) {
				ret = TASK_DOWNLOADING;
			}
			break;
		case TASK_INSTALL:
			installDownload(application);
			ret = TASK_INSTALL;
			break;
		case TASK_OPEN:
			openDownload(context, application);
			ret = TASK_OPEN;
			break;
		case TASK_UPDATE:
			if (startDownload(context, application)) {
				ret = TASK_DOWNLOADING;
				mStatApp.track(TEventType.DOWN, application.getId());
			}
			break;
		// A bare TASK_ADD (0x01) masks to 0 and ends here, as do values with several main bits
		// set. All of them return TASK_OPEN.
		default:
			ret = TASK_OPEN;
			mStatApp.track(TEventType.DOWN, application.getId());
		}

		return ret;
	}

	/**
	 * Copies the catalogue fields into a launcher ApplicationInfo and inserts or updates it
	 * through the app-list manager. The install URL serves as both the install and the download
	 * URL. The injected AbsApplication must be a LauncherApplication, or the cast at the end
	 * throws ClassCastException.
	 */
	public void addAppToDesktop(TApplication application) {
		Log.v(TAG, "addAppToDesktop");

		ApplicationInfo app = new ApplicationInfo();
		app.appId = application.getId();
		app.title = application.getName();
		app.iconUrl = ImageUrlBuilder.getAppIconUrl(application.getIcon());
		app.intallUrl = application.getInstallUrl();
		app.openUrl = application.getOpenUrl();
		app.runType = application.getRunType().getValue();
		app.operateType = application.getListType().getValue();
		app.downloadUrl = application.getInstallUrl();
		app.versionName = application.getDetailInfo().getVersion();
		app.osType = application.getOsType().getValue();
		app.sync = 1;
		// newVersion stores the 0 or 1 result of checkHybirdNewVersion, so only standalone hybrid
		// apps can be flagged.
		app.newVersion = checkHybirdNewVersion(mApplication.getApplicationContext(), application);
        app.h5 = application.getH5();
        ((LauncherApplication)mApplication).getAppListManager().insertOrUpdateItem(mApplication.getApplicationContext(), app);
	}

	/**
	 * Queues the install URL with the download manager and saves an AppInfo row linking that URL
	 * to the returned id. It returns true only if both steps complete. Any exception, such as a
	 * URL the request cannot use, shows a toast and returns false.
	 */
	public boolean startDownload(Context m_context, TApplication application) {

		Log.v(TAG, "startDownload:" + application.getInstallUrl());

		boolean ret = false;
		try {
			Uri uri = Uri.parse(application.getInstallUrl());

			AppDownloadManager.Request req = new AppDownloadManager.Request(uri);

			req.setTitle(application.getName());
			// The category marks hybrid, built-in and ordinary Android downloads, and installApp
			// later checks for APP_HYBIRD. Other OS types get neither a category nor a MIME type.
			if (application.getOsType() == TOSType.Hybird) {
				// 这是hybird的应用
				req.setCategory(APP_HYBIRD);
				req.setMimeType("application/vnd.android.hybird");
			} else if (application.getOsType() == TOSType.Android) {
				if (application.getRunType() == TAppRunType.BUILD_IN) {
					req.setCategory(APP_BUILD_IN);
				} else {
					req.setMimeType("application/vnd.android.package-archive");
					req.setCategory(APP_ANDROID);
				}
			}

			long mID = mDownloadManager.enqueue(req);
			AppInfo appInfo = new AppInfo();
			appInfo.setDownloadId(mID);
			appInfo.setRequestUrl(application.getInstallUrl());

			// The row is saved after enqueue, and its key is the install URL that every lookup in
			// this class uses.
			mDbManager.save(appInfo);
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.showToast(m_context, R.string.version_update_uri_err);
		}
		return ret;
	}

	/**
	 * Cancels a download by deleting the AppInfo row and removing the download. After that,
	 * converDownloadStatus reports TASK_DOWNLOAD for this URL. Without a row it only logs.
	 */
	public void removeDownload(TApplication application) {
		Log.v(TAG, "pauseDownload");

		AppInfo appInfo = mDbManager.findById(application.getInstallUrl(), AppInfo.class);
		if (appInfo == null) {
			Log.v(TAG, "no appInfo");
		} else {
			mDbManager.delete(appInfo);
			mDownloadManager.remove(appInfo.getDownloadId());
		}
	}

	public void installDownload(TApplication application) {
		Log.v(TAG, "installDownload");

		AppInfo appInfo = mDbManager.findById(application.getInstallUrl(), AppInfo.class);
		if (appInfo == null) {
			Log.v(TAG, "no appInfo");
		} else {
			// Hybrid packages are opened through their download record in installApp. Android APKs
			// are handed to the package installer only if the downloaded file still exists.
			if (application.getOsType() == TOSType.Hybird) {
				installApp(appInfo.getDownloadId());
			} else if (application.getOsType() == TOSType.Android) {
				File appFile = mDownloadManager.getDownloadedFile(appInfo
						.getDownloadId());
				if (appFile != null && appFile.exists()) {
					AppPackageUtils.installApk(mApplication, appFile.getPath());
				} else {
					// 下载目录中的删除
					mDownloadManager.remove(appInfo.getDownloadId());
					ToastUtils.showToast(mApplication, R.string.download_no_application_title);
				}
			}
		}
	}

	/**
	 * Reads the download's row and, if it succeeded, starts an ACTION_VIEW intent on its local URI
	 * with its media type. An empty cursor returns at once, and the finally block closes the
	 * cursor on every path.
	 */
	public void installApp(long downloadId) {
		Cursor cursor = mDownloadManager.query(new AppDownloadManager.Query().byId(downloadId));
		String title = null;
		try {
			cursor.moveToFirst();
			if (cursor.isAfterLast()) {
				return;
			}

			int status = cursor.getInt(cursor
					.getColumnIndex(DownloadManager.COLUMN_STATUS));
			String strUri = cursor.getString(cursor
					.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
			String miniType = cursor.getString(cursor
					.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
			title = cursor.getString(cursor
					.getColumnIndex(DownloadManager.COLUMN_TITLE));
			// from_area and from_data are read by column name from the cursor that
			// AppDownloadManager's query returns.
			String from = cursor.getString(cursor
					.getColumnIndex("from_area"));
			String fromData = cursor.getString(cursor
					.getColumnIndex("from_data"));


			Log.v(TAG, "openCurrentDownload title " + title + " strUri:"
					+ strUri + " miniType:" + miniType + " from:" + from
					+ " fromData:" + fromData + " status:" + status);

			if (status == DownloadManager.STATUS_SUCCESSFUL) {
				// 成功下载
				// 判断Uri是否可用
				Uri uri = Uri.parse(strUri);
				// Opening the file read-only checks that the downloaded file can still be reached.
				// If it cannot, the exception is handled below.
				mApplication.getContentResolver().openFileDescriptor(uri, "r");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(uri, miniType);
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("EXTRA_INSTALL_NAME", title);

				// When from_area equals APP_HYBIRD, the category startDownload gives hybrid
				// downloads, the intent is limited to this application's own package.
				if (APP_HYBIRD.equals(from)) {
                    intent.setPackage(mApplication.getPackageName());
                }

				mApplication.startActivity(intent);
			} else {
				ToastUtils.showToast(mApplication, R.string.download_error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A download whose file can no longer be opened is removed. The toast then depends on
			// whether the title looks like an office document.
			mDownloadManager.remove(downloadId);

			// 根据名字，检查是不是office删除了
			if (title.contains("docx") || title.contains("doc")
					|| title.contains("pdf") || title.contains("xls")
					|| title.contains("xlsx")) {
				ToastUtils.showToast(mApplication, R.string.common_download_office);
			} else {
				ToastUtils.showToast(mApplication, R.string.download_no_application_title);
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * Passes the app id and name as a map to LauncherHandler, which starts the app from its open
	 * URL.
	 */
	public void openDownload(Context context, TApplication application) {
		Log.v(TAG, "openDownload");

        Map<String,String> data =new HashMap<String,String>();
        data.put("id",String.valueOf(application.getId()));
        data.put("name",application.getName());
		mLauncherHandler.start(context, application.getOpenUrl(), data);
	}
	
	/**
	 * Returns 0 when the install URL has no AppInfo row.
	 */
	public int getDownloadBytes(TApplication application) {
		Log.v(TAG, "getDownloadBytes");
		
		int ret =0;
		
		AppInfo appInfo = mDbManager.findById(application.getInstallUrl(), AppInfo.class);
		if (appInfo == null) {
			Log.v(TAG, "no appInfo");
		} else {
			ret = mDownloadManager.getDownloadedBytes(appInfo.getDownloadId());
		}
		return ret;
	}
	
	/**
	 * Category strings that startDownload gives to download requests.
	 */
	private final static String APP_BUILD_IN = "APP_BUILD_IN";
	private final static String APP_HYBIRD = "APP_HYBIRD";
	private final static String APP_ANDROID = "APP_ANDROID";
	
	/**
	 * Maps a status to a button label. Any status with TASK_ADD set keeps the add label, and so
	 * does any masked value not listed, including TASK_NO. Example: 0x40 gives the update label
	 * and 0x41 the add label.
	 */
	public final int convertRes(int status) {
		int ret = R.string.market_app_add;
		int symbol = status & 0x0001;

		if (symbol == 1) {

		} else {
			symbol = status & 0xfffe;
			switch (symbol) {
			case TASK_DOWNLOAD:
				ret = R.string.market_app_download;
				break;
			case TASK_DOWNLOADING:
				ret = R.string.market_app_cancel;
				break;
			// A paused download is resumed, so it shows the download label.
			case TASK_PAUSE:

				ret = R.string.market_app_download;
				break;
			case TASK_INSTALL:
				ret = R.string.market_app_install;
				break;
			case TASK_OPEN:
				ret = R.string.market_app_open;
				break;
			case TASK_UPDATE:
				ret = R.string.market_app_update;
				break;
			}
		}

		return ret;
	}

	/**
	 * Works like the one-argument version, but returns addres wherever the add label would be
	 * returned.
	 */
	public final int convertRes(int status, int addres) {
		int ret = convertRes(status);
		if (ret == R.string.market_app_add) {
			ret = addres;
		}
		return ret;
	}

	private boolean checkHybirdVersion(String entryUrl,String newVersion) {
		// Starts true, so a missing or empty config.xml counts as needing an update. Any
		// exception, such as content without a version tag, returns false.
		boolean ret = true;
		Log.d(TAG, "newVersion--> " + newVersion);

		try {
			String configUrl = entryUrl.replace("file://", "").replace("index.html","config.xml");

			File filecon = new File(configUrl);
			if (filecon != null && filecon.exists()) {
				String filecontent = FileManager.readTxtFile(configUrl);
				if (filecontent != null && filecontent.length() != 0) {
					Log.d(TAG, "fileContent : " + filecontent);
					// Takes the text between the first <version> and the next </version>. For
					// example, <version>1.2</version> yields 1.2.
					String[] allConString = filecontent
							.split("<version>");
					String versionStr = allConString[1]
							.split("</version>")[0];
					Log.d(TAG, "versionStr : " + versionStr);

					ret = VersionUtils.isNewerVersion(versionStr, newVersion
							);
				} else {
					Log.d(TAG, "content is null : " + configUrl);
				}
			} else {
				Log.d(TAG, "not exists : " + configUrl);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "checkHybirdVersion---> " + e.toString());
			ret = false;
		}
		return ret;
	}

}
