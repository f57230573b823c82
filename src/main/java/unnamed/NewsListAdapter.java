/*
 * Binds news items to rows that show a thumbnail, title, HTML summary, publish date and view
 * count, with the title color set by whether the id is in readIds. appendNews adds a page,
 * replaceNews swaps the list and addReadIds extends the read set. None of these redraws by itself,
 * so the caller calls notifyDataSetChanged afterwards. Tapping a row opens the details screen for
 * that news id. Through AsyncExecutor, the tap also stores the id as read in NewsReadStore, then
 * adds it to readIds and redraws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.scc.api.internal.news.TNews;
import com.belnevia.scc.api.internal.news.TNewsBasic;
import com.belnevia.scc.api.internal.news.TNewsStat;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.news.NewsDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Adapter over a news list. The list and readIds (an empty list when null) are stored as passed,
 * so rows added here also change the caller's lists, and changes the caller makes show up here.
 */
public class NewsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<TNews> news;
    private List<Long> readIds;
    private ImageLoader imageLoader;
    private DisplayImageOptions mOptions;

    public NewsListAdapter(Context context, ImageLoader imageLoader, List<TNews> news, List<Long> readIds) {
        mContext = context;
        this.news = news;
        this.imageLoader = imageLoader;
        // Copies the shared corner options and uses the same default picture while loading, for an
        // empty URI and on failure. This way a reused row never keeps the previous item's
        // thumbnail.
        mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.CORNER_OPTIONS).showImageOnLoading(R.drawable.com_list_pic_default).showImageForEmptyUri(R.drawable.com_list_pic_default).showImageOnFail(R.drawable.com_list_pic_default).build();

        this.readIds = readIds != null ? readIds : new ArrayList<Long>();
    }

    @Override
    public int getCount() {
        return news != null ? news.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return news != null ? news.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public long getLatestTimeCreate() {
        long timeCreate = 0;
        try {
            // Returns the create time of the last item. With an empty list, get(-1) throws and the
            // exception is caught, so the result is 0, the same as for a null list.
            timeCreate = news != null ? news.get(getCount() - 1).getBasicInfo().getTimeCreate() : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeCreate;
    }

    public void appendNews(List<TNews> news) {
        for (TNews item : news) {
            this.news.add(item);
        }
    }

    public void replaceNews(List<TNews> news) {
        // Empties the list held so far before adopting the new one as is. When that old list came
        // from the constructor, the caller's list is emptied as well.
        this.news.clear();
        this.news = news;
    }

    /**
     * Adds the read ids of a page loaded later, so its rows read before show as read.
     */
    public void addReadIds(List<Long> readIds) {
        this.readIds.addAll(readIds);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        final TNewsBasic basicInfo = news.get(position).getBasicInfo();
        final TNewsStat stat = news.get(position).getStat();

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.news_classify_list_item, null);

            holder.ivLogo = (ImageView) convertView.findViewById(R.id.news_classify_list_image_logo);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.news_classify_list_text_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.news_classify_list_text_content);

            holder.tvDate = (TextView) convertView.findViewById(R.id.date);
            holder.tvViewCount = (TextView) convertView.findViewById(R.id.viewCount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Long id = news.get(position).getBasicInfo().getSmallIcon();

        String path = "";
        // A null or 0 icon id leaves path empty, and the loader then shows the
        // showImageForEmptyUri default picture.
        if (id != null && id != 0) {
            path = ImageUrlBuilder.getNewsIconUrl(id);
        }

        AppLogger.getInstance().logDebug("-----path==" + path);
        imageLoader.displayImage(path, holder.ivLogo, mOptions);


        holder.tvTitle.setText(news.get(position).getBasicInfo().getTitle());

        // The summary is HTML and is rendered through Html.fromHtml. A null summary clears the
        // text, so a reused row does not show the previous item's summary.
        if (news.get(position).getBasicInfo().getSummary() != null) {
            holder.tvContent.setText(Html.fromHtml(news.get(position).getBasicInfo().getSummary()));
        } else {
            holder.tvContent.setText("");
        }

        if (basicInfo != null) {
            // A preformatted publish string takes priority. The numeric publish time is formatted
            // only when that string is null or empty.
            if (!TextUtils.isEmpty(basicInfo.getStrTimePublish())) {
                holder.tvDate.setText(basicInfo.getStrTimePublish());
            } else {
                holder.tvDate.setText(DateUtils.formatTime(basicInfo.getTimePublish()));
            }
        }

        if (stat != null && stat.getViewCount() != null) {
            holder.tvViewCount.setText(String.valueOf(stat.getViewCount()));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The read mark is written through AsyncExecutor, while the details screen below
                // is started straight away without waiting for it.
                AsyncExecutor.execute(new AsyncCallback<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // find unread
                        if (!readIds.contains(news.get(position).getId())) {
                            // Reached only for ids not yet in readIds, so tapping a row already
                            // shown as read skips the store write.
                            long id = news.get(position).getId();
                            // mark as read
                            NewsReadStore.getInstance().markAsRead(id);
                            Log.d("NewsFragmentItemAdapter", "save has read : " + id);
                        }

                        // The 500 ms sleep runs for read and unread rows alike, delaying
                        // onComplete and the redraw in both cases.
                        Thread.currentThread().sleep(500);
                        return null;
                    }

                    @Override
                    public void onComplete(Void result) {
                        Log.d("NewsFragmentItemAdapter", "notifyDataSetChanged");
                        // The id is added even if it is already present, so repeated taps can
                        // store it more than once. contains still answers the same way, and
                        // notifyDataSetChanged redraws the row with the read colors.
                        readIds.add(news.get(position).getId());
                        notifyDataSetChanged();
                    }
                });

                Intent intent = new Intent();
                intent.setClass(mContext, NewsDetailsActivity.class);
                intent.putExtra("newsId", news.get(position).getId());
                mContext.startActivity(intent);
            }
        });

        Log.d("NewsFragmentItemAdapter", "position: " + position);
        // Colors are set on every bind, so a recycled row does not keep the previous item's title
        // color. The content always gets cA9A9A9, so only the title differs between read and
        // unread rows.
        if (readIds.contains(news.get(position).getId())) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.cA9A9A9));
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.cA9A9A9));

        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.c2a2a2a));
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.cA9A9A9));
        }
        return convertView;
    }

    class ViewHolder {

        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvDate;
        private TextView tvViewCount;
        private ImageView ivLogo;
    }
}
