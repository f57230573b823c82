/*
 * Binds announcements to recycled rows through a ViewHolder, and takes each title's colour from
 * readIds. A row's click listener records the read state in readIds and in NotificationReadStore,
 * then opens the detail screen by id. appendNews and replaceNews change the data without
 * refreshing, so the caller must call notifyDataSetChanged after them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnevia.scc.api.internal.announcement.TAnnouncement;
import com.belnevia.scc.api.internal.announcement.TAnnouncementDetail;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.notice.NoticeDetailsActivity;

import java.util.List;

/**
 * Announcement rows (title, summary, online time, views), in the news row layout without its
 * icon. A tapped row is marked read (grey title) and opens the notice detail. The list and readIds
 * are kept as passed.
 */
public class AnnouncementAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so appendNews adds to the very list the caller passed in.
     */
    private List<TAnnouncement> announcements;
    /**
     * Ids of read announcements, shared with the caller and grown by row clicks.
     */
    private List<Long> readIds;

    public AnnouncementAdapter(Context context, List<TAnnouncement> announcements, List<Long> readIds) {
        mContext = context;
        this.announcements = announcements;
        this.readIds = readIds;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getView and getTimeAt do not check the position, so it must
        // be in range.
        return announcements != null ? announcements.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return announcements != null ? announcements.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id moves with its row when rows are added or replaced.
        return position;
    }

    /**
     * Online time of the row at position (the paging cursor), 0 when unknown.
     */
    public long getTimeAt(int position) {
        TAnnouncementDetail detail = announcements.get(position).getDetailInfo();
        // onlineTime is boxed, so null is checked before unboxing, and a missing detail or time
        // gives 0.
        return detail != null && detail.getOnlineTime() != null ? detail.getOnlineTime() : 0;
    }

    public void appendNews(List<TAnnouncement> list) {
        announcements.addAll(list);
    }

    public void replaceNews(List<TAnnouncement> list) {
        announcements = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.news_classify_list_item, null);
            // Hidden only when the row is inflated; recycled rows stay hidden because nothing
            // shows the view again.
            convertView.findViewById(R.id.news_classify_list_image_logo).setVisibility(View.GONE);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.news_classify_list_text_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.news_classify_list_text_content);
            holder.tvDate = (TextView) convertView.findViewById(R.id.date);
            holder.tvViewCount = (TextView) convertView.findViewById(R.id.viewCount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TAnnouncement announcement = announcements.get(position);
        TAnnouncementDetail detail = announcement.getDetailInfo();
        holder.tvTitle.setText(announcement.getBaseInfo().getTitle());
        String summary = announcement.getBaseInfo().getSummary();
        holder.tvContent.setText(summary != null ? Html.fromHtml(summary) : "");
        // The server's formatted time comes first. Otherwise the numeric online time is formatted,
        // and it is 0 when that is missing too.
        if (detail != null && !TextUtils.isEmpty(detail.getStrOnlineTime())) {
            holder.tvDate.setText(detail.getStrOnlineTime());
        } else {
            holder.tvDate.setText(DateUtils.formatTime(getTimeAt(position)));
        }
        Long views = announcement.getBaseInfo().getViewCount();
        holder.tvViewCount.setText(views != null ? String.valueOf(views) : "");

        // Set on every bind, because a recycled row must open the announcement it shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks an announcement read only once; a second tap just opens the detail.
                if (!readIds.contains(announcement.getId())) {
                    NotificationReadStore.getInstance().markAsRead(announcement.getId());
                    readIds.add(announcement.getId());
                    // Redraws the list so this row's title turns grey.
                    notifyDataSetChanged();
                }
                Intent intent = new Intent();
                intent.setClass(mContext, NoticeDetailsActivity.class);
                intent.putExtra("id", announcement.getId());
                mContext.startActivity(intent);
            }
        });

        // Set on every bind, since a recycled row would keep the colour of its earlier
        // announcement.
        holder.tvTitle.setTextColor(mContext.getResources().getColor(
                readIds.contains(announcement.getId()) ? R.color.cA9A9A9 : R.color.c2a2a2a));
        holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.cA9A9A9));
        return convertView;
    }

    class ViewHolder {
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvDate;
        private TextView tvViewCount;
    }
}
