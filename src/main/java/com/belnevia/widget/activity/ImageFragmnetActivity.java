/*
 * Lets a subclass get an image from the camera or the gallery, optionally run it through a crop
 * activity, and receive the result first as a URI string and then as a decoded Bitmap. doCamera
 * and doGallery store the pending temp file URI, the crop switch and the crop shape in default
 * SharedPreferences, then start an activity for result. onActivityResult reads those values back,
 * moves on to startPhotoCrop when a crop was asked for, and ends in onReturnImageUri. By default
 * onReturnImageUri calls decodeBitmap, which in turn calls onReturnBitmap. A subclass must pass
 * the three request codes through to this class's onActivityResult.
 */
package com.belnevia.widget.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;

import unnamed.CacheFileWriter;
import unnamed.ImageDownloadTask;
import unnamed.StorageUtils;
import com.belnevia.szjsxy.R;
import unnamed.ToastUtils;

/**
 * @description : 图片获取相关的类
 * @note : 注意自己的Activity的onActivityResult中一定要调用到super的onActivityResult，
 * 或者把自己收到的requestCode改传给父类的onActivityResult的requestCode
 */

public class ImageFragmnetActivity extends TrackFragmentActivity {

    private static final String TAG = "CommonActivity";

    /**
     * Carries the pending temp URI, the crop switch and the crop type from starting an external
     * activity to handling its result. Because the values are committed to preferences rather than
     * kept in fields, they outlive this activity instance.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Request codes matched in onActivityResult; each one starts a single step of the pick, crop
     * and return chain.
     */
    private static final int REQUEST_CODE_CAMERA = 0xF111; //拍摄照片requestCode
    private static final int REQUEST_CODE_CROP = 0xF222; //系统裁剪requestCode
    private static final int REQUEST_CODE_GALLERY = 0xF333; //调用相册的requestCode

    /**
     * TEMP_FILENAME holds the URI string of the file that the next result is read from, TEMP_CROP
     * says whether a pick is followed by a crop, and TEMP_FLAG says which crop shape
     * startPhotoCrop uses.
     */
    private static final String TEMP_FILENAME = "temp_filename"; //临时文件名
    private static final String TEMP_CROP = "temp_crop"; //临时的裁剪标识
    private static final String TEMP_FLAG = "temp_flag"; //临时的图片类型标识

