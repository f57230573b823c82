/*
 * Lists attachment files in a ListView, one row per TFile, showing its name underlined and an icon
 * chosen by file extension. Clicks on the icon, the title or the whole row each post a message
 * with what 0 and the row index under the key "position" to the Handler given to the constructor.
 * The owner of that Handler decides what to do with the file. The files list is public and is read
 * directly by getCount and getView, so the owner may change it and then has to notify the adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnevia.scc.api.internal.fs.TFile;
import com.belnevia.szjsxy.R;

import java.util.List;

public class AttachmentAdapter extends BaseAdapter {

    /**
     * Read on every getCount and getView call; null makes the list show no rows instead of failing
     * in getCount.
     */
    public List<TFile> files;
    private Context mContext;
    /**
     * Receives one message per click and is used without a null check, so it must be non-null once
     * rows can be tapped.
     */
    private Handler mHandler;

    public AttachmentAdapter(Context mContext, List<TFile> files, Handler mHandler) {
        this.files = files;
        this.mContext = mContext;
        this.mHandler = mHandler;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView requests no row views from a missing
        // list.
        if (files != null) {
            AppLogger.getInstance().logDebug("tFileList.size()------>" + files.size() + "<---");
            return files.size();
        } else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is passed in; the holder stored as the tag
        // lets recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.news_attachment_list_item, null);
            convertView.setTag(holder);

            holder.logo = (TextView) convertView
                    .findViewById(R.id.news_attachment_list_image_logo);
            holder.title = (TextView) convertView
                    .findViewById(R.id.news_attachment_list_text_title);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Text, icon and listeners are all reset on each call, because a recycled row still shows
        // the previous file's name and icon.
        holder.title.setText(files.get(position).getName());
        holder.title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线

        // Extension matching is case-sensitive: "song.mp3" gets the audio icon, but "SONG.MP3"
        // falls through to the generic file icon.
        if (files.get(position).getName().endsWith(".mp3")) {
            holder.logo.setBackgroundResource(R.drawable.serve_ic_frequency);
        } else if (files.get(position).getName().endsWith(".rar")
                || files.get(position).getName().endsWith(".zip")) {
            holder.logo.setBackgroundResource(R.drawable.serve_ic_compress);
        } else {
            holder.logo.setBackgroundResource(R.drawable.serve_ic_file);
        }

        // Listeners are replaced on each bind so that the captured position belongs to the file
        // now shown; a recycled row would otherwise report its old index.
        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three click targets send the same message (what 0, "position" = row index),
                // so the handler cannot tell which part of the row was tapped.
                Message msg = new Message();
                msg.what = 0;
                Bundle data = new Bundle();
                data.putInt("position", position);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        });

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                msg.what = 0;
                Bundle data = new Bundle();
                data.putInt("position", position);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message msg = new Message();
                msg.what = 0;
                Bundle data = new Bundle();
                data.putInt("position", position);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        });

        return convertView;
    }

    /**
     * Caches the two TextViews of one row; each instance lives in its row view's tag.
     */
    class ViewHolder {
        private TextView logo;
        private TextView title;

        private ViewHolder() {}
    }
}
