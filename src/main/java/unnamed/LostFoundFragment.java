/*
 * Concrete lost-and-found list screen. It supplies the layout and view binding that the list base
 * class relies on, wires the data-changed broadcast receiver, and delays page loads. onCreate
 * registers the view listener into this fragment's own notifier scope. After the view is created,
 * notifying that scope binds the list and empty views and calls loadArguments, which starts the
 * first load. The receiver is registered from onCreate until onDestroy.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.widget.views.DynamicEmptyView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LostFoundFragment
        extends LostFoundListFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    /**
     * Holds the view-changed listener that initComponents registers, and fires it from
     * onViewCreated.
     */
    private final OnViewChangedNotifier scope = new OnViewChangedNotifier();
    private final IntentFilter filter = new IntentFilter();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LostFoundFragment.this.onDataChanged(context, intent);
        }
    };
    private Handler handler = new Handler(Looper.getMainLooper());


    public LostFoundFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes scope current so that registerOnViewChangedListener in initComponents lands in it;
        // the previous notifier is restored at the end.
        final OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(scope);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Registered only after initComponents has added the action to filter, since an empty
        // filter would match nothing.
        getActivity().registerReceiver(receiver, filter);
        OnViewChangedNotifier.replaceNotifier(previousScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(
                inflater, container, savedInstanceState);
        // The base class leaves this to Fragment, which returns null, so the list layout is
        // inflated here.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_lost_found_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that internalFindViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    private void initComponents(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.itemMapper = LfListBuilderBean.create(getActivity());
        this.cursor = PageCursorBean.create(getActivity());
        filter.addAction("action_data_changed");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scope.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.listView = (PullToRefreshListView) finder.internalFindViewById(R.id.lf_listview);
        this.dynamicEmptyView = (DynamicEmptyView) finder.internalFindViewById(R.id.lf_dynamicEmptyView);
        loadArguments();
    }

    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

    // Runs the query 500 ms later on the main thread.
    @Override
    public void loadPage(final long cursor) {
        // The cursor value is captured now. Because refreshList and pull-up both call this
        // override, every load, the first one included, waits for the delay before the base query
        // runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LostFoundFragment.super.loadPage(cursor);
            }
        },500);
    }


}
