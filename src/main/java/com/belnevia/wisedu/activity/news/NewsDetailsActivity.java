/*
 * Loads one news item by the "newsId" intent extra through the async news service and shows its
 * label, title, info line, attachment list and HTML body. While the request runs, the empty view
 * shows a loading state. On success the per-user news cursor is advanced before the news is
 * rendered. On failure the quiet view is shown, and tapping it repeats the load. Links tapped in
 * the body open either the gallery or the launcher handler. WebView downloads and attachment taps
 * both end in startDownload, which queues a request with the download manager.
 */
package com.belnevia.wisedu.activity.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.belnevia.scc.api.internal.fs.TFile;
import com.belnevia.scc.api.internal.news.TNews;
import com.belnevia.scc.api.internal.news.TNewsDataOptions;
import com.belnevia.scc.api.internal.news.TNewsStatus;
import com.belnevia.scc.api.open.news.ONewsService;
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
import unnamed.AttachmentAdapter;
import unnamed.DateUtils;
import unnamed.ErrorReporter;
import unnamed.AppLogger;
import unnamed.ImageUrlBuilder;
import unnamed.ThemePrefs;
import unnamed.ToastUtils;
import unnamed.WebViewUtil;

public class NewsDetailsActivity extends AbsActivity implements DynamicEmptyView.OnEmptyViewClickListener {
    /**
     * Opens non-image links tapped inside the news body.
     */
    @Inject
    private LauncherHandler launcherHandler;
    /**
     * Stores per-user cursor entities keyed by the configured user name; only the news cursor is
     * read and written here.
     */
    @Inject
    private MapSerializableProvider<String, CursorEntity> cursorProvider;
    private TextView labelView;
    private TextView titleView;
    private TextView infoView;
    private WebView webView;
    private ListView attachmentList;
    @Inject
    private ONewsService.AsyncIface newsAsyncService;
    /**
     * Stays null until a news item with attachments is shown, which is why downloadAttachment
     * checks it.
     */
    public AttachmentAdapter attachmentAdapter;
    private DynamicEmptyView dynamicEmptyView;

