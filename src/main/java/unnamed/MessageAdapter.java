/*
 * Shows TalkMsgEntity items as timeline rows, each with a timestamp title and a
 * SystemMessageContent view bound to the entity. getCount stores the last row index in lastIndex.
 * getView compares against it to hide the connector line above the first row and below the last
 * row, so the lines join into one run between rows. formatTimestamp and formatDate turn an
 * entity's timeline value, read as epoch milliseconds, into a time of day for the current day or a
 * month-day for any other day.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.message.SystemMessageContent;
import com.belnevia.wisedu.entity.TalkMsgEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<TalkMsgEntity> messages;
    /**
     * Index of the last row, refreshed on every getCount call; getView relies on it, so it is only
     * current once the ListView has asked for the count.
     */
    int lastIndex = 0;

    public MessageAdapter(Context context, List<TalkMsgEntity> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        messages = list;
    }

    @Override
    public int getCount() {
        lastIndex = messages.size() - 1;
        return messages.size();
    }

    public String getMessageId(int position) {
        return messages.get(position - 1).getMessageId();
    }

    /**
     * Removes only the first entry whose id matches. Setting i to itemCount ends the loop right
     * after the removal, so the shrunken list is not indexed past its new size. With no match the
     * list is unchanged, and the method does not notify the ListView either way.
     */
    public void removeMessage(String messageId) {
        int itemCount = messages.size();

        for (int i = 0; i < itemCount; i++) {
            if (messages.get(i).getMessageId().equals(messageId)) {
                messages.remove(i);
                i = itemCount;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v("dds", "getView");
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_message_fragment_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.bind(messages.get(position));
        // Line visibility is set in every branch because a recycled row keeps what its previous
        // position left. With 3 rows: row 0 hides its top line, row 2 (lastIndex) hides its bottom
        // line, row 1 shows both; with a single row both are hidden.
        if (position == 0) {
            viewHolder.topLine.setVisibility(View.INVISIBLE);

            // Calling getCount here also refreshes lastIndex.
            if (getCount() == 1) {
                viewHolder.bottomLine.setVisibility(View.INVISIBLE);
            }
            else {
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
        else {
            if (position == lastIndex) {
                viewHolder.topLine.setVisibility(View.VISIBLE);
                viewHolder.bottomLine.setVisibility(View.INVISIBLE);
            }
            else {
                viewHolder.topLine.setVisibility(View.VISIBLE);
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    class ViewHolder {
        ImageView headIcon;
        TextView title;
        TextView topLine;
        TextView bottomLine;
        SystemMessageContent messageContent;

        private ViewHolder(View convertView) {
            headIcon = (ImageView) convertView.findViewById(R.id.head_icon);
            title = (TextView)convertView.findViewById(R.id.messge_title);
            topLine = (TextView)convertView.findViewById(R.id.message_title_timestamp_top_line);
            bottomLine = (TextView)convertView.findViewById(R.id.message_title_timestamp_bottom_line);
            messageContent = (SystemMessageContent)convertView.findViewById(R.id.systemMessageContent);
        }

        void bind(TalkMsgEntity entity) {
            messageContent.setEntity(entity);
            mContext.getString(R.string.main_behind_notice);
            String timestamp = formatTimestamp(mContext, String.valueOf(entity.getTimeline()));
            title.setText(timestamp);
        }
    }

    /**
     * Parses the whole string as epoch milliseconds. If that fails and the string is longer than
     * 13 characters, only its first 13 characters are parsed, so "1400000000000.5" becomes
     * 1400000000000. A shorter unparsable string, a second failure or a null (its length() call
     * throws and is caught) leaves when at 0, which formats as the epoch start.
     */
    public static String formatTimestamp(Context context, String timestamp) {
        long when = 0;
        try {
            when = Long.parseLong(timestamp);
        } catch (Exception e) {
            try {
                if (timestamp.length() != 0) {
                    if (timestamp.length() > 13) {
                        System.out.println("timestamp.substring(0, 13)="
                                + timestamp.substring(0, 13));
                        when = Long.parseLong(timestamp.substring(0, 13));

                    } else {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return formatDate(context, when);
    }

    /**
     * Compares year, then month and day, against the device's current date in the default time
     * zone. The same calendar day gives "HH:mm" and any other date gives "MM-dd", so a date from
     * an earlier year reads the same as one from this year.
     */
    public static String formatDate(Context context, long when) {
        Date currentDate = new Date();
        Date d = new Date(when);
        if (d.getYear() != currentDate.getYear()) {
            return new SimpleDateFormat("MM-dd").format(when);
        } else {
            if ((d.getDate() == currentDate.getDate()) && (d.getMonth() == currentDate.getMonth())) {
                return new SimpleDateFormat("HH:mm").format(when);
            } else {
                return new SimpleDateFormat("MM-dd").format(when);
            }
        }
    }

}
