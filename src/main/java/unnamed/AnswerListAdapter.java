/*
 * Shows the answers of one question and builds every row as a new view tree: avatar, nickname,
 * time, text with emoji, optional photos and action buttons. Button and photo clicks go to the
 * QaCallback from setItemViewClickListener, so it must be set before rows are clicked. The list
 * helpers change items without refreshing, so the caller calls notifyDataSetChanged after them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.qac.beans.AnswerBean;
import com.belnevia.qac.beans.QuestionItemBean;
import com.belnevia.widget.views.CircleImageView;

/**
 * The answers of a question detail, rows built in code. The asker sees "accept" on the answers
 * of an unsolved question: the listener's fetchAnswers(replyId, callback) asks to confirm
 * and sends acceptReply with this adapter's callback, whose success marks the answer accepted and
 * hands it to onAnswerLoaded. "reply" calls onDelete(replyId); a photo calls onComplete.
 */
public class AnswerListAdapter extends BaseListAdapter<AnswerBean> {

    /** The question the answers belong to (owner and solved state decide the accept action). */
    public QuestionItemBean question;

    /**
     * Shared by all rows; it receives answer ids or photo indexes.
     */
    private QaCallback itemClickListener;

    public AnswerListAdapter(Context context) {
        super(context);
    }

    public void setItemViewClickListener(QaCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public int indexOfAnswer(AnswerBean answer) {
        // Relies on AnswerBean equality and returns -1 when the answer is absent.
        return items.indexOf(answer);
    }

    public void remove(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
        }
    }

    public void insert(AnswerBean answer, int position) {
        // position must lie between 0 and the size, or List.add throws.
        items.add(position, answer);
    }

    /** Appends the answer unless an equal one (same id) is already listed. */
    public void addIfAbsent(AnswerBean answer) {
        if (!items.contains(answer)) {
            items.add(answer);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored: each call builds a fresh row, so nothing from an earlier answer
        // carries over.
        final AnswerBean answer = getItem(position);
        int pad = dp(10);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);

        LinearLayout head = new LinearLayout(context);
        CircleImageView avatar = new CircleImageView(context);
        head.addView(avatar, new LinearLayout.LayoutParams(dp(32), dp(32)));
        QaImageConfig config = QaImageConfig.getInstance();
        config.imageLoader.displayImage(answer.avatar, avatar,
                answer.female ? config.userAvatarOptions2 : config.userAvatarOptions);
        TextView name = new TextView(context);
        // An accepted answer shows a check mark after the nickname.
        name.setText(answer.accepted ? answer.nickname + " \u2713" : answer.nickname);
        // Zero width with weight 1 lets the name take the space left between the avatar and the
        // time.
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        nameParams.leftMargin = pad;
        head.addView(name, nameParams);
        TextView time = new TextView(context);
        time.setText(answer.getTimeText());
        head.addView(time);
        row.addView(head);

        TextView text = new TextView(context);
        text.setText(EmojiManager.getInstance(context).toEmojiSpannable(answer.text));
        row.addView(text);

        if (answer.hasImages()) {
            LinearLayout photos = new LinearLayout(context);
            for (int i = 0; i < answer.imageUrls.size(); i++) {
                // Copied into a final local, so each photo's listener reports its own position.
                final int index = i;
                ImageView photo = new ImageView(context);
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photos.addView(photo, new LinearLayout.LayoutParams(dp(80), dp(80)));
                config.imageLoader.displayImage(answer.imageUrls.get(i), photo, config.itemPhotoOptions);
                photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the tapped photo's index with the answer's file id, thumbnail and
                        // large URL lists.
                        itemClickListener.onComplete(index, answer.imageFileIds, answer.imageThumbUrls,
                                answer.imageLargeUrls);
                    }
                });
            }
            row.addView(photos);
        }

        LinearLayout actions = new LinearLayout(context);
        // With question unset, no row gets an accept button.
        if (question != null && question.myPost && !question.solved) {
            Button accept = new Button(context);
            accept.setText(R.string.qac_accept);
            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the answer id and an AcceptCallback tied to this answer, so the reply
                    // updates the right bean.
                    itemClickListener.fetchAnswers(answer.id, new AcceptCallback(answer));
                }
            });
            actions.addView(accept);
        }
        Button reply = new Button(context);
        reply.setText(R.string.qac_reply);
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onDelete(answer.id);
            }
        });
        actions.addView(reply);
        row.addView(actions);
        return row;
    }

    private int dp(int value) {
        // Converts dp to pixels, dropping the fraction: at density 1.5, dp(10) is 15 and dp(32) is
        // 48.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** Reply of acceptReply for one answer. */
    private class AcceptCallback implements ResponseCallback {
        private final AnswerBean answer;

        AcceptCallback(AnswerBean answer) {
            this.answer = answer;
        }

        @Override
        public void onSuccess(String url, String data, Object... args) {
            // Marks the bean itself, so the check mark shows the next time the row is built.
            // question.solved is not touched, so accept buttons stay until question changes.
            answer.accepted = true;
            itemClickListener.onAnswerLoaded(answer);
        }

        @Override
        public void onFailure(String url, int code, String message, Object... args) {
            // Shows the server's code and message, and the answer stays unaccepted.
            QacErrorHandler.showError(context, code, message);
        }
    }
}
