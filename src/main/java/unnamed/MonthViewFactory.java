/*
 * Maps the month list's row model types to row views and to the view-type indices that ListView
 * recycling needs. Row models store one of the TYPE_* values under "type". createView builds a
 * fresh view for that value, and getViewType packs the sparse values 2, 3, 4, 6 and 7 into 0 to 4
 * to match getViewTypeCount. A single lazily created instance is shared through getInstance.
 */
package unnamed;

import android.content.Context;

import com.belnevia.wisedu.activity.calendar.app.monthview.modelandview.AlarmModelAndView;
import com.belnevia.wisedu.activity.calendar.app.monthview.modelandview.HeadModelAndView;
import com.belnevia.wisedu.activity.calendar.app.monthview.modelandview.NewModelAndView;
import com.belnevia.wisedu.activity.calendar.app.monthview.modelandview.TagModelAndView;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;
import com.belnevia.wisedu.activity.calendar.common.view.LoadingModelAndView;

public class MonthViewFactory {

    public static final int TYPE_ALARM = 3;

    public static final int TYPE_HEADER = 2;

    public static final int TYPE_NEW = 4;

    public static final int TYPE_TAG = 6;

    public static final int TYPE_LOADING = 7;

    /**
     * Switches on the model type that the adapter passes in, whatever the parameter is called; a
     * value outside the five constants falls through and returns null.
     */
    public BaseModelAndView createView(Context context, int viewType) {
        BaseModelAndView view = null;
        switch (viewType) {
            case TYPE_ALARM:
                view = new AlarmModelAndView(context);
                break;
            case TYPE_HEADER:
                view = new HeadModelAndView(context);
                break;
            case TYPE_NEW:
                view = new NewModelAndView(context);
                break;
            case TYPE_TAG:
                view = new TagModelAndView(context);
                break;
            case TYPE_LOADING:
                view = new LoadingModelAndView(context);
                break;
        }
        return view;
    }

    public int getViewTypeCount() {
        // There are five kinds of rows, so view types run from 0 to 4.
        return 5;
    }

    public int getViewType(int modelType) {
        // Android requires indices in 0 to getViewTypeCount() - 1. TYPE_ALARM has no case and
        // keeps the default 0, so 3 maps to 0 while 6 maps to 3.
        int ret = 0;
        switch (modelType) {
            case TYPE_HEADER:
                ret = 2;
                break;
            case TYPE_NEW:
                ret = 1;
                break;
            case TYPE_TAG:
                ret = 3;
                break;
            case TYPE_LOADING:
                ret = 4;
                break;
        }
        return ret;
    }

    public boolean isSectionHeader(int type) {
        return type == TYPE_HEADER;
    }

    private MonthViewFactory() {
    }

    /**
     * Being volatile lets the double-checked creation in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile MonthViewFactory instance = null;

    public static MonthViewFactory getInstance() {
        if (instance == null) {
            synchronized (MonthViewFactory.class) {
                if (instance == null) {
                    instance = new MonthViewFactory();
                }
            }
        }
        return instance;
    }
}
