/*
 * Calendar activity base that keeps one broadcast receiver registered from onCreate to onDestroy.
 * The receiver passes each matching intent to every added callback, in the order they were added.
 * Subclasses override onSuccess or onFailure to handle replies.
 */
package com.belnevia.wisedu.activity.calendar.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallback;

/**
 * Base of the calendar screens: an action bar activity that is the callback of its own JSON
 * gateway requests (onSuccess and onFailure; both do nothing unless overridden) and
 * passes every "change_data_action" broadcast (an event was saved) to the callbacks added here.
 */
public class BaseActivity extends ActionBarActivity implements ResponseCallback {

    public interface ReceiverCallback {
        void onReceive(Context context, Intent intent);
    }

    /**
     * Only ever grows: callbacks are appended and never removed here, so a callback added twice
     * runs twice for each broadcast.
     */
    private final List<ReceiverCallback> receiverCallbacks = new ArrayList<ReceiverCallback>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            for (ReceiverCallback callback : receiverCallbacks) {
                callback.onReceive(context, intent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered inside super.onCreate, so callbacks a subclass adds later in its own onCreate
        // already receive broadcasts; this registration is paired with the unregister in
        // onDestroy.
        registerReceiver(receiver, new IntentFilter("change_data_action"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void addReceiverCallback(ReceiverCallback callback) {
        receiverCallbacks.add(callback);
    }

    @Override
    public void onSuccess(String url, String json, Object... otherArgs) {
    }

    @Override
    public void onFailure(String url, int state, String msg, Object... otherArgs) {
    }
}
