/*
 * Visitor decides what a user may do from the login state in LoginController and manages push
 * registration for logged-in users. initXGPush takes a device token from XGPushManager or from the
 * saved config, then registers it with the local session and, after binding the cloud session,
 * with the cloud session service. Boolean flags in the current config record each registration so
 * later calls skip it, and exitXGPush clears the token and both flags. Guests instead get their
 * app list and posters kept in local files.
 */
package com.belnevia.wisedu.bean;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.inject.Inject;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.belnevia.msc.core.Session;
import unnamed.AppUtils2;
import com.belnevia.msc.openapi.user.TDevice;
import com.belnevia.msc.openapi.user.TSessionService;
import com.belnevia.scc.api.internal.application.TEventType;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.poster.Poster;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.application.LauncherApplication_;
import com.belnevia.wisedu.provider.ApplicationInfo;
import com.belnevia.wisedu.track.StatApp;

import java.util.ArrayList;

import org.androidannotations.annotations.EBean;

import unnamed.ActionCallback;
import unnamed.BaseVisitor;
import unnamed.LoginController;
import unnamed.Md5Utils;
import unnamed.ShareHelper;
import unnamed.TerminalParam;
import unnamed.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.AsyncCallback;
import unnamed.AsyncExecutor;

@EBean
public class Visitor
        extends BaseVisitor {
    public static final String TAG = "Visitor";
    /**
     * These are config keys: XG_DEVICES_TOKEN holds the token string, and the other two hold
     * booleans that mark whether the local or cloud registration succeeded.
     */
    public static final String XG_DEVICES_TOKEN = "xg_device_token";
    public static final String PRIVATE_DEVICES_TOKEN = "private_device_token";
    public static final String CLOUD_DEVICES_TOKEN = "cloud_device_token";
    @Inject
    public OIdentityService.AsyncIface identityService;
    @Inject
    TerminalParam terminalParam;
    @Inject
    ImageLoader imageLoader;
    @Inject
    StatApp statApp;
    @Inject
    TSessionService.AsyncIface sessionService;
    @Inject
    Session cloudSession;
    @Inject
    com.belnevia.scc.android.sdk.client.Session session;
    /**
     * Read once when the object is built, so a Visitor must be created after
     * LauncherApplication_.onCreate has set the instance, or this field stays null.
     */
    LauncherApplication application = LauncherApplication_.getInstance2();

    public Visitor() {
        GuiceLoader.inject(this);
    }

    @Override
    public boolean isGuest() {
        return LoginController.getInstance(application).isLoggedOut();
    }


    @Override
    public void login(Context context) {
        LoginController.getInstance(context).login(context, application.getLoginCallback());
    }

    @Override
    public boolean checkVisitor(Context context, String intentUri) {
        if (isGuest()) {
            ToastUtils.showToast(
                    context, R.string.text_guest_session_need_login);
            LoginController.getInstance(context).setUri(intentUri);
            LoginController.getInstance(context).login(context, application.getLoginCallback());
            return true;
        }
        return false;
    }

    @Override
    public void pickIntent(Context context, Intent intent) {
        LoginController.getInstance(context).addAuthExtras(intent);
    }

    /**
     * Overload that puts the given signature into the intent through putAuthExtras instead of
     * addAuthExtras.
     */
    public void pickIntent(Context context, Intent intent, String signature) {
        LoginController.getInstance(context).putAuthExtras(intent, signature);
    }

    @Override
    public void share(ShareHelper share, String title, String text, String icon, String url) {
        share.setContent(title, text, icon, url);
        share.send();
    }

    public void hitAppByUrl(String uri) {
        statApp.track(TEventType.HIT, uri);
    }

    /**
     * Only the names campusmap and bus depend on isSkipLogin; every other url returns true, so
     * isBaiduSupport("news") is true whatever the setting.
     */
    public boolean isBaiduSupport(String url) {
        if ("campusmap".equals(url) || "bus".equals(url)) {
            return application.isSkipLogin();
        }
        return true;
    }

    public void initXGPush(final Context context) {
        // Guests get no push registration at all.
        if (!isGuest()) {
            Log.d(TAG, "初始化信鸽");
            String deviceToken = application.getCurrentConfig().getString(XG_DEVICES_TOKEN, "");
            // An empty saved token means no earlier success, so a fresh registration is needed;
            // otherwise the cached token is reused and only the two server-side steps run, each
            // skipping itself if its flag is already set.
            if (TextUtils.isEmpty(deviceToken)) {
                // The tag is the user's IdsNo, or an empty string when the session has no user.
                String tag = session.getUser() != null ? session.getUser().getIdsNo() : "";
                XGPushManager.registerPush(context, tag, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        String deviceToken = data.toString();
                        application.getCurrentConfig().setString(XG_DEVICES_TOKEN, deviceToken);
                        Log.d(TAG, "信鸽推送注册成功，deviceToken:" + deviceToken);
                        privateTerminal(deviceToken);
                        cloudTerminal(deviceToken);
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.e(TAG, "初始化信鸽失败 reason:" + data + " " + errCode + " " + msg);
                        // Clearing the token and both flags makes the next initXGPush call
                        // register from scratch.
                        application.getCurrentConfig().setString(XG_DEVICES_TOKEN, "");
                        application.getCurrentConfig().setBoolean(PRIVATE_DEVICES_TOKEN, false);
                        application.getCurrentConfig().setBoolean(CLOUD_DEVICES_TOKEN, false);
                    }
                });
            } else {
                privateTerminal(deviceToken);
                cloudTerminal(deviceToken);
            }
        }
    }

    public void exitXGPush(Context context) {
        Log.d(TAG, "注销信鸽");
        // Resetting all three entries means the next login registers the token again with both the
        // local and cloud sides.
        XGPushManager.unregisterPush(context);
        application.getCurrentConfig().setString(XG_DEVICES_TOKEN, "");
        application.getCurrentConfig().setBoolean(PRIVATE_DEVICES_TOKEN, false);
        application.getCurrentConfig().setBoolean(CLOUD_DEVICES_TOKEN, false);
    }

    private void privateTerminal(final String deviceToken) {
        // The flag is set only after registerTerminal finishes without error, so a failed attempt
        // is retried on a later call.
        if (application.getCurrentConfig().getBoolean(PRIVATE_DEVICES_TOKEN, false)) {
            Log.i(TAG, "本地信鸽已成功!");
        } else {
            // registerTerminal runs inside AsyncExecutor's call, and the outcome sets or clears
            // the flag in onComplete or onError.
            AsyncExecutor.execute(new AsyncCallback<Void>() {
                @Override
                public Void call() throws Exception {
                    session.registerTerminal(deviceToken);
                    return null;
                }

                @Override
                public void onComplete(Void v) {
                    super.onComplete(v);
                    Log.i(TAG, "本地信鸽成功!");
                    application.getCurrentConfig().setBoolean(PRIVATE_DEVICES_TOKEN, true);
                }

                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    Log.i(TAG, "本地信鸽错误!");
                    application.getCurrentConfig().setBoolean(PRIVATE_DEVICES_TOKEN, false);
                }
            });
        }
    }

    private void cloudTerminal(final String deviceToken) {
        if (application.getCurrentConfig().getBoolean(CLOUD_DEVICES_TOKEN, false)) {
            Log.i(TAG, "云服务信鸽已成功!");
        } else {
            // The cloud session must be bound before updateDevice; if auth fails the flag stays
            // false, so a later call tries again.
            application.bindCloudSession(new LauncherApplication.AuthCallback() {
                @Override
                public void onAuthSuccessfull() {
                    Log.d(TAG, "云服务登录成功!");
                    TDevice device = new TDevice();
                    // The device id is the MD5 of the IMEI from terminalParam, paired with the
                    // push token.
                    device.setId(Md5Utils.md5(terminalParam.getImei()));
                    device.setPushToken(deviceToken);
                    sessionService.updateDevice(device, new ActionCallback<Void>() {
                        @Override
                        public void onComplete(Void obj) {
                            Log.i(TAG, "云服务信鸽成功!");
                            application.getCurrentConfig().setBoolean(CLOUD_DEVICES_TOKEN, true);
                        }

                        @Override
                        public void onError(Exception error) {
                            Log.e(TAG, "云服务信鸽错误!");
                            application.getCurrentConfig().setBoolean(CLOUD_DEVICES_TOKEN, false);
                        }
                    });
                }

                @Override
                public void onAuthFailed() {
                    Log.e(TAG, "云服务登录错误!");
                    application.getCurrentConfig().setBoolean(CLOUD_DEVICES_TOKEN, false);
                }
            });
        }
    }


    public ArrayList<ApplicationInfo> restoreLocalApps() {
        // Only guests have a saved list; logged-in users get null, and callers must handle that.
        if (isGuest()) {
            // Read back as a raw ArrayList and cast unchecked, so the element type depends on
            // saveLocalApps having written ApplicationInfo items.
            return (ArrayList<ApplicationInfo>) AppUtils2.readObjectFromFile(application, "app_guest", ArrayList.class);
        } else {
            return null;
        }
    }

    public ArrayList<Poster> restoreLocalPoster() {
        if (isGuest()) {
            // Same pattern as restoreLocalApps, stored under the file name poster_guest.
            return (ArrayList<Poster>) AppUtils2.readObjectFromFile(application, "poster_guest", ArrayList.class);
        } else {
            return null;
        }
    }

    public void saveLocalApps(ArrayList<ApplicationInfo> localApps) {
        // Writes only for guests; for logged-in users the list is dropped without notice.
        if (isGuest()) {
            AppUtils2.saveObjectToFile(application, localApps, "app_guest");
        }
    }

    public void saveLocalPoster(ArrayList<Poster> localPoster) {
        if (isGuest()) {
            AppUtils2.saveObjectToFile(application, localPoster, "poster_guest");
        }
    }
}
