/*
 * Builds a vertical LinearLayout holding a new TitleBar over the inflated layout and returns the
 * bar; callers reach the container through getParent. Activities get the container set as their
 * window content, and fragments return it themselves.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnevia.widget.titlebar.TitleBar;

/**
 * Puts a TitleBar above a layout: the bar and the layout share a vertical container, which is the
 * bar's parent.
 */
public final class TitleBarUtil {

    public static TitleBar findTitleBar(Activity activity, int titleBarId) {
        // Throws ClassCastException if the view with that id is not a TitleBar.
        return (TitleBar) activity.findViewById(titleBarId);
    }

    /**
     * The fragment returns the bar's parent from onCreateView.
     */
    public static TitleBar createTitleBar(Fragment fragment, int layoutResID) {
        // The fragment must be attached, since its activity serves as the context.
        return createTitleBar(fragment.getActivity(), layoutResID);
    }

    /**
     * The container goes on the window itself, not through setContentView: the base screens
     * override setContentView(int) to come here, and the generated subclasses bind their views once
     * after that call.
     */
    public static TitleBar setContentViewWithTitleBar(Activity activity, int layoutResID) {
        TitleBar titleBar = createTitleBar(activity, layoutResID);
        activity.getWindow().setContentView((View) titleBar.getParent());
        return titleBar;
    }

    private static TitleBar createTitleBar(Context context, int layoutResID) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(context);
        // Full width, and only as tall as the bar needs.
        container.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated against the container for its layout attributes but not attached, so the next
        // line adds it with its own params.
        View content = LayoutInflater.from(context).inflate(layoutResID, container, false);
        // Height 0 with weight 1 lets the content fill all the height below the bar, whatever
        // height its XML root declares.
        container.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return titleBar;
    }

    private TitleBarUtil() {
    }
}
