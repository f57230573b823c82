/*
 * Shows the pictures attached to an item as a grid of thumbnails, and keeps the grid in step with
 * picture-pick and picture-delete broadcasts. The subclass sets picManager and gridView before
 * onFinishInflate here builds the adapter from picManager's config, so bindView and the receiver
 * work only after inflation. bindView turns the model's TFile list into grid entries. While the
 * view is attached, the receiver adds a chosen picture or removes deleted ones, and marks the view
 * as changed unless picManager is in show-only mode. getSelectData passes the adapter's current
 * list through picManager.filterNormal.
 */
package com.belnevia.lostfound.customviews;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.GridView;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.widget.activity.gallery.GalleryActivity;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.io.File;
import java.util.List;

import unnamed.CourseSearchAdapter;
import unnamed.PicItemsBuilder;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 处理物品图片信息的View，显示上传图片
 */
public class LFPicGridView extends LFBaseItemView<List<TFile>> {
    GridView gridView;

    private CourseSearchAdapter adapter;

    PicItemsBuilder picManager;

    /**
     * Set only by the receiver when it accepts a broadcast in editable mode, and never cleared in
     * this class, so hasChanged reports whether the pictures were touched since this view was
     * created.
     */
    private boolean changed;

    public LFPicGridView(Context context) {
        super(context);
    }

    public LFPicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs picManager already set and gridView already bound; the subclass does both before
        // it calls this method.
        adapter = new CourseSearchAdapter(getContext(), picManager.createConfig());
        gridView.setAdapter(adapter);
    }

    @Override
    public void bindView() {
        // Replaces the whole adapter list from the model, so any pictures added or removed through
        // the receiver are dropped if bindView runs again.
        adapter.setList(picManager.buildFromFiles(model.getContent()));
        adapter.notifyDataSetChanged();
    }

    /**
     * @return 获得选择数据
     */
    public List<SimpleItemEntity> getSelectData() {
        return picManager.filterNormal(adapter.getList());
    }

    public boolean hasChanged(){
        return changed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("lf_action_image_choost");
        intentFilter.addAction("action_delete_img");
        // Registered on each attach and removed on each detach, so broadcasts arrive only while
        // the view is in a window.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // In show-only mode every broadcast is ignored and changed stays false.
            if (!picManager.isOnlyShow()) {
                changed = true;
                if (intent.getAction().equals("lf_action_image_choost")) {
                    final Bitmap bitmap = intent.getParcelableExtra("bitmap");
                    File file=(File)intent.getSerializableExtra("file_path");
                    // The picture is added to the adapter's current list, not to the model, so the
                    // model's TFile list is left unchanged.
                    adapter.setList(picManager.addPicture(adapter.getList(),file, bitmap));
                    adapter.notifyDataSetChanged();
                } else if (intent.getAction().equals("action_delete_img")) {
                    List deleteList = (List) intent.getSerializableExtra("list_data");
                    // The list is first reduced to normal entries, and picManager then removes the
                    // entries that match the gallery's delete list, which is read as a raw List.
                    adapter.setList(picManager.filterByGalleryEntities(picManager.filterNormal(adapter.getList()), deleteList));
                    adapter.notifyDataSetChanged();
                }
            }
        }

    };

    /**
     * @param onlyShow true表示只是显示
     */
    public void setOnlyShow(boolean onlyShow) {
        picManager.setOnlyShow(onlyShow);
    }

    /**
     * 设置显示图片的状态
     *
     * @param action 图片的状态
     */
    public void setAction(GalleryActivity.Action action) {
        picManager.setAction(action);
    }

}
