/*
 * Shows a single lost & found item. loadContent binds the item passed in; when there is none, it
 * fetches the item by itemId behind a loading dialog and closes the screen on failure. bindItem
 * fills every view from one TLfItem. Edit starts the matching post screen for result with request
 * code 1. onActivityResult swaps in the edited item and binds it again, so item always holds what
 * is on screen.
 */
package com.belnevia.lostfound.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.inject.Inject;
import com.belnevia.lostfound.customviews.LFPicGridView;
import com.belnevia.msc.core.Constants;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.widget.titlebar.TitleBar;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProgressDialogUtils;
import unnamed.ThemePrefs;
import unnamed.ToastUtils;
import com.belnevia.szjsxy.R;

/**
 * One lost or found item: text, tags, place, time, contact, depository and its pictures (a tap
 * opens the gallery, which can save them). Shown from the passed item, or loaded by id (deep
 * link). Edit opens the post screen of its kind in edit mode.
 */
public class LFDetailActivity extends BaseActivity {
    /**
     * Set from the intent extras before onCreate, then replaced by a fetched or edited item;
     * onEditClicked reads it.
     */
    TLfItem item;
    Long itemId;

    TextView bodyText;
    TextView tagsText;
    TextView locationText;
    TextView timeText;
    TextView contactText;
    TextView depositoryText;
    View depositoryRow;
    LFPicGridView picGrid;

    @Inject
    TLostFoundService.AsyncIface lostFoundService;

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.lf_detail_title);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    void loadContent() {
        if (item != null) {
            bindItem(item);
            return;
        }
        ProgressDialogUtils.showLoading(this);
        lostFoundService.getLfItem(itemId, new Callback<TLfItem>() {
            @Override
            public void onComplete(TLfItem result) {
                ProgressDialogUtils.hideLoading();
                // A null result counts as a failure, the same as onError: the screen shows a toast
                // and closes, since there is nothing to show.
                if (result == null) {
                    ToastUtils.showToast(LFDetailActivity.this, getString(R.string.lf_detail_fail));
                    finish();
                } else {
                    item = result;
                    bindItem(result);
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                ProgressDialogUtils.hideLoading();
                ToastUtils.showToast(LFDetailActivity.this, getString(R.string.lf_detail_fail));
                finish();
            }
        });
    }

    void bindItem(TLfItem item) {
        bodyText.setText(item.getBody());
        // Tags are joined with two spaces, so ["card", "keys"] shows as "card  keys"; a null tag
        // list shows blank.
        tagsText.setText(item.getTags() == null ? "" : TextUtils.join("  ", item.getTags()));
        locationText.setText(item.getLocation());
        // A missing or zero time shows blank rather than formatting 0 as a date.
        timeText.setText(item.getTime() == null || item.getTime() == 0 ? "" : Constants.BIRTHDAY_DATE_FORMAT.format(item.getTime()));
        contactText.setText(item.getContact());
        depositoryText.setText(item.getDepository());
        depositoryRow.setVisibility(TextUtils.isEmpty(item.getDepository()) ? View.GONE : View.VISIBLE);

        picGrid.setOnlyShow(true);
        picGrid.setAction(GalleryActivity.Action.SAVE);
        SimpleItemEntity<List<TFile>> pictures = new SimpleItemEntity<List<TFile>>();
        // A null picture list becomes an empty one, so the grid always gets content.
        pictures.setContent(item.getImgs() == null ? new ArrayList<TFile>() : item.getImgs());
        picGrid.setModel(pictures);
    }

    void onEditClicked() {
        // Boolean.TRUE.equals treats a null isFound as false, so such an item opens the lost form.
        if (Boolean.TRUE.equals(item.isIsFound())) {
            LFPostFoundActivity_.createIntentBuilder(this).editMode(true).item(item).startForResult(1);
        } else {
            LFPostLostActivity_.createIntentBuilder(this).editMode(true).item(item).startForResult(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit request code 1 with RESULT_OK replaces the item; a cancelled edit keeps
        // the current one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            item = (TLfItem) data.getSerializableExtra("data");
            bindItem(item);
        }
    }
}
