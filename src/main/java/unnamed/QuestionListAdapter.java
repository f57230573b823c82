/*
 * Shows QuestionItemBean entries as QuestionItemView rows, reusing a recycled view only when it is
 * a QuestionItemView and giving every row the same click listener. setList replaces the items
 * wholesale, and each notifyDataSetChanged call sorts them in the beans' natural order before
 * notifying.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.qac.beans.QuestionItemBean;
import com.belnevia.qac.ui.views.QuestionItemView;

import java.util.Collections;
import java.util.List;

public class QuestionListAdapter extends BaseListAdapter  {

    private QaCallback itemClickListener;
    
    public QuestionListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final QuestionItemView itemView;
        // Inflates a new row when there is nothing to reuse or when the recycled view is of
        // another type.
        if (view == null || !(view instanceof QuestionItemView)) {
            itemView = (QuestionItemView) View.inflate(context, R.layout.qac_question_list_item, null);
        } else {
            itemView = (QuestionItemView) view;
        }

        itemView.setListener(itemClickListener);
        itemView.setItemBean(getItemBean(i));
        itemView.updateView();

        return itemView;
    }

    /**
     * Replaces the contents without notifying; the sort and redraw happen only when
     * notifyDataSetChanged is called.
     */
    @Override
    public void setList(List list) {
        super.items.clear();
        super.items.addAll(list);
    }

    @Override
    public void notifyDataSetChanged() {
        Collections.sort(super.items);
        super.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The row id is the bean's hashCode, so ids follow whatever hashCode the bean defines.
        return getItemBean(i).hashCode();
    }

    public QuestionItemBean getItemBean(int i) {
        return (QuestionItemBean) super.items.get(i);
    }

    public void setItemViewClickListener(QaCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Object getItem(int position) {
        return getItemBean(position);
    }
}
