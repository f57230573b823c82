/*
 * Shows text emoji strings, one per cell, reusing cell views through a holder kept in each view's
 * tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextEmojiAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Filled with a copy of the constructor's list, so later changes to that list do not reach the
     * adapter.
     */
    List<String> items = new ArrayList<String>();

    public TextEmojiAdapter(Context context, List<String> items) {
        inflater = LayoutInflater.from(context);
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the string's hash, so equal strings share one id; for example, all empty
        // padding strings from EmojiManager get the same id.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // Inflates and caches the text view only when no view is offered for reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.widget_text_emoji_item, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_emoji);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(items.get(position));
        return convertView;

    }

    class ViewHolder {
        public TextView textView;
    }
}
