/*
 * Base screen for posting or editing a lost and found item. In edit mode the form is filled from
 * an existing TLfItem; otherwise item is built from the empty form. Either way a baseline is kept
 * so unsaved changes can be detected on back. Tag and depository choices come from dictionary
 * lookups through dictService, and the date comes from a picker capped at today. Submitting
 * validates through the subclass, uploads new local pictures, merges their ids with pictures
 * already on the server, lets the subclass copy the form into item, saves it through
 * lostFoundService, then returns and broadcasts the saved item.
 */
package com.belnevia.lostfound.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.belnevia.lostfound.customviews.LFPicGridView;
import com.belnevia.lostfound.customviews.LFPicItemView;
import com.belnevia.lostfound.customviews.LFStoreListView;
import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.msc.core.Constants;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.openapi.dict.TDict;
import com.belnevia.msc.openapi.dict.TDictService;
import com.belnevia.msc.openapi.dict.TItem;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.msc.openapi.type.TFile;

import github.chenupt.multiplemodel.SimpleItemEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;

import unnamed.DialogFactory;
import unnamed.ItemConverter;
import unnamed.LfItemComparator;
import unnamed.ProgressDialogUtils;
import unnamed.SilentDatePickerDialog;
import unnamed.ToastUtils;
import unnamed.UploadClient;
import unnamed.UploadFileIds;
import com.belnevia.szjsxy.R;

public abstract class LFPostBaseActivity extends BaseActivity {
    LFTagGridView tagGrid;
    LFPicGridView picGrid;
    LFStoreListView storeList;
    EditText bodyEdit;
    TextView tagsLabel;
    TextView timeText;
    /**
     * The item being posted or edited; subclasses copy the form into it in collectItemFields
     * before each comparison and save.
     */
    TLfItem item;
    /**
     * Server-side pictures of the item; submitItem rebuilds this list from the picture grid before
     * each save.
     */
    protected List<TFile> images;
    /**
     * True when editing an existing item: the form is filled from item, and location, contact and
     * time are locked.
     */
    boolean editMode;
    View tagsContainer;
    EditText contactEdit;
    EditText locationEdit;
    ImageView hintIcon;
    View timeContainer;
    View depositoryContainer;
    View contactContainer;
    TextView addressLabel;
    TextView timeLabel;
    TextView timeLabelView;
    TextView depositoryText;
    View storeRow;
    Button submitButton;
    View locationContainer;
    protected String depository;
    /**
     * Date of the event in milliseconds; 0 means none has been chosen.
     */
    protected long timeMillis;
    LfItemComparator itemDiffer;
    UploadClient fileUploader;
    @Inject
    TLostFoundService.AsyncIface lostFoundService;
    @Inject
    TDictService.AsyncIface dictService;

