/*
 * Registers a receiver with the hosting activity in onCreate and unregisters it in onDestroy.
 * Every broadcast with that action is forwarded to whichever callback is currently set. A subclass
 * or owner sets the callback to refresh its view; without one, broadcasts are dropped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the calendar fragments: while the fragment exists, each "change_data_action" broadcast
 * (an event was saved) goes to the callback set here.
 */
public class BaseCalendarFragment extends Fragment {

    public interface RefreshReceiverCallback {
        void onReceive(Context context, Intent intent);
    }

    private RefreshReceiverCallback receiverCallback;

    /**
     * The null check covers broadcasts that arrive before setReceiverCallback is called, or after
     * it was set to null.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (receiverCallback != null) {
                receiverCallback.onReceive(context, intent);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration needs an attached activity, and the same activity must be used in onDestroy
        // for the unregister to match.
        getActivity().registerReceiver(receiver, new IntentFilter("change_data_action"));
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, while getActivity is still available.
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void setReceiverCallback(RefreshReceiverCallback receiverCallback) {
        this.receiverCallback = receiverCallback;
    }
}
