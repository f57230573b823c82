/*
 * Shows a user's replies in a list. Each row stacks the reply body with emoji rendered, its
 * formatted time and, when the reply carries its post, the post body. Items are held by
 * BaseListAdapter: they are set once in the constructor and extended by appendReplies.
 * getLastCreateTime reads the create time of the last item, and getPostId reads the post of any
 * row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.scc.api.center.open.qa.TReply;

import java.util.List;

/**
 * A user's replies (QacAnswerListFragment): the reply text, its time and the question it answers.
 */
public class ReplyListAdapter extends BaseListAdapter<TReply> {

    public ReplyListAdapter(Context context, List<TReply> replies) {
        super(context);
        setList(replies);
    }

    public void appendReplies(List<TReply> replies) {
        appendAll(replies);
    }

    /** Create time of the last (oldest) reply shown, 0 when there is none. */
    public long getLastCreateTime() {
        // Reads the last element; an empty list gives 0 instead of throwing.
        return items.isEmpty() ? 0 : items.get(items.size() - 1).getCreateTime();
    }

    public long getPostId(int position) {
        return getItem(position).getPostId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TReply reply = getItem(position);
        // 10 dp converted to pixels: at density 2.0 this is 20 px, and the cast drops any
        // fraction.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        // A fresh row is built on every call and convertView is not reused, so nothing from a
        // previous item carries over.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        TextView body = new TextView(context);
        body.setText(EmojiManager.getInstance(context).toEmojiSpannable(reply.getBody()));
        row.addView(body);
        TextView time = new TextView(context);
        time.setText(DateUtils.formatTime(reply.getCreateTime()));
        row.addView(time);
        // A reply without its post gets a two-line row.
        if (reply.getPost() != null) {
            TextView post = new TextView(context);
            post.setText(EmojiManager.getInstance(context).toEmojiSpannable(reply.getPost().getBody()));
            row.addView(post);
        }
        return row;
    }
}
