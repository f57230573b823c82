/*
 * Shows campus scenery images from the launching intent in a swipeable full-screen pager, with a
 * panel below showing each image's description, location, uploader and favourite count. When a
 * page is selected, onPageSelected records the position, queues a view-count message on mHandler
 * and refreshes the panel through showImageInfo. Favourite taps call the injected campus view
 * service. A successful result comes back as message 3, which flips the cached flag, stores the
 * returned count, broadcasts the change and redraws the panel. The images list is shared with the
 * pager adapter and changed in place, and tapping a photo posts message 4 to show or hide the
 * controls.
 */
package com.belnevia.wisedu.activity.scenery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.belnevia.scc.api.open.campusView.OCampusViewService;
import com.belnevia.scc.api.open.campusView.TImageView;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.gallery.PhotoView;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.AppLogger;
import unnamed.BitmapDecoder;
import unnamed.ErrorReporter;
import unnamed.FileDownloadTask;
import unnamed.ImageUrlBuilder;
import unnamed.LoginController;
import unnamed.Logger;
import unnamed.ProgressDialogUtils;
import unnamed.ThemePrefs;
import android.support.v4.view.PagerAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import unnamed.StringUtils2;

/**
 * Of the listener methods, only onPageSelected does work; onClick and the scroll callbacks are
 * empty.
 */
public class CampusSceneryDetailsActivity extends AbsActivity implements ViewPager.OnPageChangeListener,View.OnClickListener{
    private RelativeLayout bottomLayout;
    private Button locationButton;
    private Button loveButton;
    private TextView descText;
    private RelativeLayout maskLayout;
    private ViewPager viewPager;
    /**
     * The image loader's disk cache, which the save button uses to find the file already stored
     * for downloadUrl.
     */
    private DiskCache fileCache;
    private ImagePagerAdapter pagerAdapter;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions mOptions;
    List<TImageView> images = null;
    private ImageButton backButton;
    private Button saveButton;
    /**
     * URL of the image on the page shown now, set by showImageInfo; it stays empty until that
     * method first runs with a valid position.
     */
    private String downloadUrl = "";
    private TextView uploadText;
    /**
     * Last page reported by onPageSelected, written to saved state. It keeps its default 0 when
     * the viewer opens on page 0 and no selection callback fires.
     */
    private int currentPosition;

    /**
     * Set false in onStart and true in onStop, and read by dispatchTouchEvent.
     */
    private boolean isStopped;

    /**
     * Service client used for adding and removing favourites and counting views. Its results reach
     * the views only through mHandler or runOnUiThread.
     */
    @Inject
    private OCampusViewService.AsyncIface campusViewService;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        Bundle bundle = getIntent().getExtras();
        try{
            // A failed cast or missing extra is swallowed here and leaves images null, so the
            // pager shows no pages. A view is recorded for the first image when the viewer opens
            // on it, because no page-selected callback fires for page 0 at start.
            images = (List<TImageView>)bundle.getSerializable("IMAGES");
            if(images != null && images.size()>0 && bundle.getInt("IMAGE_POSITION", 0) == 0){
                sendImageMessage(2, images.get(0).getId(),0);
            }
        } catch (Exception e){

        }

