/*
 * Feeds an AdapterView with image cells, one per emoji item in the list. getView reuses cell views
 * through a holder kept in each view's tag. It then either clears the image when the item has no
 * code, or sets the item's drawable resource and tags the image view with the item.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 *description:带表情的适配器
 * */
public class EmojiAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes to the caller's list show up in getCount and
     * getView.
     */
    private List<EmojiItem> emojis;
    private LayoutInflater inflater;

    /**
     * 初始化适配器
     */
    public EmojiAdapter(Context context, List<EmojiItem> emojis) {
        inflater = LayoutInflater.from(context);
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    public EmojiItem getEmojiItem(int index) {
        return emojis.get(index);
    }

    @Override
    public Object getItem(int position) {
        return getEmojiItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        final EmojiItem item ;
        item = emojis.get(position);
        // A view is inflated only when none is offered for reuse; its holder caches the image view
        // so reused views skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.widget_emoji_item, null);
            viewHolder.emojiImage = (ImageView) convertView.findViewById(R.id.iv_emoji);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Null or empty codes clear the image, so a reused cell does not keep the previous emoji.
        if (TextUtils.isEmpty(item.getCode())) {
            viewHolder.emojiImage.setImageDrawable(null);
        } else {
            viewHolder.emojiImage.setTag(item);
            viewHolder.emojiImage.setImageResource(item.getId());
        }
        return convertView;

    }


    class ViewHolder {
        public ImageView emojiImage;
    }

}
