/*
 * Feeds a ListView with one row per TLineAssessing rating: the author's nickname and avatar, the
 * formatted time, the line name, the line number with the driver name, the comment text and a star
 * score. The list is held by reference and grows through addAll, and getLastCommentTime reports
 * the time of its last entry. getView recycles rows with a ViewHolder stored in the row tag. When
 * the constructor's flag is set, it makes each row open BusLineDetailsActivity for its line with
 * today's weekday index.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belnevia.scc.api.open.bus.TLineAssessing;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.bus.BusLineDetailsActivity;

import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 车辆评价adapter
 *
 */
public class BusRatingAdapter extends BaseAdapter {
    Context mContext;
    List<TLineAssessing> comments;
    boolean clickable = true;
    private DisplayImageOptions mOptions;
    public BusRatingAdapter(Context context,List<TLineAssessing> allComments,boolean flag) {
        mContext = context;
        // The flag is fixed for the adapter's life and decides whether rows get a click listener
        // at all.
        clickable = flag;
        comments = allComments;

        // Uses plain options rather than corner ones, with com_bg_img shown while an avatar loads
        // and when it fails.
        mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.PLAIN_OPTIONS).showImageOnLoading(R.drawable.com_bg_img)
                .showImageOnFail(R.drawable.com_bg_img).build();
    }

    @Override
    public int getCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Appends into the constructor's list in order and ignores null or empty input; the caller
     * refreshes the view.
     */
    public void addAll(List<TLineAssessing> sections){
        if(sections==null || sections.size() <=0){
            return;
        }
        for(TLineAssessing section: sections){
            comments.add(section);
        }
    }

    /**
     * Returns the comment time of the last entry, for example comments.get(2) for a list of three.
     * An empty or null list raises an exception inside the try, and the method returns 0.
     */
    public long getLastCommentTime(){
        long time = 0;
        try{
            int size = comments.size();
            time = comments.get(size - 1).getCommentTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return time;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.bus_rating_item_view, null);

            holder.avatarView = (ImageView) convertView
                    .findViewById(R.id.bus_rating_name_img);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.bus_rating_name_txt);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.bus_rating_time_txt);
            holder.lineNameText = (TextView) convertView.findViewById(R.id.bus_rating_line_name_text);
            holder.busMsgText = (TextView) convertView.findViewById(R.id.bus_rating_bus_msg_text);
            holder.contentText = (TextView) convertView.findViewById(R.id.bus_rating_content_text);
            holder.ratingBar = (RatingBar)convertView.findViewById(R.id.bus_rating_rating_bar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameText.setText(comments.get(position).getUser().getNickname());
        holder.timeText.setText(DateUtils.formatDate(comments.get(position).getCommentTime()));
        holder.lineNameText.setText(comments.get(position).getLine().getLineName());
        holder.busMsgText.setText(mContext.getString(R.string.bus_bus_msginfo, comments.get(position).getLine().getNo(), comments.get(position).getLine().getDriverName()));
        holder.contentText.setText(comments.get(position).getComment());
        // setRating gets the whole-number part given by intValue(), so a fractional score such as
        // 4.5 shows as 4.
        holder.ratingBar.setRating(comments.get(position).getScore().intValue());

        // An avatar id of 0 is not requested; the URL built from -1L is used in its place.
        if (comments.get(position).getUser().getAvatar() != 0L) {
            ImageLoader.getInstance().displayImage(
                    ImageUrlBuilder.getUserAvatarUrl(comments.get(position).getUser().getAvatar()),
                    holder.avatarView, mOptions);
        } else {
            ImageLoader.getInstance().displayImage(ImageUrlBuilder.getUserAvatarUrl(-1L),
                    holder.avatarView, mOptions);
        }

        new java.sql.Date(System.currentTimeMillis()).getDay();
        if (clickable) {
            // The line id is captured when the row is bound, so the listener keeps this row's line
            // even if the list changes later. A recycled row gets a new listener on its next bind.
            final long id = comments.get(position).getLine().getId();
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (clickable) {
                        // getDay yields 0 for Sunday through 6 for Saturday, and Sunday becomes 7,
                        // giving weekIndex 1 for Monday through 7 for Sunday.
                        int day = new java.sql.Date(System.currentTimeMillis()).getDay();
                        day = day <= 0 ? 7 : day;
                        Intent intent = new Intent();
                        intent.setClass(mContext, BusLineDetailsActivity.class);
                        intent.putExtra("lineId", id);
                        intent.putExtra("weekIndex", day);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
        return convertView;
    }


    /**
     * 类中需要缓存的东西
     *
     */
    class ViewHolder {
        private ImageView avatarView;
        private TextView nameText;
        private TextView timeText;
        private TextView lineNameText;
        private TextView busMsgText;
        private TextView contentText;
        private RatingBar ratingBar;
    }
}
