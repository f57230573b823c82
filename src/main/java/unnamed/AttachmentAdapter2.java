/*
 * Shows attachment files by name in a list, with an icon chosen from each name's extension, and
 * reports taps to a Handler the caller supplies. getView builds a row or reuses one through the
 * ViewHolder kept in the view's tag. It then makes the name, the icon and the row itself all send
 * the same message: what 0, with the row index under "position" in its data. The receiving Handler
 * has to map that index back to the attachments list itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnevia.scc.api.internal.fs.TFile;
import com.belnevia.szjsxy.R;

import java.util.List;

public class AttachmentAdapter2 extends BaseAdapter {

    private Context mContext;
    /**
     * Public and indexed directly by getView, so the Handler's receiver can look up the tapped
     * file from the "position" it is sent.
     */
    public List<TFile> attachments;
    private Handler mHandler;

    public AttachmentAdapter2(Context mContext, List<TFile> attachments,
                              Handler mHandler) {

        this.attachments = attachments;
        this.mContext = mContext;
        this.mHandler = mHandler;
    }

    @Override
    public int getCount() {
        int size = 0;
        // A null list counts as zero rows, so getView is never asked for a row before a list is
        // set.
        if (attachments != null) {
            AppLogger.getInstance().logDebug("tFileList.size()------>" + attachments.size() + "<---");
            size = attachments.size();
        }

        return size;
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

        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.notice_attachment_list_item, null);
            convertView.setTag(holder);
            holder.ivIcon = (TextView) convertView.findViewById(R.id.notice_attachment_list_image_logo);
            holder.tvName = (TextView) convertView.findViewById(R.id.notice_attachment_list_text_title);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(attachments.get(position).getName());
        // setFlags replaces the paint's other flags and leaves only underline, so the name is
        // drawn underlined.
        holder.tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The match is case-sensitive on the end of the name: "a.mp3" gets serve_ic_frequency, but
        // "A.MP3" falls through to serve_ic_file.
        if (attachments.get(position).getName().endsWith(".mp3")) {
            holder.ivIcon.setBackgroundResource(R.drawable.serve_ic_frequency);
        } else if (attachments.get(position).getName().endsWith(".rar") || attachments.get(position).getName().endsWith(".zip")) {
            holder.ivIcon.setBackgroundResource(R.drawable.serve_ic_compress);
        } else {
            holder.ivIcon.setBackgroundResource(R.drawable.serve_ic_file);
        }

        // The name, the icon and the row each get a listener that sends an identical message, so a
        // tap anywhere on the row reports the same position. Each listener captures the final
        // position it was bound for, and rebinding a recycled row replaces all three listeners.
        holder.tvName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                android.os.Message msg = new android.os.Message();
                msg.what = 0;
                Bundle data = new Bundle();
                data.putInt("position", position);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        });

        holder.ivIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                android.os.Message msg = new android.os.Message();
                msg.what = 0;
                Bundle data = new Bundle();
                data.putInt("position", position);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                android.os.Message msg = new android.os.Message();
                msg.what = 0;
                Bundle data = new Bundle();
                data.putInt("position", position);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        });

        return convertView;
    }

    class ViewHolder {

        private TextView tvName;
        /**
         * A TextView used only for its background drawable, which getView sets for each file type.
         */
        private TextView ivIcon;

        private ViewHolder() {}
    }
}
