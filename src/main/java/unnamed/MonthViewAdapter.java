/*
 * Adapts a list of row models, each a Map whose "type" entry holds a MonthViewFactory TYPE_*
 * value, into list rows. MonthViewFactory turns that type into a view-type index for recycling and
 * into a new row view. Every row, new or recycled, is filled by passing its whole model to
 * setModel.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

public class MonthViewAdapter extends ModelListAdapter<Map<String, Object>> {

    public static String TAG = "MonthViewAdapter";

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int type = (Integer) getItem(i).get("type");

        // ListView hands back only a view of the same view type as convertView, so a reused view
        // already matches this row's kind and needs only the new model.
        if (view == null) {
            view = MonthViewFactory.getInstance().createView(getContext(), type);
        }
        ((BaseModelAndView) view).setModel(getItem(i));
        return view;
    }

    @Override
    public int getItemViewType(int i) {
        int type = (Integer) getItem(i).get("type");
        int viewType = MonthViewFactory.getInstance().getViewType(type);
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        int typeCount = MonthViewFactory.getInstance().getViewTypeCount();
        return typeCount;
    }

    public MonthViewAdapter(Context context) {
        super(context);
    }

}
