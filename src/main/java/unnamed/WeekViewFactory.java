/*
 * Maps the week list's row model types to row views and to view-type indices for recycling. Row
 * models carry one of the five TYPE_* values under "type". createView builds a fresh view for that
 * value, getViewType maps it into 0 to 4 to match getViewTypeCount, and isSectionHeader tests for
 * the label type. One lazily created instance is shared through getInstance.
 */
package unnamed;

import android.content.Context;

import com.belnevia.wisedu.activity.calendar.app.weekview.modelandview.AlarmModelAndView;
import com.belnevia.wisedu.activity.calendar.app.weekview.modelandview.EmptyModelAndView;
import com.belnevia.wisedu.activity.calendar.app.weekview.modelandview.HeadModelAndView;
import com.belnevia.wisedu.activity.calendar.app.weekview.modelandview.LabelModelAndView;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;
import com.belnevia.wisedu.activity.calendar.common.view.LoadingModelAndView;

public class WeekViewFactory {

    public static final int TYPE_ALARM = 1;

    public static final int TYPE_LABEL = 2;

    public static final int TYPE_HEADER = 3;

    public static final int TYPE_EMPTY = 4;

    public static final int TYPE_LOADING = 5;

    /**
     * Called with the model type; any value outside the five constants returns null.
     */
    public BaseModelAndView createView(Context context, int viewType) {
        BaseModelAndView view = null;
        switch (viewType) {
            case TYPE_ALARM:
                view = new AlarmModelAndView(context);
                break;
            case TYPE_LABEL:
                view = new LabelModelAndView(context);
                break;
            case TYPE_HEADER:
                view = new HeadModelAndView(context);
                break;
            case TYPE_EMPTY:
                view = new EmptyModelAndView(context);
                break;
            case TYPE_LOADING:
                view = new LoadingModelAndView(context);
                break;
        }
        return view;
    }

    public int getViewTypeCount() {
        return 5;
    }

    public int getViewType(int modelType) {
        // Indices must lie in 0 to getViewTypeCount() - 1. TYPE_ALARM has no case and keeps 0, so
        // the model types map as 1 to 0, 2 to 1, 3 to 2, 4 to 3 and 5 to 4.
        int ret = 0;
        switch (modelType) {
            case TYPE_LABEL:
                ret = 1;
                break;
            case TYPE_HEADER:
                ret = 2;
                break;
            case TYPE_EMPTY:
                ret = 3;
                break;
            case TYPE_LOADING:
                ret = 4;
                break;
        }
        return ret;
    }

    /**
     * True only for 2, the TYPE_LABEL value, whichever numbering the caller passes.
     */
    public boolean isSectionHeader(int type) {
        return type == TYPE_LABEL;
    }

    private WeekViewFactory() {
    }

    /**
     * Being volatile lets the double-checked creation in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile WeekViewFactory instance = null;

    public static WeekViewFactory getInstance() {
        if (instance == null) {
            synchronized (WeekViewFactory.class) {
                if (instance == null) {
                    instance = new WeekViewFactory();
                }
            }
        }
        return instance;
    }
}
