/*
 * Binds a list of label strings to rows of a list view, reusing row views through a holder stored
 * as the view's tag. Each row shortens long labels and applies fixed backgrounds. Clicks on both
 * the label and the row go to one listener, which gets the row's on-screen position and size, its
 * text and the selection index given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class ClassroomAdapter extends BaseAdapter
{
    private List<String> items;
    private Context mContext;
    /**
     * Index passed in by the caller; it is not changed here and is forwarded unchanged with every
     * click.
     */
    int selectedPosition = 0;

    private ItemClickListener itemClickListener;

    public ClassroomAdapter(Context mContext, List<String> items, int position, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.items = items;
        this.selectedPosition = position;
        this.itemClickListener=itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return items != null ? items.size() : 0;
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

        // Inflate and look up the label only when no recycled row is offered; recycled rows
        // already carry their holder as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.classroom_classroom_item,
                    null);

            holder.label = (TextView) convertView.findViewById(R.id.classroom_item_label);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new listener is made on each bind so it captures this call's position; a recycled row
        // has its old listener replaced below.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] l = new int[2];
                // getLocationOnScreen fills the array with x at index 0 and y at index 1; note
                // that the callback takes y before x.
                v.getLocationOnScreen(l);
                int x = l[0];
                int y = l[1];
                itemClickListener.onItemClick(y,x,v.getWidth(),items.get(position),selectedPosition,v.getHeight());

            }
        };

        //过长的文字截断并加省略号
        holder.label.setSingleLine(true);
        // When the byte length reaches 8, the label keeps at most its first 7 characters and gets
        // "..." appended. Shorter labels are shown whole.
        if (StringUtils2.getByteLength(items.get(position)) >= 8) {
            holder.label.setText(items.get(position).substring(0, Math.min(7, items.get(position).length())) + "...");
        } else {
            holder.label.setText(items.get(position));
        }
        holder.label.setBackgroundResource(R.drawable.transparent);
        convertView.setBackgroundResource(R.drawable.com_bt_squareness_bg_normal);

        holder.label.setOnClickListener(onClickListener);
        //在列表项上注册下点击监听
        convertView.setOnClickListener(onClickListener);
        return convertView;
    }

    class ViewHolder {
        TextView label;
    }


    public interface ItemClickListener
    {
        void onItemClick(int y,int x,int width,String s,int selectedPosition,int height);
    }
}
