/*
 * One picture cell in the grid, drawn according to its PicType: an add-images icon, a transparent
 * cell, or a real image loaded from its URI. Tapping the add cell opens the image chooser. Tapping
 * a normal cell opens the gallery over every normal cell in modelList, passing this cell's
 * viewPosition and its action. PicItemData holds the type, URI, file, TFile and action for one
 * cell.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.belnevia.lostfound.activities.LFImageChooseActivity_;
import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.widget.activity.gallery.GalleryEntity;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.belnevia.szjsxy.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 处理物品图片的view,显示缩略图
 */
public class LFPicItemView extends LFBaseItemView<LFPicItemView.PicItemData> {
    ImageView picView;



    public LFPicItemView(Context context) {
        super(context);
    }

    @Override
    public void bindView() {
        // Only NORMAL cells need a non-null URI; ADD and BLOCK cells show a local drawable
        // instead.
        if (model.getContent().getPicType()==PicType.ADD){
            ImageLoader.getInstance().displayImage("",picView);
            picView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.lostfound_ic_add_images));
        }else if (model.getContent().getPicType()==PicType.BLOCK){
            ImageLoader.getInstance().displayImage("",picView);
            picView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.transparent));
        }else {
            ImageLoader.getInstance().displayImage(model.getContent().getUri().toString(), picView);
        }
    }



    /**
     * BLOCK cells do nothing when tapped.
     */
    void onPicClicked() {
        if (model.getContent().getPicType()==PicType.ADD){
            openImageChooser();
        } else if (model.getContent().getPicType() ==PicType.NORMAL){
            openGallery();
        }
    }

    private void openImageChooser(){
        LFImageChooseActivity_.createIntentBuilder(getContext()).start();
    }

    private void openGallery(){
        List<GalleryEntity> list = new ArrayList<GalleryEntity>();
        // Collects the URL of each NORMAL cell in modelList, in list order; ADD and BLOCK cells
        // are skipped.
        for (SimpleItemEntity<PicItemData> entity : modelList){
            if (entity.getContent().getPicType() == PicType.NORMAL) {
                GalleryEntity galleryEntity = new GalleryEntity();
                galleryEntity.setUrl(entity.getContent().getUri().toString());
                list.add(galleryEntity);
            }
        }
        Intent intent=new Intent();
        intent.putExtra("list_data", (Serializable) list);
        intent.putExtra("list_data_index",viewPosition);
        // The gallery receives the action stored on this cell's data, which may be null if
        // setAction was never called.
        intent.putExtra("list_action",(GalleryActivity.Action)model.getContent().getAction());
        intent.setClass(getContext(),GalleryActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * ADD shows the add-images icon and opens the chooser, BLOCK shows a transparent cell and
     * ignores taps, and NORMAL shows a loaded image and opens the gallery.
     */
    public enum PicType{
        ADD,
        BLOCK,
        NORMAL
    }

    /**
     * Data behind one picture cell; this view reads only picType, uri and action.
     */
    public static class PicItemData{
        private PicType picType;
        private Uri uri;
        private TFile tFile;
        private File file;
        private GalleryActivity.Action mAction;

        public PicType getPicType() {
            return picType;
        }

        public void setPicType(PicType picType) {
            this.picType = picType;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public TFile getTFile() {
            return tFile;
        }

        public void setTFile(TFile tFile) {
            this.tFile = tFile;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public GalleryActivity.Action getAction() {
            return mAction;
        }

        public void setAction(GalleryActivity.Action action) {
            mAction = action;
        }
    }

}
