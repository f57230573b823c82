package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

public class TodoListAdapter extends ModelListAdapter<Map<String, Object>> {

    public static String TAG = "WeekViewAdapter";

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Log.d(TAG, "getView:" + i);
        // A missing "type" entry fails on unboxing.
        int type = (Integer) getItem(i).get("type");

        if (view == null) {
            // The list hands back only views from rows of the same view type, so setModel just
            // rebinds them.
            view = TodoViewFactory.getInstance().createView(getContext(), type);
        }
        ((BaseModelAndView) view).setModel(getItem(i));
        return view;
    }

    @Override
    public int getItemViewType(int i) {
        int type = (Integer) getItem(i).get("type");
        int viewType = TodoViewFactory.getInstance().getViewType(type);
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        int typeCount = TodoViewFactory.getInstance().getViewTypeCount();
        return typeCount;
    }

    public TodoListAdapter(Context context) {
        super(context);
    }

}
