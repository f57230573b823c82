/*
 * Lists subscription sources, each with an on/off button, and reports row taps to the caller's
 * Handler instead of changing any status itself. allChecked mirrors whether every source is on: it
 * is recomputed when the list or one status changes and flipped by toggleAllSources. getView draws
 * the header row from allChecked and each source row from its own status, and each row's click
 * listener packs that state into a Message. Status changes happen only through setSources,
 * updateSourceStatus and toggleAllSources, which the Handler's owner decides when to call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnevia.scc.api.internal.announcement.TSubscribeSource;
import com.belnevia.scc.api.internal.announcement.TSubscribeStatus;
import com.belnevia.szjsxy.R;

import java.util.List;

/**
 * Announcement subscription sources with an extra "subscribe all" row at position 0, so source i
 * is shown at position i + 1.
 */
public class NoticeSubscribeAdapter extends BaseAdapter {
    private Context mContext;
    private List<TSubscribeSource> sources;
    /**
     * Receives one Message per row tap; the adapter never reads anything back from it.
     */
    private Handler mHandler;
    /**
     * Starts false; true only after refreshAllState found every source on or after
     * toggleAllSources turned all on.
     */
    private boolean allChecked = false;

    public NoticeSubscribeAdapter(Context context, List<TSubscribeSource> sources,
                                  Handler mHandler) {
        mContext = context;
        this.sources = sources;
        this.mHandler = mHandler;

        // Sets allChecked to match the initial list before the first draw, e.g. three sources all
        // on give true.
        refreshAllState();
    }

    /**
     * Swaps in a new list and recomputes the "all" flag; the caller redraws.
     */
    public void setSources(List<TSubscribeSource> sources) {
        this.sources = sources;
        refreshAllState();
    }

    // One extra row at the top for "subscribe all"
    @Override
    public int getCount() {
        // A null or empty list gives 0 rather than 1, so the "all" row never shows on its own; 4
        // sources give 5 rows.
        return sources != null && sources.size() > 0 ? sources.size() + 1 : 0;
    }

    /**
     * allChecked ends up true only when every source's status value is 1, and the loop stops at
     * the first one that isn't. A null or empty list leaves the flag as it was.
     */
    public void refreshAllState() {
        if (sources != null && sources.size() > 0) {
            int size = sources.size();
            for (int i = 0; i < size; i++) {
                if (sources.get(i).getSubscribeStatus().getValue() == 1) {
                    allChecked = true;
                } else {
                    allChecked = false;
                    break;
                }
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return sources != null ? sources.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The position here is a source index, without the header row. Status 1 sets ON and 0 sets
     * OFF. Any other value leaves the source unchanged but still recomputes the flag.
     */
    public void updateSourceStatus(int position, int status_) {
        if (status_ == 1) {
            sources.get(position).setSubscribeStatus(TSubscribeStatus.ON);
        } else if (status_ == 0) {
            sources.get(position).setSubscribeStatus(TSubscribeStatus.OFF);
        }

        // Recomputed so the header row follows a single change, e.g. turning the only off source
        // on makes allChecked true.
        refreshAllState();
    }

    /**
     * Flips the flag and forces every source to match it. The list is not refreshed here.
     */
    public void toggleAllSources() {
        // Works from the flag alone, not the sources: while the flag is false, even with just one
        // source off, every source is set ON.
        if (allChecked) {
            allChecked = false;
            int size = sources.size();
            for (int i = 0; i < size; i++) {
                sources.get(i).setSubscribeStatus(TSubscribeStatus.OFF);
            }
        } else {
            allChecked = true;
            int size = sources.size();
            for (int i = 0; i < size; i++) {
                sources.get(i).setSubscribeStatus(TSubscribeStatus.ON);
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Rows are recycled: a new row is inflated and its views cached in a ViewHolder tag only
        // when there is no view to reuse.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.news_subscribe_add_item, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.news_subscribe_add_text_name);
            holder.btnSubscribe = (TextView) convertView.findViewById(R.id.news_subscribe_add_btn);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every branch sets the text, text color, row background and button background, so a
        // recycled view never keeps the look of its previous row.
        if (position == 0) {
            holder.tvName.setText(mContext.getString(R.string.news_subscribe_add_all));
            if (allChecked) {
                holder.btnSubscribe.setBackgroundResource(R.drawable.serve_bt_subscription_cancel);
                convertView.setBackgroundResource(R.drawable.com_bt_wb_pressed);
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c000000));
            } else {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c858585));
                convertView.setBackgroundResource(R.drawable.com_bg_frame_normal);
                holder.btnSubscribe.setBackgroundResource(R.drawable.serve_bt_subscription_ok);
            }
        } else {
            // Skip the "all" row.
            int index = position - 1;
            holder.tvName.setText(sources.get(index).getName());
            // Same look as the header row, but taken from this source's own status rather than
            // from allChecked.
            if (sources.get(index).getSubscribeStatus().getValue() == 1) {
                holder.btnSubscribe.setBackgroundResource(R.drawable.serve_bt_subscription_cancel);
                convertView.setBackgroundResource(R.drawable.com_bt_wb_pressed);
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c000000));
            } else {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c858585));
                convertView.setBackgroundResource(R.drawable.com_bg_frame_normal);
                holder.btnSubscribe.setBackgroundResource(R.drawable.serve_bt_subscription_ok);
            }
        }

        // A new listener is set on every bind so it captures this call's position, even when the
        // view is recycled.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message codes: 2 is the "all" row and carries allChecked as it was before any
                // toggle. 1 is a source that is on, asking for status 0. 0 is a source that is
                // off, asking for status 1. position is the source index.
                android.os.Message msg = new android.os.Message();
                Bundle data = new Bundle();

                if (position == 0) {
                    msg.what = 2;
                    data.putBoolean("isSubscribeAll", allChecked);
                } else {

                    // The bundle carries the source index, e.g. row 3 sends 2, the same index
                    // updateSourceStatus takes.
                    data.putInt("position", position - 1);
                    // The source id lets the handler name the source without reading the list.
                    data.putLong("sourceId", sources.get(position - 1).getId());

                    // A status value other than 0 or 1 leaves what at 0 and puts no "status" key
                    // in the bundle.
                    if (sources.get(position - 1).getSubscribeStatus().getValue() == 1) {
                        data.putInt("status", 0);
                        msg.what = 1;
                    } else if (sources.get(position - 1).getSubscribeStatus().getValue() == 0) {
                        data.putInt("status", 1);
                        msg.what = 0;
                    }
                }

                msg.setData(data);
                // sendMessage only queues the message for the handler's thread; nothing here waits
                // for it to be handled.
                mHandler.sendMessage(msg);

            }
        });

        return convertView;
    }

    /**
     * Holds a row's two views so a recycled row skips findViewById.
     */
    static class ViewHolder {

        private TextView tvName;
        private TextView btnSubscribe;
    }
}
