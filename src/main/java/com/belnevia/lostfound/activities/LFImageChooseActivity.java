/*
 * Hosts an image-picking flow. onCreate shows the photo options dialog with this activity as its
 * listener. The chosen index starts the camera or the gallery, or closes the activity. The image
 * that comes back through onReturnBitmap is sent out as a local broadcast, and then the activity
 * finishes. Cancelling the dialog or the external picker also finishes it.
 */
package com.belnevia.lostfound.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

import unnamed.CustomDialogUtil;
import unnamed.ImagePickDialog;
import com.belnevia.szjsxy.R;
import android.support.v4.content.LocalBroadcastManager;

public class LFImageChooseActivity extends BaseActivity implements ImagePickDialog.ImagePickDialogListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelling the dialog finishes the activity so it is not left open with nothing chosen.
        CustomDialogUtil.show(this, R.array.choose_photo_options_array, this, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void onMenuClickChanged(ImagePickDialog dialog, int which) {
        // Indexes follow the order of the choose_photo_options_array entries; any index other than
        // 0, 1 or 2 does nothing.
        switch (which) {
            case 0:
                doCamera();
                break;
            case 1:
                doGallery();
                break;
            case 2:
                finish();
                break;
        }
    }

    @Override
    public void onReturnBitmap(String strUri, ImageView mImageView, Bitmap bitmap, File file) {
        Intent intent = new Intent();
        intent.setAction("lf_action_image_choost");
        // Receivers registered with LocalBroadcastManager for this action find the file under
        // file_path and the image under bitmap, both in the same intent.
        intent.putExtra("file_path", file);
        intent.putExtra("bitmap", bitmap);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so backing out of the camera or gallery closes this
        // activity too.
        if(resultCode == 0){
            finish();
        }
    }
}
