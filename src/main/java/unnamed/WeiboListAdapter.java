/*
 * Renders a list of weibo posts, each row showing the author's avatar and nickname, the creation
 * time, HTML content in a WebView and an optional thumbnail. Images load through the supplied
 * ImageLoader. Links tapped in the content open in WebBroswerActivity_, and tapping the photo area
 * opens GalleryActivity with the original picture URL. The post list is held by reference;
 * appendWeibos changes it in place and replaceWeibos swaps it. Neither calls notifyDataSetChanged,
 * so callers must.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.scc.api.internal.weibo.TWboPost;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.wisedu.activity.WebBroswerActivity_;

import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * @ClassName: WeiboListAdapter
 * @Description: 微博列表adapter
 */
public class WeiboListAdapter extends BaseAdapter {
    private Context mContext;
    private ImageLoader imageLoader;
    private DisplayImageOptions mOptions;
    /**
     * May be null: getCount and getItem guard against that, but getView and the two mutators
     * expect a list.
     */
    private List<TWboPost> weiboList;
    private LayoutInflater mInflater;

    public WeiboListAdapter(Context mContext,ImageLoader imageLoader,List<TWboPost> weiboList) {
        this.mContext = mContext;
        this.imageLoader = imageLoader;
        this.mInflater = LayoutInflater.from(mContext);
        this.weiboList = weiboList;
        // Avatar options, copied from PLAIN_OPTIONS, with the small default user picture shown
        // while loading and on failure.
        this.mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.PLAIN_OPTIONS).showImageOnLoading(com.belnevia.szjsxy.R.drawable.com_pic_user_little).showImageOnFail(com.belnevia.szjsxy.R.drawable.com_pic_user_little).build();
    }
    
    @Override
    public int getCount() {
        return null != weiboList ? weiboList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing when position is past the end or the list is null.
        return (null != weiboList && weiboList.size() > position ) ? weiboList.get(position) : null;
    }
    
    public void appendWeibos(List<TWboPost> list) {
    	if (null != list && list.size() > 0) {
    		for (TWboPost twboPost : list) {
    			weiboList.add(twboPost);
			}
    	}
    }
    
    /**
     * Clears the old list object before dropping it, so a caller still holding that list sees it
     * emptied. Passing the current list itself leaves the adapter empty.
     */
    public void replaceWeibos(List<TWboPost> list) {
    	weiboList.clear();
    	weiboList = list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    /**
     * Converts a list-view position to a data index by subtracting one. Position 1 maps to post 0.
     * Position 0 becomes -1, get throws and the catch returns 0; the same happens for a null list
     * or missing detail.
     */
    public long getItemTime(int position){
    	long itemTime = 0;
    	try {
    		//列表位置比数据位置多一，这里减一
    		position -=1;
    		AppLogger.getInstance().logDebug("-------position----"+position);
    		AppLogger.getInstance().logDebug("----weiboList.size()-------"+weiboList.size());
    		if(null != weiboList && weiboList.size() > position){
    			itemTime = weiboList.get(position).getTWboPostDetail().getTimeCreate();
    		}
		} catch (Exception e) {
			e.printStackTrace();
			itemTime = 0;
		}
    	
    	return itemTime;
    }

	@Override
    public View getView(int position, View row, ViewGroup viewGroup) {
    	final TWboPost twboPost = weiboList.get(position);
    	ViewHolder holder = new ViewHolder();
    	row = mInflater.inflate(R.layout.weibo_subscribe_list_item, null);
    	
    	holder.avatarView = (ImageView) row.findViewById(R.id.weibo_img_head);
    	holder.nickView = (TextView) row.findViewById(R.id.weibo_text_user_nick);
    	holder.timeView = (TextView) row.findViewById(R.id.weibo_text_create_time);
    	holder.photoLayout = (RelativeLayout) row.findViewById(R.id.weibo_layout_photo);
    	holder.photoView = (ImageView) row.findViewById(R.id.weibo_img_photo);
    	holder.contentWebView = (WebView) row.findViewById(R.id.weibo_webview_content);
    	
    	// Content is rendered with JavaScript off, no caching, and wide-viewport and overview-mode
    	// layout disabled.
    	holder.contentWebView.getSettings().setJavaScriptEnabled(false);
    	holder.contentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    	holder.contentWebView.getSettings().setSupportMultipleWindows(true);

    	holder.contentWebView.getSettings().setUseWideViewPort(false);
    	holder.contentWebView.getSettings().setLoadWithOverviewMode(false); 
    	
    	//set text
    	holder.nickView.setText(twboPost.getTWboPostBase().getTWboUser().getTWboUserBase().getNameUser());
    	holder.timeView.setText(DateUtils.formatTime(twboPost.getTWboPostDetail().getTimeCreate()));
    	AppLogger.getInstance().logDebug("twboPost.getTWboPostDetail().getContPost()====="+twboPost.getTWboPostDetail().getContPost());
        holder.contentWebView.getSettings().setDefaultTextEncodingName("utf-8") ;
        //Let the % don't parse error
        String contentString = twboPost.getTWboPostDetail().getContPost().replace("%", "%25");
        // loadData without base64 treats % as the start of an escape sequence, which is why
        // percent signs are escaped as %25 just above.
        holder.contentWebView.loadData(contentString, "text/html; charset=utf-8", "utf-8");
        
        imageLoader.displayImage(twboPost.getTWboPostBase().getTWboUser().getTWboUserBase().getIconUrl(), holder.avatarView, mOptions);
        //如果有图片链接，则显示图片，否则隐藏
        if (StringUtils2.isEmpty(twboPost.getTWboPostDetail().getUrlThumbpic())) {
			holder.photoView.setVisibility(View.GONE);
		} else {
			holder.photoView.setVisibility(View.VISIBLE);
		}
        // Still called when the thumbnail URL is empty; in that case the view is already hidden.
        imageLoader.displayImage(twboPost.getTWboPostDetail().getUrlThumbpic(), holder.photoView, ImageOptions.CORNER_OPTIONS);
        
        holder.contentWebView.setWebViewClient(new WebViewClient(){
            //拦截链接，http链接用内置浏览器页面打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	AppLogger.getInstance().logDebug("weiboContentView url===="+url);
            	// Returning true keeps the WebView from navigating itself. http and https links
            	// open in the in-app browser, and any other scheme is dropped.
            	if (url.startsWith("http")) {
            		WebBroswerActivity_.createBuilder(mContext).setWebUrl(url).start();
				}
            	return true;
            }
            
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            	return super.shouldOverrideKeyEvent(view, event);
            }
            
            @Override
    		public void doUpdateVisitedHistory(WebView view, String url,
    				boolean isReload) {
    			super.doUpdateVisitedHistory(view, url, isReload);
    		}

            @Override
    		public void onPageStarted(WebView view, String url, Bitmap favicon) {
    			if (url.startsWith("http")) {
    				super.onPageStarted(view, url, favicon);
    			}

    		}

    		@Override
    		public void onPageFinished(WebView view, String url) {
    			super.onPageFinished(view, url);
    		}
    		@Override
    		public void onReceivedSslError(WebView view,
    				SslErrorHandler handler, SslError error) {
    			// Any certificate error cancels the load instead of proceeding.
    			handler.cancel();
    		}
        });
        //点击图片响应
        holder.photoLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext, GalleryActivity.class);
				// The original-size picture URL is passed under the url_string key. The listener
				// sits on the whole photo layout, even when the thumbnail is hidden.
				intent.putExtra("url_string", twboPost.getTWboPostDetail().getUrlOriginalpic());
				mContext.startActivity(intent);
			}
		});
  		return row;
    }
    
    /**
     * Filled for each row but never stored as a tag, since getView does not reuse rows.
     */
    class ViewHolder{
    	private ImageView avatarView;
        private TextView nickView;
        private TextView timeView;
        private RelativeLayout photoLayout;
        private ImageView photoView;
        private WebView contentWebView;
    }
}
