/*
 * Shows one announcement whose id arrives as the long intent extra "id" (0 if absent).
 * loadAnnouncement fetches its base, detail, attachment and time data. On success it first
 * advances the stored per-user notice cursor when the announcement is newer, then showAnnouncement
 * fills the header text, loads the HTML body into the WebView and builds the attachment list. Link
 * taps in the body open images in the gallery and send other URLs to launcherHandler. Page
 * downloads and attachment taps (message 0 on mHandler) both go through downloadFile to the
 * injected AppDownloadManager. The empty view signals loading or failure, and tapping it reloads.
 */
package com.belnevia.wisedu.activity.notice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.belnevia.scc.api.internal.announcement.TAnnouncement;
import com.belnevia.scc.api.internal.announcement.TAnnouncementDataOptions;
import com.belnevia.scc.api.internal.announcement.TAnnouncementStatus;
import com.belnevia.scc.api.internal.fs.TFile;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.sdk.service.MapSerializableProvider;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.entity.CursorEntity;

import unnamed.ActionCallback;
import unnamed.AppDownloadManager;
import unnamed.AppLogger;
import unnamed.AttachmentAdapter2;
import unnamed.DateUtils;
import unnamed.ErrorReporter;
import unnamed.ImageUrlBuilder;
import unnamed.ThemePrefs;
import unnamed.ToastUtils;
import unnamed.WebViewUtil;

public class NoticeDetailsActivity extends AbsActivity implements DynamicEmptyView.OnEmptyViewClickListener {
    @Inject
    private OAnnouncementService.AsyncIface announcementService;

    private TextView labelView;
    private TextView titleView;
    private TextView infoView;
    private WebView contentWebView;
    private ListView attachmentList;

    private AttachmentAdapter2 attachmentAdapter;
    private DynamicEmptyView dynamicEmptyView;

    @Inject
    private AppDownloadManager mDownloadManager;

    @Inject
    private MapSerializableProvider<String, CursorEntity> cursorProvider;

