/*
 * Adapts Map row models into week list rows. WeekViewFactory builds a row view from each model's
 * "type" value and maps that value to a view-type index. A recycled view keeps its kind and only
 * receives the new model through setModel; each call logs its position.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

public class WeekViewAdapter extends ModelListAdapter<Map<String, Object>> {

    public static String TAG = "WeekViewAdapter";

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Log.d(TAG, "getView:" + i);
        int type = (Integer) getItem(i).get("type");

        if (view == null) {
            view = WeekViewFactory.getInstance().createView(getContext(), type);
        }
        ((BaseModelAndView) view).setModel(getItem(i));
        return view;
    }

    @Override
    public int getItemViewType(int i) {
        int type = (Integer) getItem(i).get("type");
        int viewType = WeekViewFactory.getInstance().getViewType(type);
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        int typeCount = WeekViewFactory.getInstance().getViewTypeCount();
        return typeCount;
    }

    public WeekViewAdapter(Context context) {
        super(context);
    }

}