    /**
     * NORMAL means no crop, AVATAR gives a 640x640 output, and CUSTOM gives a 540x400 output.
     */
    public static final int FLAG_IMAGE_NORMAL = 1; //普通图片，不裁剪，默认
    public static final int FLAG_IMAGE_AVATAR = 2; //头像，正方形裁剪
    public static final int FLAG_IMAGE_CUSTOM = 3; //按135:100比例裁剪

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every method below reads or writes through this field, so it must be set before any of
        // them runs.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public void doCamera() {
        doCamera(FLAG_IMAGE_NORMAL);
    }

    /**
     * 调用相机 <br/> flag为裁剪标识，FLAG_IMAGE_NORMAL时不裁剪
     */
    public void doCamera(int flag) {
        // FLAG_IMAGE_NORMAL leaves any stored TEMP_FLAG untouched and passes crop=false, so this
        // call never reaches startPhotoCrop.
        if (flag == FLAG_IMAGE_NORMAL) {
            doCamera(false);
        } else {
            mSharedPreferences.edit().putInt(TEMP_FLAG, flag).commit();
            doCamera(true);
        }
    }

    /**
     * 调用相机
     *
     * @param crop 是否裁剪，结果走onReturnImageUri
     */
    public void doCamera(boolean crop) {
        // Without external storage, no temp file is created and no preference changes; the user
        // only sees a toast.
        if (!StorageUtils.isSdCardAvailable()) {
            ToastUtils.showToast(this, R.string.widget_sdcard_not_exist);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to this URI. It is stored before the camera starts because
        // the camera branch of onActivityResult reads TEMP_FILENAME and ignores the returned
        // Intent.
        Uri uri = CacheFileWriter.createTempImageUri(getApplicationContext());
        mSharedPreferences.edit().putString(TEMP_FILENAME, String.valueOf(uri)).putBoolean(TEMP_CROP, crop).commit();
        Log.i(TAG, "doCamera uri:" + uri + " isCrop:" + crop);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 照片质量
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public void doGallery() {
        doGallery(FLAG_IMAGE_NORMAL);
    }

    /**
     * 调用相册 <br/> flag为裁剪标识，FLAG_IMAGE_NORMAL时不裁剪
     */
    public void doGallery(int flag) {
        if (flag == FLAG_IMAGE_NORMAL) {
            doGallery(false);
        } else {
            mSharedPreferences.edit().putInt(TEMP_FLAG, flag).commit();
            doGallery(true);
        }
    }

    /**
     * 调用相册
     *
     * @param crop 是否裁剪，结果走onReturnImageUri
     */
    private void doGallery(boolean crop) {
        // The gallery result carries its own URI, so only the crop switch is stored here;
        // TEMP_FILENAME is set later, and only if a crop follows.
        mSharedPreferences.edit().putBoolean(TEMP_CROP, crop).commit();
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * 裁剪指定图片，结果保存到新的临时文件
     *
     * @param sourceUri 原图地址
     * @param flag 裁剪类型
     */
    public void startPhotoCrop(String sourceUri, int flag) {
        // A fresh destination becomes TEMP_FILENAME, so the crop branch of onActivityResult
        // reports this new file. For example, startPhotoCrop(src, FLAG_IMAGE_CUSTOM) ends in
        // onReturnImageUri with the URI of a 540x400 crop.
        Uri desUri = CacheFileWriter.createTempImageUri(getApplicationContext());
        mSharedPreferences.edit().putInt(TEMP_FLAG, flag).commit();
        mSharedPreferences.edit().putString(TEMP_FILENAME, String.valueOf(desUri)).commit();
        startPhotoCrop(this, sourceUri, String.valueOf(desUri));
    }

    /**
     * 调用系统裁剪，默认输出为正方形图像，输入可为URI
     */
    public void startPhotoCrop(Context context, String sourceUri, String desUri) {
        // The shape is read from preferences rather than taken as a parameter; if no flag was ever
        // stored, the square avatar shape is used.
        int flag = mSharedPreferences.getInt(TEMP_FLAG, FLAG_IMAGE_AVATAR);
        Log.i(TAG, "startPhotoCrop flag:" + flag);
        Intent intent = new Intent("android.intent.action.CROP_IMAGE");
        intent.putExtra("crop", "true");
        // 540/135 = 4 and 400/100 = 4, so the requested output size keeps the 135:100 ratio
        // exactly.
        if (flag == FLAG_IMAGE_CUSTOM) {
            // aspectX , aspectY:输出图片的宽高比例
            intent.putExtra("aspectX", 135);
            intent.putExtra("aspectY", 100);
            // outputX , outputY ：输出图片大小
            intent.putExtra("outputX", 540);
            intent.putExtra("outputY", 400);
        } else {
            // aspectX , aspectY:输出图片的宽高比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // outputX , outputY ：输出图片大小
            intent.putExtra("outputX", 640);
            intent.putExtra("outputY", 640);
        }
        // 是否保持比例
        intent.putExtra("scale", true);
        intent.putExtra("image-path", sourceUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // With return-data false, the crop result is located through TEMP_FILENAME and the
        // returned Intent is not read.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Limiting the Intent to this app's package means only a crop activity declared inside
        // this application can handle the action.
        intent.setPackage(context.getPackageName());
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Log.i(TAG, "onActivityResult resultCode:" + resultCode + " requestCode:" + requestCode);
        // super runs first for every result. Cancelled or failed results then return here and
        // leave the stored preferences unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // The picked URI comes from the result Intent. When cropping, a new temp file becomes
            // TEMP_FILENAME, and the crop reads the picked image and writes into that file.
            case REQUEST_CODE_GALLERY: {
                Uri uri = data.getData();
                Boolean isCrop = mSharedPreferences.getBoolean(TEMP_CROP, false);
                if (isCrop) {
                    Uri crop = CacheFileWriter.createTempImageUri(getApplicationContext());
                    mSharedPreferences.edit().putString(TEMP_FILENAME, String.valueOf(crop)).apply();
                    startPhotoCrop(this, uri.toString(), crop.toString());
                } else {
                    onReturnImageUri(uri.toString());
                }
                break;
            }
            // The photo sits at the URI that doCamera stored. A crop uses that URI as both source
            // and destination, so the crop branch later reports the same URI.
            case REQUEST_CODE_CAMERA: {
                String uri = mSharedPreferences.getString(TEMP_FILENAME, "");
                Boolean isCrop = mSharedPreferences.getBoolean(TEMP_CROP, false);
                Log.i(TAG, "onActivityResult uri:" + uri + " boolCrop:" + isCrop);
                if (isCrop) {
                    startPhotoCrop(this, uri, uri);
                } else {
                    onReturnImageUri(uri);
                }
                break;
            }
            // Reports whatever TEMP_FILENAME holds; startPhotoCrop or the gallery branch set it to
            // the crop destination.
            case REQUEST_CODE_CROP: {
                String crop = mSharedPreferences.getString(TEMP_FILENAME, "");
                Log.i(TAG, "onActivityResult crop:" + crop);
                onReturnImageUri(crop);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 当解码到Bitmap时回调，复写来实现自己的逻辑
     */
    public void onReturnBitmap(String stringUri, ImageView imageView, Bitmap bitmap, File file) {
    }

    /**
     * Runs an ImageDownloadTask on the parsed URI and forwards the URI string, the view, the
     * bitmap and the file to onReturnBitmap. Nothing is called back when no bitmap comes out.
     */
    public void decodeBitmap(Context context, final String strUri, final ImageView imageView) {
        new ImageDownloadTask(context, imageView, new ImageDownloadTask.ImageLoadListener() {
            @Override
            public void onImageLoaded(Uri uri, ImageDownloadTask.ImageResult result) {
                Log.i(TAG, "loadAsync uri:" + uri + " bitmap:" + result.bitmap);
                if (result.bitmap != null) {
                    onReturnBitmap(strUri, imageView, result.bitmap, result.file);
                }
            }
        }).execute(Uri.parse(strUri));
    }

    /**
     * 当返回uri时回调，复写来实现自己的逻辑
     */
    public void onReturnImageUri(String uri) {
        // Decodes with no target view, so a subclass that overrides only onReturnBitmap still
        // receives the bitmap.
        decodeBitmap(this, uri, null);
    }

}
