package com.belnevia.mark.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.server.CampusServer;

/** Helpers of the score and Q&A tests (server, login and waiting come from CourseTestSupport). */
public final class MarkTestSupport {

    private MarkTestSupport() {
    }

    /** Binds the sample academic account to the signed-in student, as a score login does. */
    public static void bindScoreAccount(CampusServer server) {
        JsonObject binding = new JsonObject();
        binding.addProperty("userId", 1001);
        binding.addProperty("username", "2014001001");
        server.store().put("scoreBindings", "userId", 1001, binding);
    }

    /** The first TextView under view showing exactly text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a toast (the app's SuperToast, a window of its own) shows text now. */
    public static boolean toastShown(Activity activity, String text) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        for (View view : shadow.getViews()) {
            if (findText(view, text) != null) {
                return true;
            }
        }
        return false;
    }
}