    /**
     * Baseline taken in initViews; onBackPressed compares the current item against it to decide
     * whether to ask before leaving.
     */
    protected TLfItem originalItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lf_activity_post);
    }

    @Override
    public void onBackClicked() {
        onBackPressed();
    }

    /**
     * initViews runs first because it creates or fills item, which initPicGrid and setupTags read.
     * In edit mode the item's own tags serve as both the options and the selection, with no
     * dictionary lookup.
     */
    void loadContent() {
        initViews();
        initPicGrid();
        loadDepositories();
        if (editMode) {
            setupTags(item.getTags(), item.getTags());
        } else {
            loadTags();
        }
    }

    /**
     * For a new post, collectItemFields copies the empty form into a fresh item so the baseline
     * matches an untouched form. The baseline is taken last in both branches, so it reflects what
     * the user first sees.
     */
    protected void initViews(){
        if (!editMode) {
            item = new TLfItem();
            images = new ArrayList<TFile>();
            collectItemFields();
        } else {
            fillFromItem();
        }
        originalItem = new ItemConverter().convert(item);
    }

    private void fillFromItem() {
        bodyEdit.setText(item.getBody());
        locationEdit.setText(item.getLocation());
        // A stored time of 0 means no date; then the time text is cleared and timeMillis keeps its
        // value.
        if (0 != item.getTime()) {
            timeMillis = item.getTime();
            timeText.setText(Constants.BIRTHDAY_DATE_FORMAT.format(item.getTime()));
        } else if (editMode) {
            timeText.setText("");
        }
        contactEdit.setText(item.getContact());
        if (!TextUtils.isEmpty(item.getDepository())) {
            depository = item.getDepository();
            depositoryText.setText(item.getDepository());
        }
        images = item.getImgs();
        // In edit mode the store picker row is hidden, and the location field and the contact,
        // time and location containers are disabled.
        storeRow.setVisibility(View.INVISIBLE);
        locationEdit.setEnabled(false);
        contactContainer.setEnabled(false);
        timeContainer.setEnabled(false);
        locationContainer.setEnabled(false);
        // Sections with no saved value are hidden rather than shown empty.
        if (TextUtils.isEmpty(item.getDepository())) {
            depositoryContainer.setVisibility(View.GONE);
        }
        if (item.getTags().size() == 0) {
            tagsContainer.setVisibility(View.GONE);
        }
    }

    private void initPicGrid() {
        SimpleItemEntity<List<TFile>> picData = new SimpleItemEntity<List<TFile>>();
        // A new item has no pictures yet, so a null list is replaced with an empty one for the
        // grid.
        picData.setContent(item.getImgs() == null ? new ArrayList<TFile>(): item.getImgs());
        picGrid.setModel(picData);
        picGrid.bindView();
    }

    private void setupTags(List<String> tags, List<String> selected) {
        LFTagGridView.TagGridData tagData = new LFTagGridView.TagGridData();
        tagData.setTags(tags);
        tagData.setSelectList(selected);
        // Passes a count of 8 and a maximum of 3 with the limit switched on; tags can only be
        // toggled when not editing.
        tagData.setCount(8);
        tagData.setMaxCount(3);
        tagData.setLimited(true);
        tagData.setEnabled(!editMode);
        SimpleItemEntity<LFTagGridView.TagGridData> entity = new SimpleItemEntity<LFTagGridView.TagGridData>();
        entity.setContent(tagData);
        tagGrid.setModel(entity);
        tagGrid.bindView();
        if (tags.size() == 0) {
            tagsLabel.setVisibility(View.GONE);
        }
    }

    private void loadTags() {
        // Tag names from the lf.tag dictionary become the options, with the item's current tags
        // preselected; a null result leaves the grid unbound.
        dictService.getDict("lf.tag", 0L, new Callback<TDict>() {
            @Override
            public void onComplete(TDict result) {
                super.onComplete(result);
                if (null != result) {
                    List<String> tags = new ArrayList<String>();
                    for (TItem tItem : result.getItems()) {
                        tags.add(tItem.getName());
                    }
                    setupTags(tags, item.getTags());
                }
            }
        });
    }

    private void loadDepositories() {
        dictService.getDict("lf.depositories", 0L, new Callback<TDict>() {
            @Override
            public void onComplete(TDict result) {
                super.onComplete(result);
                if (null != result) {
                    List<String> depos = new ArrayList<String>();
                    // The first entry is the please-choose prompt, so real depositories start at
                    // position 1.
                    depos.add(getString(R.string.lf_please_choose));
                    for (TItem tItem : result.getItems()) {
                        depos.add(tItem.getName());
                    }
                    LFStoreListView.StoreListData storeData = new LFStoreListView.StoreListData();
                    storeData.setList(depos);
                    SimpleItemEntity<LFStoreListView.StoreListData> entity = new SimpleItemEntity<LFStoreListView.StoreListData>();
                    entity.setContent(storeData);
                    storeList.setModel(entity);
                    storeList.bindView();
                    storeList.setOnStoreClickListener(new LFStoreListView.OnStoreClickListener() {
                        @Override
                        public void onStoreSelected(String store) {
                            // An empty selection keeps the previous depository, but the list is
                            // hidden either way.
                            if (!TextUtils.isEmpty(store)) {
                                depositoryText.setText(store);
                                depository = store;
                            }
                            storeList.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    void showStoreList() {
        storeList.setVisibility(View.VISIBLE);
    }

    void pickDate() {
        // Dates cannot be changed while editing; for a new post the picker opens on today.
        if(!editMode)
        showDatePicker(0);
    }

    @Override
    public void onBackPressed() {
        collectItemFields();
        // The form is copied into item first so the comparison sees unsaved edits; picture changes
        // are checked separately through picGrid.
        if (itemDiffer.isSameItem(originalItem, item) && !picGrid.hasChanged()) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    protected abstract int getExitMessageId();

    /**
     * Hook for subclasses to copy the form into item; it runs before every comparison and every
     * save.
     */
    protected void collectItemFields() {
    }

    private void showExitDialog() {
        new DialogFactory.AlertDialogBuilder(this)
                .setMessage(getString(getExitMessageId()))
                .setPositiveButton(R.string.lf_action_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Finishes directly, so leaving does not pass through onBackPressed and
                        // its check again.
                        LFPostBaseActivity.this.finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.lf_action_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).create().show();
    }

    private void showDatePicker(long date) {
        Calendar calendar = Calendar.getInstance();
        if (date != 0) {
            calendar.setTimeInMillis(date);
        } else {
            calendar.setTime(new Date());
        }
        DatePickerDialog dlg = new SilentDatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view,
                                          int year,
                                          int monthOfYear,
                                          int dayOfMonth) {
                        // A fresh Calendar holds the current time of day and only year, month and
                        // day are replaced, so the stored millis carry the time at which the
                        // choice was made.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, monthOfYear, dayOfMonth);
                        timeText.setText(Constants.BIRTHDAY_DATE_FORMAT.format(calendar.getTime()));
                        timeMillis = calendar.getTimeInMillis();
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // setMaxDate exists from API level 11. On those versions future dates cannot be picked;
        // older platforms get no upper limit.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dlg.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dlg.show();
    }

    protected void submitItem() {
        List<File> files = new ArrayList<File>();
        // Each selected picture either already has a server TFile, which is kept, or only a local
        // File, which must be uploaded. For example, one existing and two new pictures leave
        // images with one entry and files with two.
        List<SimpleItemEntity> imgs = picGrid.getSelectData();
        if (images == null) {
            images = new ArrayList<TFile>();
        }
        images.clear();
        for(SimpleItemEntity<LFPicItemView.PicItemData> simpleItemEntity : imgs) {
            if(simpleItemEntity.getContent().getTFile() == null) {
                files.add(simpleItemEntity.getContent().getFile());
            } else {
                images.add(simpleItemEntity.getContent().getTFile());
            }
        }
        // With nothing to upload the item is saved at once; otherwise saving waits for the upload
        // callback.
        if(files.size() == 0) {
            collectItemFields();
            saveItem();
        } else {
            uploadImages(files);
        }
    }

    public void uploadImages(final List<File> files) {
        ProgressDialogUtils.showLoadingRes(this, R.string.lf_sending);
        fileUploader.upload(files, "lostFound", new AsyncHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String responseJson = new String(responseBody);
                // One file is parsed as a single id and several as a list. The new ids are then
                // appended after the pictures already kept in images.
                List<Long> fileIds = files.size() == 1 ? UploadFileIds.parseSingleId(responseJson): UploadFileIds.parseIdList(responseJson);
                images.addAll(itemDiffer.toTFiles(fileIds));
                // Fields are collected only after images holds the uploaded files, so the subclass
                // stores the full list in item.
                collectItemFields();
                saveItem();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                ToastUtils.showToast(LFPostBaseActivity.this, "图片上传失败");
                // Re-enabling the button allows a retry, since onSubmit ignores taps while it is
                // disabled.
                submitButton.setEnabled(true);
                ProgressDialogUtils.hideLoading();
            }
        });
    }

    private void saveItem() {
        lostFoundService.saveLfItem(item, new Callback<TLfItem>() {
            @Override
            public void onComplete(TLfItem result) {
                super.onComplete(result);
                ProgressDialogUtils.hideLoading();
                ToastUtils.showToast(LFPostBaseActivity.this, getString(R.string.lf_post_success));
                Intent intent = new Intent();
                // The saved item goes back both as this activity's result and as an app-wide
                // broadcast with action_data_changed; is_new tells receivers whether it was a new
                // post.
                intent.putExtra("data", result);
                intent.putExtra("is_new", !editMode);
                intent.setAction("action_data_changed");
                LFPostBaseActivity.this.setResult(RESULT_OK, intent);
                LFPostBaseActivity.this.sendBroadcast(intent);
                LFPostBaseActivity.this.finish();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // On failure the form stays open and the button is enabled again for a retry.
                submitButton.setEnabled(true);
                ProgressDialogUtils.hideLoading();
            }
        });
    }

    /**
     * Rejects everything by default, so a subclass must override it for submission to go ahead.
     */
    protected boolean validateInput() {
        return false;
    }

    void onSubmit() {
        synchronized(this){
            // The button's enabled state doubles as an in-progress flag. It is cleared before any
            // work starts and set again only on a failed validation or an upload or save error, so
            // repeated taps do nothing.
            if (submitButton.isEnabled()) {
                //need to wait till uploading finish.
                submitButton.setEnabled(false);
                if (validateInput()) {
                    submitItem();
                } else {
                    submitButton.setEnabled(true);
                }
            }
        }
    }

}
