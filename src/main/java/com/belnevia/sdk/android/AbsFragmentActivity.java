/*
 * Base fragment activity that, like its plain-activity counterpart, hands lifecycle, layout,
 * camera, gallery, photo crop, image loading, commands and navigation to a WindowWrapper it owns.
 * The wrapper is created in the constructor and is told about each lifecycle stage right after the
 * framework call. It also acts as the WindowView for that wrapper, so command and image results
 * come back through the onCommand and onReturn hooks, which only log or do nothing by default.
 * Commands can be started with the wrapper's default key, with an explicit key, or with an
 * explicit key and listener.
 */
package com.belnevia.sdk.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.widget.activity.TrackFragmentActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.File;

import unnamed.WindowWrapper;
import unnamed.PreferenceStore;
import unnamed.Logger;
import unnamed.CommandListener;
import unnamed.WindowView;

public abstract class AbsFragmentActivity extends TrackFragmentActivity implements WindowView {

    /**
     * Log tag for the default command callbacks below.
     */
    private static final String TAG = "AbsFragmentActivity";
    /**
     * 统一管理窗口
     */
    private WindowWrapper mWindowWrapper;

    public AbsFragmentActivity() {
        // Creating the wrapper here makes it ready before any lifecycle callback or subclass call.
        super();
        initWindow();
    }

    private void initWindow() {
        mWindowWrapper = new WindowWrapper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework step runs first, so the wrapper sees the activity after its own setup has
        // run.
        mWindowWrapper.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindowWrapper.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mWindowWrapper.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWindowWrapper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWindowWrapper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWindowWrapper.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Layout setup goes through the wrapper, which receives this activity and the layout
        // resource.
        mWindowWrapper.setContentViewLayout(this, layoutResID);
    }

    @Override
    public Activity getActivityZ() {
        return this;
    }

    public AbsApplication getApplicationZ() {
        return mWindowWrapper.getApplication();
    }

    public PreferenceStore getConfig() {
        return mWindowWrapper.getConfig();
    }

    public void doCamera() {
        mWindowWrapper.openCameraDefault(this);
    }

    public void doCamera(boolean isCrop) {
        mWindowWrapper.openCamera(this, isCrop);
    }

    public void doGallery() {
        // Same as doGallery(false): the picked picture is not cropped.
        mWindowWrapper.openGallery(this, false);
    }

    public void doGallery(boolean isCrop) {
        mWindowWrapper.openGallery(this, isCrop);
    }

    public void startPhotoCrop(String sourceUri, String desUri) {
        // Both locations are passed to the wrapper as strings; the cropped result is then handled
        // by the wrapper.
        mWindowWrapper.startPhotoCrop(this, sourceUri, desUri);
    }

    /**
     * @param strUri
     * @param imageView
     */
    public void decodeBitmap(String strUri, ImageView imageView) {
        // Shows progress by default; use the three-argument form with false to load without it.
        decodeBitmap(strUri, imageView, true);
    }

    /**
     * @param strUri
     * @param imageView
     * @param showProgress
     */
    public void decodeBitmap(String strUri, ImageView imageView, boolean showProgress) {
        mWindowWrapper.loadImage(this, strUri, imageView, showProgress);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so fragments hosted here receive their results before the wrapper
        // handles the same requestCode.
        super.onActivityResult(requestCode, resultCode, data);
        mWindowWrapper.handleActivityResult(this, requestCode, resultCode, data);

    }

    /**
     * 指令执行开始
     */
    @Override
    public void onCommandStart() {
        // Default callbacks only log at error level; override them to react to command progress
        // and results.
        Logger.e(TAG, "--onCommandStart--");
    }

    /**
     * 指令执行成功
     * 
     * @param response
     */
    @Override
    public void onCommandSuccess(Response response) {
        Logger.e(TAG, "--onCommandSuccess--");
    }

    /**
     * 指令执行的过程中
     * 
     * @param response
     */
    @Override
    public void onCommandRuning(Response response) {
        Logger.e(TAG, "--onCommandRuning--");
    }

    /**
     * 指令执行失败
     * 
     * @param response
     */
    @Override
    public void onCommandFailure(Response response) {
        Logger.e(TAG, "--onCommandRuning--");
    }

    /**
     * 指令执行结束
     */
    @Override
    public void onCommandFinish() {
        Logger.e(TAG, "--onCommandStart--");
    }

    /**
     * 执行指令接口
     * 
     * @param request
     */
    public final void doCommand(Request request) {
        // Final so every command goes through the wrapper; this form leaves the command key to the
        // wrapper.
        mWindowWrapper.doCommand(request);
    }

    /**
     * @param commandKey
     * @param request
     */
    public final void doCommand(String commandKey, Request request) {
        // Runs the command registered under commandKey; results come back through this activity's
        // onCommand callbacks.
        mWindowWrapper.doCommand(commandKey, request);
    }

    /**
     * @param commandKey
     * @param request
     * @param listener
     */
    public final void doCommand(String commandKey, Request request, CommandListener listener) {
        // Results go to the given listener.
        mWindowWrapper.doCommand(commandKey, request, listener);
    }

    @Override
    public void onReturnBitmap(String strUri, ImageView imageView, Bitmap bitmap, File file) {
    }

    /**
     * @param imageUri
     */
    @Override
    public void onReturnImageUri(String imageUri) {
    }

    /**
     * @param titleBar
     * @see com.belnevia.widget.activity.TrackFragmentActivity#initTitleBar(com.belnevia.widget.titlebar.TitleBar)
     */
    @Override
    public void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public void onBackAction() {
        // Default back behaviour closes this activity; onGoAction has no default behaviour.
        finish();
    }

    @Override
    public void onGoAction() {
    }

    @Override
    public void onMessageNotify(AppEventBus appEventBus) {
    }

    public void doActivity(Class<?> cls) {
        // Navigation goes through the wrapper, which starts the target class from this activity.
        mWindowWrapper.startActivity(this, cls);
    }

    public void doActivity(Class<?> cls, Bundle bundle) {
        // The Bundle is passed to the wrapper as extras for the started activity.
        mWindowWrapper.startActivity(this, cls, bundle);
    }
}
