/*
 * Shows one day's events as a pinned-section list and reports whether that list sits at its top.
 * Once the activity exists it builds the adapters and takes an event column that was injected or
 * cached in MonthViewService for its date. It then either renders that column at once or fetches
 * it from the server, optionally after a loading pause. A successful fetch renders the rows and
 * caches the column under the date millis. Date and delayLoad survive recreation through saved
 * state; the column does not.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import de.halfbit.pinnedsection.PinnedSectionListView;
import com.belnevia.wisedu.activity.calendar.app.entity.TEventColumn;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TodoFragment extends Fragment {

    private PinnedSectionListView listView;

    private MonthViewAdapter adapter;

    private TodoWrapperAdapter wrapperAdapter;

    /**
     * Must be set, or restored in onCreate, before onActivityCreated, because initData and the
     * request read its millis.
     */
    private Date date;

    private TEventColumn eventColumn;

    private OnTopStateListener listener;

    private boolean delayLoad;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData creates the adapters that initView attaches, and loadData fills them, so this
        // order is required.
        initData();
        initView();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state. The column is not saved, so initData looks it
        // up again by date.
        if (savedInstanceState != null) {
            this.date = (Date) savedInstanceState.getSerializable("time");
            this.delayLoad = savedInstanceState.getBoolean("isDelayLoad");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calendar_fragment_todo, null);
        return view;
    }

    private void initData() {
        adapter = new MonthViewAdapter(getActivity());
        wrapperAdapter = new TodoWrapperAdapter(adapter);
        // An injected column wins. Otherwise the cache entry for this exact date millis is used,
        // and null sends loadData to the server.
        if (eventColumn == null) {
            eventColumn = MonthViewService.getInstance().getEventColumn(date.getTime());
        }
    }

    private void initView() {
        listView = (PinnedSectionListView) getView().findViewById(R.id.listView);

        wrapperAdapter.setListView(listView);
        listView.setAdapter(wrapperAdapter);
        listView.setShadowVisible(false);

        // Only scroll-state changes trigger the top check, not every onScroll frame.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Log.d("scroll", "first: " + listView.getFirstVisiblePosition());
                checkScrollTop();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Adds a single TYPE_LOADING row; clearItems in renderData removes it once data arrives.
     */
    private void showLoading() {
        Map<String, Object> headModel = new HashMap<String, Object>();
        headModel.put("type", MonthViewFactory.TYPE_LOADING);
        adapter.addItem(headModel);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("time", date);
        outState.putBoolean("isDelayLoad", delayLoad);
        super.onSaveInstanceState(outState);
    }

    private void loadData() {
        // An existing column renders immediately. Failing that, delayLoad shows a loading row and
        // fetches after 600 ms; otherwise the fetch starts at once.
        if (eventColumn != null) {
            renderData();
        }
        else if (delayLoad) {
            delayLoadEvents();
        }
        else {
            getData();
        }
    }

    /**
     * Rebuilds every row from eventColumn in this order: an optional title header, one alarm row
     * per event carrying the day's millis as "time", a TYPE_NEW row holding the same millis, and a
     * closing TYPE_TAG row. Three events plus a title give 6 rows.
     */
    private void renderData() {
        adapter.clearItems();

        // title
        Map<String, Object> headModel = new HashMap<String, Object>();
        if (!StringUtils2.isEmpty(eventColumn.getTitle())) {
            headModel.put("type", MonthViewFactory.TYPE_HEADER);
            headModel.put("value", eventColumn.getTitle());
            adapter.addItem(headModel);
        }

        for (int i = 0; i < eventColumn.getEvents().size(); i++) {
            Map<String, Object> alarmModel = new HashMap<String, Object>();
            alarmModel.put("type", MonthViewFactory.TYPE_ALARM);
            alarmModel.put("value", eventColumn.getEvents().get(i));
            alarmModel.put("time", date.getTime());
            adapter.addItem(alarmModel);
        }

        Map<String, Object> newModel = new HashMap<String, Object>();
        newModel.put("type", MonthViewFactory.TYPE_NEW);
        newModel.put("value", date.getTime());
        adapter.addItem(newModel);

        Map<String, Object> tagModel = new HashMap<String, Object>();
        tagModel.put("type", MonthViewFactory.TYPE_TAG);
        adapter.addItem(tagModel);

        adapter.notifyDataSetChanged();
    }

    public void setListener(OnTopStateListener listener) {
        this.listener = listener;
    }

    public void setEventColumn(TEventColumn eventColumn) {
        this.eventColumn = eventColumn;
    }

    public void setDate(Date date) {
        Log.d("calendar", "date : " + DateFormat.format("yyyy-MM-dd hh:mm", date));
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Because && binds tighter than ||, the list counts as at top when it is empty, or when row 0
     * is first visible and its top edge is at 0 pixels. Row 0 scrolled up by a few pixels reports
     * onLeaveTop. Nothing is reported while there is no activity.
     */
    public void checkScrollTop() {
        if (getActivity() != null) {
            if (listView.getCount() == 0 || listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() == 0) {
                if (listener != null) {
                    listener.onAtTop();
                }
            }
            else {
                if (listener != null) {
                    listener.onLeaveTop();
                }
            }
        }
    }

    /**
     * Sends the date millis as "timestamp". The reply is parsed into a TEventColumn, rendered, and
     * saved under the same millis so a later fragment for this date can render from the cache.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timestamp", date.getTime());
        ServiceClient2.getInstance(getActivity()).request("/oCalendarService?_m=queryEvents", new ResponseCallback() {
            @Override
            public void onSuccess(String s, String json, Object... objects) {
                // The reply can arrive after the fragment has been detached; in that case nothing
                // is rendered or cached.
                if (getActivity() == null) {
                    return;
                }
                eventColumn = JsonParser.getInstance().fromJson(json, TEventColumn.class);
                renderData();

                MonthViewService.getInstance().saveEventColumn(date.getTime(), eventColumn);
            }

            @Override
            public void onFailure(String s, int i, String json, Object... objects) {

            }
        }, params, new Object[0]);
    }

    private void delayLoadEvents() {
        showLoading();
        // The Handler binds to the calling thread's looper, here the lifecycle thread. The fetch
        // runs there after 600 ms unless the activity is gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                getData();
            }
        }, 600);
    }

    public void setDelayLoad(boolean delayLoad) {
        this.delayLoad = delayLoad;
    }
}
