/*
 * Base activity that hands its lifecycle, layout, media, image loading, command and navigation
 * work to one WindowWrapper it owns, and also serves as the WindowView that receives the wrapper's
 * callbacks. Each lifecycle callback runs the framework step first and then the matching wrapper
 * step, so the wrapper sees the activity already created, started or resumed. Command and media
 * callbacks here only log or do nothing and are meant to be overridden. A subclass starts commands
 * through doCommand and reacts to the results in the onCommand and onReturn methods.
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
import com.belnevia.widget.activity.TrackActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.File;

import unnamed.WindowWrapper;
import unnamed.PreferenceStore;
import unnamed.Logger;
import unnamed.WindowView;

/**
 * Subclasses must keep calling super in overridden lifecycle methods, or the wrapper misses that
 * stage.
 */
public abstract class AbsActivity extends TrackActivity implements WindowView {
    /**
     * 统一管理窗口
     */
    private WindowWrapper mWindowWrapper;

    /**
     * Instantiates a new abs activity.
     */
    public AbsActivity() {
        // The wrapper is built in the constructor, not in onCreate, so it already exists when the
        // first lifecycle callback or an early subclass call reaches it.
        super();
        //初始化窗口管理器
        initWindow();
    }

    // 初始化窗口管理
    private void initWindow() {
        // The wrapper gets this activity as its WindowView, which is how command and image results
        // come back to the hook methods below.
        mWindowWrapper = new WindowWrapper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWindowWrapper.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindowWrapper.onStart();
    }

    @Override
    public void onStop() {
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
        // Layout setup goes through the wrapper instead of the framework's setContentView, so any
        // wrapper-side window setup is applied around the given layout.
        mWindowWrapper.setContentViewLayout(this, layoutResID);
    }

    @Override
    public Activity getActivityZ() {
        return this;
    }

    /**
     * Gets the applicationz.
     */
    public AbsApplication getApplicationZ() {
        return mWindowWrapper.getApplication();
    }

    /**
     * Gets the config.
     *
     * @return the config
     */
    public PreferenceStore getConfig() {
        return mWindowWrapper.getConfig();
    }

    /**
     * Do camera.
     */
    public void doCamera() {
        // Unlike doCamera(boolean), the wrapper picks the crop behaviour here.
        mWindowWrapper.openCameraDefault(this);
    }

    /**
     * Do camera.
     *
     * @param isCrop whether to crop the photo
     */
    public void doCamera(boolean isCrop) {
        mWindowWrapper.openCamera(this, isCrop);
    }

    /**
     * Do gallery.
     */
    public void doGallery() {
        // Same as doGallery(false): the picked picture is not cropped.
        mWindowWrapper.openGallery(this, false);
    }

    /**
     * Do gallery.
     *
     * @param isCrop whether to crop the picture
     */
    public void doGallery(boolean isCrop) {
        mWindowWrapper.openGallery(this, isCrop);
    }

    /**
     * Decode bitmap.
     *
     * @param strUri    the str uri
     * @param imageView the image view
     */
    public void decodeBitmap(String strUri, ImageView imageView) {
        // Shows progress by default; use the three-argument form with false to load quietly.
        decodeBitmap(strUri, imageView, true);
    }

    /**
     * Decode bitmap.
     *
     * @param strUri       the str uri
     * @param imageView    the image view
     * @param showProgress whether to show progress
     */
    public void decodeBitmap(String strUri, ImageView imageView, boolean showProgress) {
        mWindowWrapper.loadImage(this, strUri, imageView, showProgress);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to the wrapper with this activity as context, so results
        // of requests the wrapper started can be matched by requestCode there.
        mWindowWrapper.handleActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 指令执行开始
     */
    @Override
    public void onCommandStart() {
        // The default command callbacks only write a log line at error level; override them to
        // update the screen.
        Logger.e("AbsActivity", "--onCommandStart--");
    }

    /**
     * 指令执行成功
     *
     * @param response the response
     */
    @Override
    public void onCommandSuccess(Response response) {
        Logger.e("AbsActivity", "--onCommandSuccess--");
    }

    /**
     * 指令执行的过程中
     *
     * @param response the response
     */
    @Override
    public void onCommandRuning(Response response) {
        Logger.e("AbsActivity", "--onCommandRuning--");
    }

    /**
     * 指令执行失败
     *
     * @param response the response
     */
    @Override
    public void onCommandFailure(Response response) {
        Logger.e("AbsActivity", "--onCommandRuning--");
    }

    /**
     * 指令执行结束
     */
    @Override
    public void onCommandFinish() {
        Logger.e("AbsActivity", "--onCommandStart--");
    }

    /**
     * 执行指令接口
     *
     * @param request
     */
    public final void doCommand(Request request) {
        // Final so subclasses cannot bypass the wrapper; progress and results arrive through the
        // onCommand callbacks above.
        mWindowWrapper.doCommand(request);
    }

    @Override
    public void onReturnBitmap(String strUri, ImageView imageView, Bitmap bitmap, File file) {
    }

    @Override
    public void onReturnImageUri(String imageUri) {
    }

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
        // Navigation goes through the wrapper so it can apply its own start handling; the Bundle
        // overload passes extras to the target.
        mWindowWrapper.startActivity(this, cls);
    }

    public void doActivity(Class<?> cls, Bundle bundle) {
        mWindowWrapper.startActivity(this, cls, bundle);
    }

}
