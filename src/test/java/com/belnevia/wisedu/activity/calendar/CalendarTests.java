package com.belnevia.wisedu.activity.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import standin.server.CalendarService;
import standin.server.CampusServer;
import standin.server.Store;

/** What the calendar tests share: the stand-in server, waiting for replies, finding shown text. */
final class CalendarTests {

    static CampusServer startServer() throws Exception {
        return new CampusServer(Store.load("stubs/campus-data.json"), 18080).start();
    }

    /** Adds an event of the calling user (a guest here) to the server's store. */
    static JsonObject addEvent(CampusServer server, String title, long time, int remindMinutes) {
        JsonObject event = new JsonObject();
        event.addProperty("userId", 0);
        event.addProperty("title", title);
        event.addProperty("description", "");
        event.addProperty("time", time);
        event.addProperty("remindMinutes", remindMinutes);
        return server.store().add(CalendarService.EVENTS, event);
    }

    /** Runs the main looper until the condition holds (background replies arrive there). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private CalendarTests() {
    }
}