    @Inject
    private AppDownloadManager mDownloadManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details_main);
        initView();
        // A missing extra yields -1, which is still sent to the service as the id.
        long newsId = getIntent().getLongExtra("newsId", -1);
        loadNews(newsId);
    }

    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        labelView = (TextView) findViewById(R.id.news_text_details_label);
        titleView = (TextView) findViewById(R.id.news_text_details_title);
        infoView = (TextView) findViewById(R.id.news_text_details_info);
        webView = (WebView) findViewById(R.id.news_webview_details_content);
        attachmentList = (ListView) findViewById(R.id.news_listview_details_attachment);
        Log.v("ddd", "dddddddddddddddddddddd");
        setupWebView();
        webView.setBackgroundColor(getResources().getColor(R.color.cf6f6f6));
        dynamicEmptyView.setOnEmptyViewClickListener(this);

        // Runs after the client and download listener are installed in setupWebView and after the
        // background colour is set.
        WebViewUtil.setupWebView(webView);
    }

    private void showNews(TNews news) {
        // Shielded news only shows a toast; the views keep their empty layout values.
        if (TNewsStatus.SHIELDED == news.getStatus()) {
            ToastUtils.showToast(getApplicationContext(), R.string.news_notice_content_unused);
        } else {
            String sourceName = news.getBasicInfo().getSubscribeSource().getName();
            // A literal "null" string is treated like a missing name, so the label shows blank
            // rather than the word null.
            if (sourceName == null || "".equals(sourceName) || sourceName.equals("null")) {
                labelView.setText("");
            } else {
                labelView.setText(news.getBasicInfo().getSubscribeSource().getName());
            }
            titleView.setText(news.getBasicInfo().getTitle());

            String author = news.getBasicInfo().getAuthor();
            String source = news.getBasicInfo().getSource();
            // Empty author or source become "" so the format never shows null; the preformatted
            // publish string wins over formatting the raw publish time.
            infoView.setText(getString(
                    R.string.news_details_info,
                    TextUtils.isEmpty(author) ? "" : author,
                    TextUtils.isEmpty(source) ? "" : source,
                    String.valueOf(news.getStat().getViewCount()),
                    !TextUtils.isEmpty(news.getBasicInfo().getStrTimePublish()) ? news.getBasicInfo()
                            .getStrTimePublish() : DateUtils.formatTime(news.getBasicInfo()
                            .getTimePublish())));

            if (news.getAttachments() != null && news.getAttachments().size() > 0) {
                attachmentAdapter = new AttachmentAdapter(this, news.getAttachments(), mHandler);
                // The list is sized to show every row without its own scrolling, for example three
                // attachments give three item heights; the dimension is truncated to int before
                // multiplying.
                int height = (int) getResources().getDimension(R.dimen.attachment_list_item_height)
                        * news.getAttachments().size();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, height);
                attachmentList.setAdapter(attachmentAdapter);
                attachmentList.setLayoutParams(layoutParams);
            }
            webView.getSettings().setJavaScriptEnabled(true);// 设置使用够执行JS脚本
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            String data = "";
            if (news.getContent() != null) {
                // loadData treats the content as percent-encoded, so each literal % is escaped as
                // %25 and survives as a plain percent sign.
                data = news.getContent().replace("%", "%25");
            }
            AppLogger.getInstance().logDebug(data);
            webView.loadData(data, "text/html;charset=utf-8", "utf-8");
        }
    }

    private void setupWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLogger.getInstance().logDebug("weiboContentView url====" + url);
                Intent intent = new Intent();
                if (url.indexOf(".jpg") == -1 && url.indexOf(".png") == -1
                        && url.indexOf(".jpeg") == -1 && url.indexOf(".gif") == -1) {
                    launcherHandler.start(NewsDetailsActivity.this, url);
                } else {
                    intent.setClass(NewsDetailsActivity.this, GalleryActivity.class);
                    intent.putExtra("url_string", url);
                    startActivity(intent);
                }
                // Returning true means the WebView never navigates away from the loaded news
                // content itself.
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
                // The base handler is only called for URLs starting with "http"; other schemes
                // skip it.
                if (url.startsWith("http")) {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                    String mimetype, long contentLength) {
                // The guessed name still passes through toLocalFileName in startDownload.
                startDownload(url, URLUtil.guessFileName(url, contentDisposition, mimetype));
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.news_subscribe_details_title);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);

        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onGoAction() {
        super.onGoAction();

        // The home screen is started before this activity finishes, so the user lands on home
        // rather than the previous screen.
        LauncherApplication.startHomeActivity(this);
        finish();
    }

    private void loadNews(final long newsId) {
        TNewsDataOptions options = new TNewsDataOptions();
        options.setBasicInfo(true);
        options.setContent(true);
        options.setStat(true);
        options.setAttachments(true);
        dynamicEmptyView.showLoadingView();
        // All four data options are set so that showNews has the basic info, content, stat and
        // attachments it reads.
        newsAsyncService.getNews(newsId, options, new ActionCallback<TNews>() {

            @Override
            public void onComplete(TNews news) {
                // 保存最新一条新闻发布的时间。
                CursorEntity cursor = cursorProvider.get(getConfig().getString(
                        "smcp_user_name_key", null), CursorEntity.buildNew());
                long timestamp = cursor.getNewsCursor();
                long publishNewsTime = news.getBasicInfo().getTimePublish();
                AppLogger.getInstance().logDebug(
                        "timetamp:" + timestamp + " publishNewsTime:" + publishNewsTime);
                // The cursor only moves forward: with a stored 1000 and a publish time of 1200 it
                // becomes 1200, while a publish time of 900 leaves it unchanged and nothing is
                // written.
                if (publishNewsTime > timestamp) {// 发布时间较晚，则覆盖
                    cursor.setNewsCursor(publishNewsTime);
                    cursorProvider.put(getConfig().getString(
                            "smcp_user_name_key", null), cursor);
                }

                showNews(news);
                // Hidden only after showNews, so the loading view covers the page until the
                // content is filled in.
                dynamicEmptyView.hideEmptyView();
            }

            @Override
            public void onError(Exception ex) {
                // The quiet view is the retry surface; onQuietViewClick reloads the same id.
                dynamicEmptyView.showQuietView();
                AppLogger.getInstance().logDebug(ex);
                ErrorReporter.processException(getApplicationContext(), ex);
            }
        });
    }

    /**
     * Given to AttachmentAdapter; the only message handled is what 0, carrying the row index under
     * "position", which shows a hint and downloads that attachment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    int position = msg.getData().getInt("position");
                    ToastUtils
                            .showToast(NewsDetailsActivity.this,
                                    getString(R.string.news_attachment_download_hint));
                    downloadAttachment(position);
                }
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void downloadAttachment(int position) {
        if (attachmentAdapter != null) {
            // The position indexes the adapter's file list, which is the attachment list of the
            // shown news.
            TFile file = attachmentAdapter.files.get(position);
            String url = ImageUrlBuilder.getNewsAttachUrl(file.getId());
            String name = file.getName();

            startDownload(url, name);
        }
    }

    private void startDownload(String url, String name) {
        AppLogger.getInstance().logDebug("new url:" + url + " name:" + name);
        AppDownloadManager.Request request = new AppDownloadManager.Request(Uri.parse(url));
        // Only the last path segment of the name is kept as the local file name.
        request.setFileName(toLocalFileName(url, name));
        mDownloadManager.enqueue(request);
    }

    private static String toLocalFileName(String url, String name) {
        if (name == null) {
            return null;
        }
        // Cuts after the last '/' or '\\', whichever comes later, so "docs/x\\report.pdf" becomes
        // "report.pdf"; with neither present, max is -1 and the whole name is kept.
        String local = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        // An empty, "." or ".." result, as from "dir/" or "a/..", falls back to a name guessed
        // from the URL alone.
        if (local.length() == 0 || ".".equals(local) || "..".equals(local)) {
            return URLUtil.guessFileName(url, null, null);
        }
        return local;
    }

    @Override
    public void onQuietViewClick() {
        // Reads the id from the intent again, so a retry asks for the same news as onCreate.
        loadNews(getIntent().getLongExtra("newsId", -1));
    }
}
