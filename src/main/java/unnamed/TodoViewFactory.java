/*
 * Builds rows for the to-do detail list and maps model types to recycling view types; one lazily
 * created instance is shared.
 */
package unnamed;

import android.content.Context;

import com.belnevia.wisedu.activity.calendar.app.detail.modelandview.AlarmModelAndView;
import com.belnevia.wisedu.activity.calendar.app.detail.modelandview.HeadModelAndView;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

public class TodoViewFactory {

    public BaseModelAndView createView(Context context, int viewType) {
        BaseModelAndView view = null;
        switch (viewType) {
            case 1:
                view = new AlarmModelAndView(context);
                break;
            case 2:
                view = new HeadModelAndView(context);
                break;
        }
        return view;
    }

    public int getViewTypeCount() {
        return 2;
    }

    public int getViewType(int modelType) {
        // Model type 2 maps to view type 1 and every other value to 0, so indices stay below
        // getViewTypeCount().
        int ret = 0;
        switch (modelType) {
            case 2:
                ret = 1;
                break;
        }
        return ret;
    }

    private TodoViewFactory() {
    }

    private static volatile TodoViewFactory instance = null;

    public static TodoViewFactory getInstance() {
        if (instance == null) {
            synchronized (TodoViewFactory.class) {
                if (instance == null) {
                    instance = new TodoViewFactory();
                }
            }
        }
        return instance;
    }
}
