/*
 * A helper that a screen delegates to, reporting back through its WindowView callback. It forwards
 * lifecycle events to an injected activity tracker and to the application, launches activities,
 * runs the camera, gallery and crop flow, loads images, sends commands and wires the title bar.
 * The host comes from callback.getActivityZ on each call; Activity and Fragment hosts are
 * supported, and anything else is skipped without notice. The image flow spans other activities,
 * so the pending file URI and the crop choice are kept in the application's default
 * PreferenceStore rather than in fields. Request codes 111, 333 and 222 tie each launch to its
 * branch in handleActivityResult, which the host must call from its own result callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.google.inject.Inject;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.widget.crop.CropImage;
import com.belnevia.widget.titlebar.TitleBar;

public class WindowWrapper
{
    @Inject
    private ActivityTracker activityTracker;

    @Inject
    private AbsApplication application;

    private WindowView callback;

    private CommandListener commandListener;

    public WindowWrapper(WindowView callback)
    {
        // Injection fills activityTracker and application, which later methods use without null
        // checks; the callback is injected as well.
        GuiceLoader.inject(this);
        GuiceLoader.inject(callback);
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // Only an Activity host is tracked here; a Fragment host is not added, and the start, stop
        // and removal calls below follow the same rule.
        Object activity = callback.getActivityZ();
        if (activity instanceof Activity)
        {
            activityTracker.addActivity((Activity)activity);
        }
    }

    public void onStart()
    {
        // The application hears about the start before the tracker does.
        application.onStart();
        Object activity = callback.getActivityZ();
        if (activity instanceof Activity)
        {
            activityTracker.onActivityStart((Activity)activity);
        }
    }

    public void onResume()
    {
        // Every resume sends the same fixed notification, with a message count of -1 and a
        // download count of 0.
        AppEventBus msg = new AppEventBus();
        msg.setMessageNum(-1L);
        msg.setAppDownloadNum(0L);
        callback.onMessageNotify(msg);
    }
    
    public void onPause()
    {
        
    }
    
    public void onStop()
    {
        application.onStop();
        Object activity = callback.getActivityZ();
        if (activity instanceof Activity)
        {
            activityTracker.onActivityStop((Activity)activity);
        }
    }

    public void onDestroy()
    {
        Object activity = callback.getActivityZ();
        if (activity instanceof Activity)
        {
            activityTracker.removeActivity((Activity)activity);
        }
    }
    
    /**
     * The layout goes under a new title bar, which is set up through initTitleBar.
     */
    public void setContentViewLayout(Activity activity, int layoutResID)
    {
        initTitleBar(TitleBarUtil.setContentViewWithTitleBar(activity, layoutResID));
    }

    public AbsApplication getApplication()
    {
        return application;
    }

    public void startActivity(Context context, Class<?> cl)
    {
        // Passes an empty bundle, so the intent carries no extras.
        startActivity(context, cl, new Bundle());
    }

    public void startActivity(Context context, Class<?> cl, Bundle bundle)
    {
        Intent intent = new Intent();
        intent.setClass(context, cl);
        intent.putExtras(bundle);
        // The launch goes through the host, not through the context argument, which only sets the
        // target class; a host that is neither Activity nor Fragment means nothing starts.
        startWindowActivity(callback.getActivityZ(), intent);
    }

    private void startWindowActivity(Object activity, Intent intent)
    {
        if (activity instanceof Activity)
        {
            ((Activity)activity).startActivity(intent);
        }
        else if (activity instanceof Fragment)
        {
            ((Fragment)activity).startActivity(intent);
        }
    }

    private void startWindowActivityForResult(Object activity, Intent intent, int requestCode)
    {
        Logger.e("WindowWrapper", "startActivityForResult requestCode:" + requestCode);
        // A Fragment host receives the result in its own onActivityResult; an Activity host
        // receives it in the Activity's.
        if (activity instanceof Activity)
        {
            ((Activity)activity).startActivityForResult(intent, requestCode);
        }
        else if (activity instanceof Fragment)
        {
            ((Fragment)activity).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 打开摄像机
     */
    public void openCameraDefault(Context context)
    {
        openCamera(context, false);
    }

    /**
     * 打开摄像机
     */
    public void openCamera(Context context, boolean isCrop)
    {
        // Without external storage, a toast is shown and the camera is not opened.
        if (!StorageUtils.isSdCardAvailable())
        {
            ToastUtils.showToast(context, R.string.mcp_sdcard_not_exist);
            return;
        }
        // 拍照
        Intent intentCame = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = CacheFileWriter.createTempImageUri(context);
        // Saved before the launch because the camera writes to this URI, and only
        // handleActivityResult reads it back later.
        getConfig().setString("temp_filename", String.valueOf(uri));
        getConfig().setBoolean("temp_crop", isCrop);
        Logger.e("WindowWrapper", "doCamera uri:" + uri + " isCrop:" + isCrop);
        intentCame.putExtra(MediaStore.EXTRA_OUTPUT, uri);// output path
        intentCame.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);// Image Quality
        startWindowActivityForResult(callback.getActivityZ(), intentCame, 111);
    }

    /**
     * 打开相册
     */
    public void openGallery(Context context, boolean isCrop)
    {
        // Only the crop flag is saved, because the gallery returns its own URI in the result
        // intent.
        getConfig().setBoolean("temp_crop", isCrop);
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startWindowActivityForResult(callback.getActivityZ(), intent, 333);
    }

    /**
     * 跳转裁剪界面
     */
    public void startPhotoCrop(Context context, String sourceFileName, String cropFileName)
    {
        // Targets the crop activity class directly, asking for a 1:1 aspect ratio and a 160 by 160
        // output written to cropFileName rather than returned as data.
        Intent intent = new Intent(context, CropImage.class);
        //设置可裁剪   
        intent.putExtra("crop", "true");
        //设置宽高比例   
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置输出图片大小   
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 160);
        intent.putExtra("scale", true);
        intent.putExtra("image-path", sourceFileName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropFileName);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //不启用人脸识别   
        intent.putExtra("noFaceDetection", true);
        startWindowActivityForResult(callback.getActivityZ(), intent, 222);
    }

    /**
     * 解析返回信息，得到图片路径
     */
    public void handleActivityResult(Context context, int requestCode, int resultCode, Intent data)
    {
        Logger.e("WindowWrapper", "onActivityResult resultCode:" + resultCode + " requestCode:" + requestCode);
        // A result other than RESULT_OK, such as a cancel, is dropped without notifying the view.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
            // Camera result: the saved URI is used because EXTRA_OUTPUT was set. With cropping,
            // the same URI is both source and output, so the crop overwrites the photo.
            case 111:
                String uri = getConfig().getString("temp_filename", "");
                Boolean boolCrop = getConfig().getBoolean("temp_crop", false);
                Logger.e("WindowWrapper", "onActivityResult uri:" + uri + " boolCrop:" + boolCrop);
                if (boolCrop)// 判断用户是否把图片裁减
                {
                    startPhotoCrop(context, uri, uri);
                }
                else
                {
                    callback.onReturnImageUri(uri);
                }
                break;

            // Gallery result: with cropping, a fresh temp URI is saved as the crop output so the
            // 222 branch returns it; without cropping, the gallery URI goes straight to the view.
            case 333:
                Uri inputUri = data.getData();//得到图库图片信息及路径 
                Boolean boolGalleryCrop = getConfig().getBoolean("temp_crop", false);
                if (boolGalleryCrop)// 判断用户是否把图片裁减
                {
                    Uri cropUri = CacheFileWriter.createTempImageUri(context);
                    getConfig().setString("temp_filename", String.valueOf(cropUri));
                    startPhotoCrop(context, inputUri.toString(), cropUri.toString());
                }
                else
                {
                    callback.onReturnImageUri(inputUri.toString());
                }
                break;

            // Crop result: returns whatever temp_filename holds, which the 111 or 333 branch
            // stored.
            case 222:
                String cropPath = getConfig().getString("temp_filename", "");
                Logger.e("WindowWrapper", "onActivityResult crop:" + cropPath);
                callback.onReturnImageUri(cropPath);
                break;
            default:
                break;
            }
        }
    }

    /**
     * 加载bitmap
     */
    public void loadImage(final Context context, final String uriString, final ImageView iv, final boolean toCrop)
    {
        // The image loads in ImageDownloadTask, and the callback passes the original uriString so
        // the view can match the result to its request.
        new ImageDownloadTask(context, iv, new ImageDownloadTask.ImageLoadListener()
        {
            @Override
            public void onImageLoaded(Uri uri, ImageDownloadTask.ImageResult result)
            {
                Logger.e("WindowWrapper", "loadAsync uri:" + uri + " bitmap:" + result.bitmap);
                // Only a decoded bitmap is saved. A failure still notifies the view, with a null
                // bitmap and a null file.
                //通知加载bitmap
                callback.onReturnBitmap(uriString, iv, result.bitmap, result.file);
            }
        }).execute(Uri.parse(uriString));
    }

    public PreferenceStore getConfig()
    {
        // The temp_filename and temp_crop keys live in this application-wide store, which every
        // wrapper shares.
        return application.getDefaultConfig();
    }

    public final void doCommand(Request request)
    {
        // Uses AppCommand's simple class name as the command name.
        doCommand(AppCommand.class.getSimpleName(), request, getCommandListener());
    }

    public final void doCommand(String commandName, Request request)
    {
        doCommand(commandName, request, getCommandListener());
    }

    public final void doCommand(String commandName, Request request, CommandListener commandListener)
    {
        application.doCommand(commandName, request, commandListener);
    }

    public CommandListener getCommandListener()
    {
        // Without an assigned listener, each call builds a new WindowCommandListener that sends
        // results back to this wrapper's view.
        return commandListener != null ? commandListener : new WindowCommandListener(callback);
    }

    public void initTitleBarById(Activity act, int titleBarId)
    {
        TitleBar titleBar = TitleBarUtil.findTitleBar(act, titleBarId);
        this.initTitleBar(titleBar);
    }

    public void initTitleBar(TitleBar titleBar)
    {
        // The view configures the bar before the click listener is attached; left clicks go to
        // onBackAction and right clicks to onGoAction.
        callback.initTitleBar(titleBar);
        titleBar.setOnActionChangedListener(new TitleBar.OnActionChangedListener()
        {
            @Override
            public void onLeftActionClick()
            {
                callback.onBackAction();
            }

            @Override
            public void onRightActionClick()
            {
                callback.onGoAction();
            }
        });
    }
}