        // Read again outside the try, so the start page is still known when the image list failed
        // to load.
        int pagerPosition = bundle.getInt("IMAGE_POSITION", 0);
        Logger.e("CampusSceneryDetailsActivity","imageUrls:" + images + " position:" + pagerPosition, new Object[0]);
        // Saved state takes precedence over the intent, so after recreation the pager returns to
        // the page last selected instead of the one first opened.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt("STATE_POSITION");
        }

        // cacheOnDisk keeps downloaded files in fileCache, which the save button relies on.
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving the memory each
        // page bitmap needs.
        mOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(300))
                .build();

        uploadText = (TextView)findViewById(R.id.campus_scenery_details_upload);
        loveButton = (Button)findViewById(R.id.campus_scenery_details_love_btn);
        locationButton = (Button)findViewById(R.id.campus_scenery_details_loca_btn);
        descText = (TextView)findViewById(R.id.campus_scenery_details_desc);
        bottomLayout = (RelativeLayout)findViewById(R.id.campus_scenery_details_bottom_layout);
        maskLayout = (RelativeLayout)findViewById(R.id.picture_mask_up_layout);
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        backButton = (ImageButton)findViewById(R.id.campus_scenery_back_btn);
        saveButton = (Button)findViewById(R.id.campus_scenery_save_btn);

        // The black drawable fills the margin between neighbouring pages while swiping.
        viewPager.setPageMarginDrawable(new ColorDrawable(Color.BLACK));
        // The adapter gets the same list object, so flag and count changes made through images are
        // visible to it as well.
        pagerAdapter = new ImagePagerAdapter(getApplicationContext(), imageLoader, mOptions, images);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // Called after setAdapter, because a ViewPager has no pages to move to before it has an
        // adapter.
        viewPager.setCurrentItem(pagerPosition);
        descText.setMovementMethod(ScrollingMovementMethod.getInstance());

        fileCache = imageLoader.getDiskCache();
        // Fills the panel for the opening page; an out-of-range position fails the size check in
        // showImageInfo and leaves the panel blank.
        showImageInfo(pagerPosition);
        setupListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the position tracked by onPageSelected; onCreate and onRestoreInstanceState read
        // it back under the same key.
        outState.putInt("STATE_POSITION", currentPosition);
    }
    /**
     * Run by mHandler for message 4. The mask copies the bottom bar's visibility, so both are
     * always shown or hidden together.
     */
    private void toggleControls(){
        if(bottomLayout.getVisibility()==View.VISIBLE){
            bottomLayout.setVisibility(View.GONE);
            maskLayout.setVisibility(View.GONE);
        } else{
            bottomLayout.setVisibility(View.VISIBLE);
            maskLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Passing null to setOnClickListener still marks a view clickable in the Android View API, so
     * taps on the panel and mask are consumed and do not reach the photo underneath.
     */
    private void setupListeners(){
        maskLayout.setOnClickListener(null);
        bottomLayout.setOnClickListener(null);
        descText.setOnClickListener(null);
        locationButton.setOnClickListener(null);
        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.getInstance().logDebug("downloadUrl====" + downloadUrl);
                // Hands the task the file the image loader cached for the current URL; with
                // cacheOnDisk enabled, a page that has finished loading has its file in that
                // cache.
                FileDownloadTask downloadTask = new FileDownloadTask(CampusSceneryDetailsActivity.this);
                downloadTask.execute(fileCache.get(downloadUrl));
            }
        });
    }
    /**
     * Rebuilds the panel for one position on the UI thread, so callers on any thread can use it.
     * The love button's listener is replaced on every call so that it always acts on the position
     * just shown.
     */
    private void showImageInfo(final int position){
        if(images != null && images.size()>position){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadUrl = ImageUrlBuilder.getCviewImageUrl(images.get(position).getImageId());
                    descText.setText(images.get(position).getDescription());
                    // The location button is hidden when the name is empty and otherwise shows the
                    // name as its label.
                    if (StringUtils2.isEmpty(images.get(position).getLocationName())) {
                        locationButton.setVisibility(View.GONE);
                    } else {
                        locationButton.setVisibility(View.VISIBLE);
                        locationButton.setText(images.get(position).getLocationName());
                    }
                    // Flag 1 shows the filled heart; 0 or any other value shows the outline icon.
                    if(images.get(position).getHasFavorited()==1){
                        loveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_bt_scenery_love, 0, 0, 0);
                    } else{
                        loveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_bt_scenery_love_normal, 0, 0, 0);
                    }
                    loveButton.setText(String.valueOf(images.get(position).getFavoriteCount()));
                    // Shows nothing when the uploader is empty; otherwise formats the name into
                    // the upload string resource.
                    uploadText.setText(StringUtils2.isEmpty(images.get(position).getUploader()) ? "" : getString(R.string.campus_scenery_upload, images.get(position).getUploader()));
                    loveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A logged-out user is sent to login, and no favourite request is made
                            // on this tap.
                            if(LoginController.getInstance(CampusSceneryDetailsActivity.this).isLoggedOut()){
                                LoginController.getInstance(CampusSceneryDetailsActivity.this).login(CampusSceneryDetailsActivity.this,((LauncherApplication) getApplicationZ()).getLoginCallback());
                            } else{
                                // Flag 0 adds and flag 1 removes; any other value makes the tap do
                                // nothing.
                                if(images.get(position).getHasFavorited()==0){
                                    addFavorite(images.get(position).getId(),position);
                                } else if(images.get(position).getHasFavorited()==1){
                                    removeFavorite(images.get(position).getId(), position);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate and sets the pager a second time from the same saved key, so
        // currentPosition matches the page shown.
        currentPosition = savedInstanceState.getInt("STATE_POSITION");
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * Kept in its own method so that onCreate's setContentView takes the layout from here.
     */
    protected int getLayoutId() {
        return R.layout.campus_scenery_details_main;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent m) {
        // Swallow touch events while the activity is stopped
        if (isStopped)
            return true;
        return super.dispatchTouchEvent(m);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * For example, a swipe to page 2 sets currentPosition to 2, queues message 2 with that image's
     * id for the view count, and redraws the panel for image 2.
     */
    @Override
    public void onPageSelected(int arg0) {
        currentPosition = arg0;
        sendImageMessage(2, images.get(arg0).getId(),arg0);
        showImageInfo(arg0);
    }

    /**
     * Bundles the image id and position into a message; case 2 of mHandler reads only the id.
     */
    private void sendImageMessage(int what,long imageId,int position){
        Message message = new Message();
        message.what = what;
        Bundle bundle = new Bundle();
        bundle.putLong("IMAGE_ID",imageId);
        bundle.putInt("IMAGE_POSITION",position);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }
    /**
     * Builds the message 3 payload. updateFavoriteState works out the new state by flipping the
     * stored flag, not by reading isAdd.
     */
    private void sendFavoriteMessage(int what,long loveCount,int position,boolean isAdd){
        Message message = new Message();
        message.what = what;
        Bundle bundle = new Bundle();
        bundle.putInt("IMAGE_POSITION",position);
        bundle.putLong("IMAGE_LOVE_COUNT",loveCount);
        bundle.putBoolean("IMAGE_IS_ADD",isAdd);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }
    /**
     * A Handler made with the no-argument constructor is bound to the looper of the thread that
     * creates it. This one is created while the activity is constructed, so messages are handled
     * on the main thread.
     */
    Handler mHandler = new Handler(){
        // Runs the image actions queued by sendImageMessage and sendFavoriteMessage
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    addFavorite(msg.getData().getLong("IMAGE_ID",0),msg.getData().getInt("IMAGE_POSITION",0));
                    break;
                case 1:
                    removeFavorite(msg.getData().getLong("IMAGE_ID", 0), msg.getData().getInt("IMAGE_POSITION", 0));
                    break;
                case 2:
                    incrementViewCount(msg.getData().getLong("IMAGE_ID", 0));
                    break;
                case 3:
                    updateFavoriteState(msg.getData().getInt("IMAGE_POSITION", 0), msg.getData().getLong("IMAGE_LOVE_COUNT", 0), msg.getData().getBoolean("IMAGE_IS_ADD"));
                    break;
                case 4:
                    toggleControls();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Shows the loading dialog, then asks the service to add the favourite. The dialog is hidden
     * on success, on a rejected result and on error alike.
     */
    private void addFavorite(long imageId,final int position){
        ProgressDialogUtils.showLoading(CampusSceneryDetailsActivity.this);
        campusViewService.addFavorite(imageId, new ActionCallback<Long>() {
            @Override
            public void onComplete(Long longId) {
                handleResult(longId);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                ProgressDialogUtils.hideLoading();
                ErrorReporter.processException(getApplicationContext(), e);
            }

            public void handleResult(Long longId) {
                // A non-null, non-negative value is taken as the image's new favourite count; null
                // or negative leaves the view unchanged with no message.
                if(longId != null && longId >= 0){
                    sendFavoriteMessage(3,longId,position,true);
                }
                ProgressDialogUtils.hideLoading();
            }
        });
    }
    /**
     * Mirrors addFavorite: the returned value is used as the new count and is posted as message 3.
     */
    private void removeFavorite(long imageId, final int position){
        ProgressDialogUtils.showLoading(CampusSceneryDetailsActivity.this);
        campusViewService.removeFavorite(imageId,new ActionCallback<Long>(){
            @Override
            public void onComplete(Long longId) {
                handleResult(longId);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                ProgressDialogUtils.hideLoading();
                ErrorReporter.processException(getApplicationContext(), e);
            }

            public void handleResult(Long longId) {
                if (longId != null && longId >= 0) {
                    sendFavoriteMessage(3, longId, position,true);
                }
                ProgressDialogUtils.hideLoading();
            }
        });
    }
    /**
     * The view count is fire-and-forget; success is ignored and only errors are reported.
     */
    private void incrementViewCount(long imageId){
        campusViewService.incrViewCount(imageId,new ActionCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                ProgressDialogUtils.hideLoading();
                ErrorReporter.processException(getApplicationContext(), e);
            }
        });
    }
    /**
     * For example, an image with flag 1 and count 5 whose removal returns 4 ends with flag 0 and
     * count 4. The broadcast then carries its id and 4, and the panel is redrawn.
     */
    private void updateFavoriteState(final int position, final long loveCount, final boolean isAdd){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(images.get(position).getHasFavorited() == 1){
                    images.get(position).setHasFavorited((short) 0);
                } else{
                    images.get(position).setHasFavorited((short) 1);
                }
                images.get(position).setFavoriteCount(loveCount);
                Intent intent = new Intent();
                intent.putExtra("ITEMID", images.get(position).getId());
                intent.putExtra("FAVORITECOUNT", images.get(position).getFavoriteCount());
                // Receivers registered for the action "clickLoveReceiver" get the item id and new
                // count, letting other screens update their own copies.
                intent.setAction("clickLoveReceiver");
                sendBroadcast(intent);
                showImageInfo(position);
            }
        });
    }
    /**
     * The title bar background comes from ThemePrefs, so it follows the theme colour stored for
     * this context.
     */
    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(0);
        titleBar.setTitleName(R.string.campus_scenery_details_title);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    /**
     * Builds one page per image and loads it with Universal Image Loader. The adapter is its own
     * loading listener, switching between each page's spinner and photo.
     */
    class ImagePagerAdapter extends PagerAdapter implements ImageLoadingListener {

        private List<TImageView> images;
        private Context context;
        private ImageLoader imageLoader;
        private DisplayImageOptions displayOptions;
        private LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup view, int position){
            return createItemView(view,position);
        }

        public ImagePagerAdapter(Context context, ImageLoader imageLoader, DisplayImageOptions options, List<TImageView> images) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.displayOptions = options;
            this.images = images;
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return images != null ? images.size():0;
        }

        @Override
        public int getItemPosition(Object object){
            // POSITION_NONE makes the pager rebuild its pages
            return images != null && images.size() > 0 ? POSITION_NONE : super.getItemPosition(object);
        }

        /**
         * The page's spinner is stored as the PhotoView's tag, and every loading callback reads it
         * back with getTag. The returned layout itself is the page key checked by
         * isViewFromObject.
         */
        public View createItemView(ViewGroup parent,final int position){
            View imageLayout = inflater.inflate(R.layout.campus_scenery_details_item, parent, false);
            PhotoView imageView = (PhotoView)imageLayout.findViewById(R.id.image);
            final ProgressBar spinner = (ProgressBar)imageLayout.findViewById(R.id.loading);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Message 4 makes mHandler show or hide the bottom controls.
                    mHandler.sendEmptyMessage(4);
                }
            });
            imageView.setTag(spinner);
            imageLoader.displayImage(ImageUrlBuilder.getCviewImageUrl(images.get(position).getImageId()), imageView, displayOptions, this);
            parent.addView(imageLayout, 0);
            return imageLayout;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object arg1) {
            // A page matches its key only when it is the same view object that createItemView
            // returned.
            return view == arg1;
        }


        @Override
        public void onLoadingStarted(String imageUri, View view) {
            // The photo is hidden while its spinner shows, until one of the finishing callbacks
            // reverses this.
            if (view != null) {
                ((ProgressBar) view.getTag()).setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            // The text is used only in the warning log; a failure type not listed keeps it null.
            String message = null;
            switch (failReason.getType()) {
                case IO_ERROR:
                    message = "Input/Output error";
                    break;
                case DECODING_ERROR:
                    message = "Image can't be decoded";
                    break;
                case NETWORK_DENIED:
                    message = "Downloads are denied";
                    break;
                case OUT_OF_MEMORY:
                    message = "Out Of Memory error";
                    break;
                case UNKNOWN:
                    message = "Unknown error";
                    break;
            }
            Log.w("CampusSceneryDetailsActivity", "imageUri = " + imageUri + " message = " + message);
            // A failed load still shows the view, so the error drawable from mOptions replaces the
            // spinner.
            if (view != null) {
                ((ProgressBar) (view.getTag())).setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (view != null) {
                ProgressBar spinner = (ProgressBar) ((PhotoView) view).getTag();
                spinner.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * This overload has a different signature from the listener callback above. It decodes the
         * given source into split bitmaps on a separate thread, and handler applies them
         * afterwards.
         */
        public void onLoadingComplete(String imageUri, View view, Object obj) {
            if(view != null){
                new BitmapDecodeThread(view, obj, handler).start();
            }

        }

        /**
         * Created while the adapter is constructed in onCreate, so it posts SplitBitmapsTask to
         * the main thread.
         */
        private Handler handler = new Handler();

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            // A cancelled load hides the spinner and shows the view again, the same as a completed
            // one.
            if (view != null) {
                ProgressBar spinner = (ProgressBar) view.getTag();
                spinner.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Decodes on its own thread so the main thread is not blocked, then posts the result through
     * the given handler.
     */
    static class BitmapDecodeThread extends Thread {
        private View view;
        private Object source;
        private Handler handler;

        public BitmapDecodeThread(View view, Object source, Handler handler) {
            this.view = view;
            this.source = source;
            this.handler = handler;
        }

        @Override
        public void run() {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // ARGB_8888 is used here, unlike the RGB_565 in mOptions, so split images keep full
            // colour and alpha.
            BitmapDecoder.setConfig(opts, Bitmap.Config.ARGB_8888);
            BitmapDecoder.prepareOptions(opts, source);
            Bitmap[] result = BitmapDecoder.decodeSplit(source, opts);
            handler.post(new SplitBitmapsTask(view, result));
        }

    }
    /**
     * Runs on the handler's thread and passes the split bitmaps to the PhotoView before showing it
     * in place of its spinner.
     */
    static class SplitBitmapsTask implements Runnable {

        private View view;
        private Bitmap[] bitmaps;
        public SplitBitmapsTask(View view, Bitmap[] bitmaps) {
            this.view = view;
            this.bitmaps = bitmaps;
        }

        @Override
        public void run() {
            // Any exception, such as the view not being a PhotoView, is printed and stops the
            // update, which leaves the spinner as it was.
            try {
                PhotoView iv = (PhotoView) view;
                ProgressBar spinner = (ProgressBar) iv.getTag();
                iv.setSplitedBitmaps(bitmaps);
                spinner.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            } catch (Exception e){
                e.printStackTrace();
            }

        }

    }
}