    @Inject
    private LauncherHandler launcherHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_details_main);

        initView();
        // A missing extra yields 0, which is passed to the service unchanged.
        long noticeId = this.getIntent().getLongExtra("id", 0);
        AppLogger.getInstance().logDebug("id =============" + noticeId);
        loadAnnouncement(noticeId);
    }

    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        contentWebView = (WebView) findViewById(R.id.notice_webview_details_content);
        labelView = (TextView) findViewById(R.id.notice_text_details_label);
        titleView = (TextView) findViewById(R.id.notice_text_details_title);
        infoView = (TextView) findViewById(R.id.notice_text_details_info);
        attachmentList = (ListView) findViewById(R.id.notice_listview_details_attachment);

        contentWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Setting the WebView as not focusable keeps the body from taking focus from the rest of
        // the screen.
        contentWebView.setFocusableInTouchMode(false);
        contentWebView.setFocusable(false);
        contentWebView.setBackgroundColor(getResources().getColor(R.color.cf6f6f6));
        WebViewUtil.setupWebView(contentWebView);
        dynamicEmptyView.setOnEmptyViewClickListener(this);
    }

    private void showAnnouncement(TAnnouncement tAnnouncement) {

        // For any status other than ONLINE, only a toast is shown and the fields stay unfilled.
        // The caller still hides the empty view afterwards.
        if (tAnnouncement.getStatus() != TAnnouncementStatus.ONLINE) {
            ToastUtils.showToast(getApplicationContext(), R.string.news_notice_content_unused);
            return;
        } else {
            labelView.setText(tAnnouncement.getDetailInfo().getSubscribeSource().getName());
            titleView.setText(tAnnouncement.getBaseInfo().getTitle());
            String author = tAnnouncement.getDetailInfo().getAuthor();
            String fromA = tAnnouncement.getDetailInfo().getSource();
            // The format gets four arguments: author, source, view count and online time. An empty
            // or null author or source becomes "". The time falls back to formatting the numeric
            // getOnlineTime when the string form is empty.
            infoView.setText(getString(R.string.notice_details_info,
                    TextUtils.isEmpty(author) ? "" : author,
                    TextUtils.isEmpty(fromA) ? "" : fromA,
                    String.valueOf(tAnnouncement.getDetailInfo().getViewCount()),
                    !TextUtils.isEmpty(tAnnouncement.getDetailInfo().getStrOnlineTime()) ? tAnnouncement.getDetailInfo().getStrOnlineTime() : DateUtils.formatTime(tAnnouncement.getDetailInfo().getOnlineTime())));
            //添加点击屏蔽
            contentWebView.getSettings().setJavaScriptEnabled(true);
            contentWebView.getSettings().setDefaultTextEncodingName("utf-8");
            contentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The body is loaded only when content is non-null; otherwise the WebView keeps
            // whatever it showed before.
            if (tAnnouncement.getDetailInfo().getContent() != null) {
                String content = tAnnouncement.getDetailInfo().getContent();
                // The prepended style suppresses the tap highlight and the focus outline. Each "%"
                // becomes "%25" because loadData without base64 treats the data as URL-encoded.
                // For example, "50%" is sent as "50%25" and displays as "50%".
                content = "<style>" +
                        ".body{" +
                        "-webkit-tap-highlight-color: rgba(0, 0, 0, 0);" +
                        "}" +
                        ":focus {" +
                        "outline: 0;" +
                        "border:none;" +
                        "color: rgba(0, 0, 0, 0);" +
                        "}" +
                        "</style>" + content.replace("%", "%25");
                AppLogger.getInstance().logDebug(content);
                contentWebView.loadData(content, "text/html; charset=UTF-8", "UTF-8");
            }

            if (tAnnouncement.getAttachment() != null && tAnnouncement.getAttachment().size() > 0) {
                // The adapter receives mHandler, on which attachment taps arrive as message 0 with
                // a "position".
                attachmentAdapter = new AttachmentAdapter2(NoticeDetailsActivity.this, tAnnouncement.getAttachment(), mHandler);
                // The cast applies to the dimension before multiplying, so the fraction is dropped
                // per row. For example, 72.5px becomes 72, and 3 attachments give a height of
                // 216px, enough to fit every row at that height.
                int total = (int) getResources().getDimension(R.dimen.attachment_list_item_height) * tAnnouncement.getAttachment().size();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, total);
                attachmentList.setAdapter(attachmentAdapter);
                attachmentList.setLayoutParams(params);
            } else {
                AppLogger.getInstance().logDebug("-----tAnnouncement.getAttachment().size()=======null=");
            }

            contentWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    AppLogger.getInstance().logDebug("weiboContentView url====" + url);
                    // This is a case-sensitive substring test anywhere in the URL, so "a.JPG" goes
                    // to launcherHandler while "a.jpg?x=1" opens the gallery. Returning true stops
                    // the WebView from navigating itself in both branches.
                    if (url.indexOf(".jpg") != -1 || url.indexOf(".png") !=
                            -1 || url.indexOf(".jpeg") != -1 || url.indexOf(".gif") != -1) {
                        Intent intent = new Intent();
                        intent.setClass(NoticeDetailsActivity.this, GalleryActivity.class);
                        intent.putExtra("url_string", url);
                        startActivity(intent);
                    } else {
                        launcherHandler.start(NoticeDetailsActivity.this, url);
                    }
                    return true;
                }

                @Override
                public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                    return super.shouldOverrideKeyEvent(view, event);
                }

                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    super.doUpdateVisitedHistory(view, url, isReload);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Only URLs starting with "http" are passed to the superclass; any other
                    // scheme skips the super call.
                    if (url.startsWith("http")) {
                        super.onPageStarted(view, url, favicon);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            contentWebView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                            String mimetype, long contentLength) {
                    // The file name is derived from the Content-Disposition header, the URL and
                    // the MIME type, so page downloads share the same path as attachment
                    // downloads.
                    String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                    downloadFile(url, fileName);
                }
            });
        }
    }


    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.notice_subscribe_details_title);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }


    @Override
    public void onGoAction() {
        super.onGoAction();
        LauncherApplication.startHomeActivity(NoticeDetailsActivity.this);
        finish();
    }

    private void loadAnnouncement(long id) {
        TAnnouncementDataOptions options = new TAnnouncementDataOptions();
        options.setBase(true);
        options.setDetail(true);
        options.setAttachment(true);
        options.setTime(true);
        dynamicEmptyView.showLoadingView();
        announcementService.getAnnouncement(id, options, new ActionCallback<TAnnouncement>() {
            @Override
            public void onError(Exception e) {
                AppLogger.getInstance().logDebug(e);
                dynamicEmptyView.showQuietView();
                ErrorReporter.processException(getApplicationContext(), e);
            }

            @Override
            public void onComplete(TAnnouncement tAnnouncement) {
                // Cursors are stored per user under the value of config key "smcp_user_name_key"
                // (null if unset), and a fresh CursorEntity is used when none is stored.
                CursorEntity cursorEntity = cursorProvider.get(getConfig().getString("smcp_user_name_key",
                        null), CursorEntity.buildNew());
                long timeStamp = cursorEntity.getNoticeCursor();
                long publishTime = tAnnouncement.getAdminTime().getCreateTime();
                AppLogger.getInstance().logDebug("TAnnouncement timetamp:" + timeStamp + " publishNewsTime:" + publishTime);
                // The cursor only moves forward. With a stored value of 1000, a create time of
                // 1500 saves 1500, while 800 leaves 1000 in place.
                if (publishTime > timeStamp) {
                    cursorEntity.setNoticeCursor(publishTime);
                    cursorProvider.put(getConfig().getString("smcp_user_name_key", null), cursorEntity);
                }
                showAnnouncement(tAnnouncement);
                // Hidden after showAnnouncement, even when that method returned early for a
                // non-ONLINE announcement.
                dynamicEmptyView.hideEmptyView();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 点击附件，该方法实行附件下载
     *
     * @param position
     */
    private void downloadAttachment(int position) {
        // This is a no-op until an announcement with attachments has been shown. position indexes
        // the adapter's attachments list, the URL is built from the file id, and the saved name is
        // the file's own name.
        if (attachmentAdapter != null) {
            TFile tFile = attachmentAdapter.attachments.get(position);
            String fileName = tFile.getName();
            String fileUrl = ImageUrlBuilder.getAnncAttachUrl(tFile.getId());
            downloadFile(fileUrl, fileName);
        }
    }

    /**
     * 以指定文件名下载该地址的文件
     */
    private void downloadFile(String url, String fileName) {
        AppLogger.getInstance().logDebug("notice url:" + url + " name:" + fileName);
        // The request is only enqueued; the download itself runs in the download manager, and this
        // method returns immediately.
        AppDownloadManager.Request request = new AppDownloadManager.Request(Uri.parse(url));
        request.setFileName(fileName);
        mDownloadManager.enqueue(request);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    int position = msg.getData().getInt("position");
                    // A hint toast is shown before the download is queued.
                    ToastUtils.showToast(NoticeDetailsActivity.this, getString(R.string.notice_attachment_download_hint));
                    downloadAttachment(position);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onQuietViewClick() {
        // A retry re-reads the id from the same intent, so it repeats exactly the request made in
        // onCreate.
        long noticeId = this.getIntent().getLongExtra("id", 0);
        AppLogger.getInstance().logDebug("id =============" + noticeId);
        loadAnnouncement(noticeId);
    }
}
