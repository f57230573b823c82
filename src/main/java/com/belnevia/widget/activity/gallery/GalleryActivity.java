/*
 * Full-screen pager that shows a list of images, one per page, with a position indicator and one
 * action button that either deletes the shown image or saves a copy of it to storage. onCreate
 * binds the views, builds galleryEntities and the adapter from the Intent extras, then wires the
 * buttons. In delete mode, leaving through back broadcasts the remaining list locally under
 * "action_delete_img", so the caller learns which images are left. Saving copies the image's file
 * out of the Universal Image Loader disk cache.
 */
package com.belnevia.widget.activity.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belnevia.widget.activity.TrackFragmentActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.GalleryPageFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.LostFoundPagerAdapter;
import unnamed.PageTypeBuilder;
import unnamed.StorageUtils;
import com.belnevia.szjsxy.R;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.ToastUtils;
import unnamed.IoUtils;

public class GalleryActivity extends TrackFragmentActivity {

    TextView pageIndicator;
    TextView backButton;
    TextView actionButton;
    ViewPager viewPager;
    LostFoundPagerAdapter pagerAdapter;

    /**
     * Backing list for the pager. setupAdapter replaces a null list with an empty one, and every
     * deletion rebuilds the adapter from this list.
     */
    private ArrayList<GalleryEntity> galleryEntities;
    private int currentIndex = 0;
    /**
     * initViews overwrites this from the "list_action" extra; when that extra is absent the value
     * becomes null and the action button does nothing.
     */
    private Action action = Action.SAVE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_activity_gallary);
        bindViews();
        initViews();
        setupListeners();
    }

    void bindViews() {
        viewPager = (ViewPager) findViewById(R.id.widget_pager);
        backButton = (TextView) findViewById(R.id.widget_back);
        actionButton = (TextView) findViewById(R.id.widget_action);
        pageIndicator = (TextView) findViewById(R.id.widget_page_indicator);
    }

    @SuppressWarnings("unchecked")
    void initViews() {

        // The extras are checked in a fixed order and only the first one present is used. Plain
        // URL forms are wrapped in GalleryEntity objects that have only the URL set. If no extra
        // is present, the list stays null until setupAdapter runs.
        if (getIntent().hasExtra("list_data")) {
            galleryEntities = (ArrayList<GalleryEntity>) getIntent().getSerializableExtra("list_data");
        } else if (getIntent().hasExtra("list_string")) {
            ArrayList<String> urls = getIntent().getStringArrayListExtra("list_string");
            galleryEntities = new ArrayList<GalleryEntity>();
            for (String url : urls) {
                GalleryEntity egitem = new GalleryEntity();
                egitem.setUrl(url);
                galleryEntities.add(egitem);
            }
        } else if (getIntent().hasExtra("array_string")) {
            String[] urls = getIntent().getStringArrayExtra("array_string");
            galleryEntities = new ArrayList<GalleryEntity>();
            for (String url : urls) {
                GalleryEntity egitem = new GalleryEntity();
                egitem.setUrl(url);
                galleryEntities.add(egitem);
            }
        } else if (getIntent().hasExtra("url_string")) {
            String url = getIntent().getStringExtra("url_string");
            galleryEntities = new ArrayList<GalleryEntity>();
            GalleryEntity egitem = new GalleryEntity();
            egitem.setUrl(url);
            galleryEntities.add(egitem);
        }


        currentIndex = getIntent().getIntExtra("list_data_index", 0);

        action = (Action) getIntent().getSerializableExtra("list_action");

        setupAdapter();
        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(currentIndex);
        // false makes a single image show the details title instead of "1/1"; page changes pass
        // true.
        updatePageIndicator(false);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int viewpagerItem) {
                super.onPageSelected(viewpagerItem);
                updatePageIndicator(true);
            }
        });

        if (action == Action.DELETE) {
            actionButton.setText("删除");
        } else if (action == Action.SAVE) {
            actionButton.setText("保存");
        }

    }

    /**
     * Shows a 1-based position, so the third of five images reads "3/5". With a single image, it
     * shows the details string on first display and "1/1" after a change, such as when deletions
     * leave one image.
     */
    private void updatePageIndicator(boolean isChange) {
        if (galleryEntities.size() > 1) {
            pageIndicator.setText(viewPager.getCurrentItem() + 1 + "/" + galleryEntities.size());
        } else {
            if (isChange) {
                pageIndicator.setText(viewPager.getCurrentItem() + 1 + "/" + galleryEntities.size());
            } else {
                pageIndicator.setText(getString(R.string.cm_gallary_details_tatils));
            }
        }
    }

    @SuppressWarnings("unchecked")
    void setupAdapter() {
        if (galleryEntities == null) {
            galleryEntities = new ArrayList<GalleryEntity>();
        }
        // Each call builds a new adapter and sets it on the pager, so after a deletion the pager
        // starts over and the caller has to restore the current page.
        PageTypeBuilder pageTypeBuilder = new PageTypeBuilder();
        pageTypeBuilder.add(GalleryPageFragment.class, galleryEntities);
        pagerAdapter = new LostFoundPagerAdapter(getSupportFragmentManager(), pageTypeBuilder);
        viewPager.setAdapter(pagerAdapter);
    }

    void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action == Action.DELETE) {
                    deleteCurrentImage();
                } else if (action == Action.SAVE) {
                    // A Handler created here is bound to the UI thread, so the copy runs later on
                    // that same thread; the toasts still go through runOnUiThread.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        public void run() {
                            saveCurrentImage();
                        }
                    });
                }
            }
        });
    }

    private void deleteCurrentImage() {
        // With [A, B, C] and C shown, pos is 2. After the removal pos equals the new size of 2, so
        // the pager moves to index 1, which is B. Removing B at pos 1 keeps index 1, which now
        // shows C. Removing the only image leaves through onBackPressed, which broadcasts the
        // empty list.
        int pos = viewPager.getCurrentItem();
        if (galleryEntities.size() == 1) {
            galleryEntities.remove(pos);
            onBackPressed();
        } else {
            galleryEntities.remove(pos);
            setupAdapter();
            if (pos == galleryEntities.size()) {
                viewPager.setCurrentItem(galleryEntities.size() - 1);
            } else {
                viewPager.setCurrentItem(pos);
            }
            updatePageIndicator(true);
        }
    }

    @Override
    public void onBackPressed() {
        // In delete mode the broadcast goes out on every exit through the back key or the back
        // button, even when nothing was deleted.
        if (action == Action.DELETE) {
            sendDeleteBroadcast();
        }
        super.onBackPressed();
    }

    private void sendDeleteBroadcast() {
        Intent intent = new Intent();
        intent.setAction("action_delete_img");
        intent.putExtra("list_data", galleryEntities);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    void saveCurrentImage() {
        // The file is looked up in the image loader's disk cache by the entity URL, so saving
        // depends on that page's image having been cached.
        File file = ImageLoader.getInstance().getDiskCache().
                get(galleryEntities.get(viewPager.getCurrentItem()).getUrl());

        String dirStr = StorageUtils.getDirectoryPath("belnevia");
        // Each save gets a name from the current time in milliseconds, so saves only share a name
        // if they fall in the same millisecond.
        File saveDir = new File(dirStr + File.separator + getFileName());

        try {
            IoUtils.copyFile(file, saveDir);

            // notify the media scanner about the new file
            Uri uri = Uri.fromFile(saveDir);
            final Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            sendBroadcast(scanIntent);

            showSaveSuccess(saveDir.getAbsolutePath());
        } catch (IOException e) {
            showSaveFailed();
        }
    }

    private String getFileName() {
        return System.currentTimeMillis() + ".jpg";
    }

    void showSaveSuccess(final String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(GalleryActivity.this, "图片成功保存到：" + path);
            }
        });
    }

    void showSaveFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(GalleryActivity.this, "保存失败");
            }
        });
    }

    public enum Action {SAVE, DELETE}
}
