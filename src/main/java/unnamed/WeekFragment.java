/*
 * Shows one week of calendar events in a pull-to-refresh pinned list; pulling down steps to the
 * previous week and pulling up to the next. The week is identified by the millisecond time passed
 * to setTime. Each load posts that time to the server, parses the reply into a TWeekEvent, and
 * rebuilds the rows with fresh adapters. The callback registered with the base class reloads the
 * current week.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedListView;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.belnevia.wisedu.activity.calendar.app.entity.TCalendarEvent;
import com.belnevia.wisedu.activity.calendar.app.entity.TWeekEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekFragment extends BaseCalendarFragment {

    private PullToRefreshPinnedListView pullToRefreshListView;

    private WeekViewAdapter adapter;

    private WeekListAdapter wrapperAdapter;

    private TWeekEvent weekEvent;

    private long time;

    /**
     * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    private final long weekMillis = 604800000L;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData creates the adapters that initView attaches to the list.
        initData();
        initView();
        registerReceiver();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calendar_fragment_week, null);
        return view;
    }

    private void initData() {
        adapter = new WeekViewAdapter(getActivity());
        wrapperAdapter = new WeekListAdapter(adapter);
    }

    private void loadData() {
        // time is 0 unless setTime was called before the fragment started.
        loadWeek(time);
    }

    public void setTime(long time) {
        this.time = time;
    }

    private void initView() {
        pullToRefreshListView = (PullToRefreshPinnedListView) getView().findViewById(R.id.listView);

        // The (true, false) proxy addresses only the top indicator and (false, true) only the
        // bottom one, so each end shows its own label: load previous week above, load next week
        // below.
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉加载上一周");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放加载上一周");

        pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载下一周");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载下一周");

        wrapperAdapter.setListView((AbsListView)pullToRefreshListView.getRefreshableView());
        ((PinnedSectionListView) pullToRefreshListView.getRefreshableView()).setAdapter(wrapperAdapter);

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<PinnedSectionListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<PinnedSectionListView> pullToRefreshBase) {
                loadPreviousWeek();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<PinnedSectionListView> pullToRefreshBase) {
                loadNextWeek();
            }
        });
    }

    private void loadPreviousWeek() {
        // time moves before the request, so it stays on the new week even if the load fails; for
        // example, T becomes T − 604,800,000.
        time -= weekMillis;
        loadWeek(time);
    }

    private void loadNextWeek() {
        time += weekMillis;
        loadWeek(time);
    }

    private void loadWeek(final long time) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timestamp", time);
        ServiceClient2.getInstance(getActivity()).request("/oCalendarService?_m=getWeekEvent", new ResponseCallback() {
            @Override
            public void onSuccess(String s, String json, Object... objects) {
                // Parses and renders the reply, then ends the pull animation. onFailure ends it
                // too, so the indicator always stops.
                weekEvent = JsonParser.getInstance().fromJson(json, TWeekEvent.class);
                renderWeek();

                pullToRefreshListView.onRefreshComplete();
            }

            @Override
            public void onFailure(String s, int i, String json, Object... objects) {
                pullToRefreshListView.onRefreshComplete();
            }
        }, params, new Object[0]);
    }

    /**
     * Builds a new adapter pair instead of clearing the old one, fills it from weekEvent, and
     * attaches it last. Rows are an optional title label, then for each subtitle entry, in the
     * map's iteration order, a day header followed by that day's alarm rows or a single empty row.
     * Each alarm row carries the day title as "time".
     */
    private void renderWeek() {
        adapter = new WeekViewAdapter(getActivity());
        wrapperAdapter = new WeekListAdapter(adapter);
        wrapperAdapter.setListView((AbsListView)pullToRefreshListView.getRefreshableView());

        // title
        if (!StringUtils2.isEmpty(weekEvent.getTitle())) {
            Map<String, Object> headModel = new HashMap<String, Object>();
            headModel.put("type", WeekViewFactory.TYPE_LABEL);
            headModel.put("value", weekEvent.getTitle());
            adapter.addItem(headModel);
        }

        // for each day
        for (Map.Entry<Integer, String> entry : weekEvent.getSubTitles().entrySet()) {
            int dayOfWeek = entry.getKey();
            String title = entry.getValue();
            // subTitle
            Map<String, Object> subTitleModel = new HashMap<String, Object>();
            subTitleModel.put("type", WeekViewFactory.TYPE_HEADER);
            subTitleModel.put("value", title);
            adapter.addItem(subTitleModel);

            List<TCalendarEvent> calendarEvents = weekEvent.getEvents().get(dayOfWeek);
            // A day whose list is empty but not null adds nothing after its header; only a missing
            // list yields the empty row.
            if (calendarEvents != null) {
                for (TCalendarEvent calendarEvent : calendarEvents) {
                    Map<String, Object> lineModel = new HashMap<String, Object>();
                    lineModel.put("type", WeekViewFactory.TYPE_ALARM);
                    lineModel.put("value", calendarEvent);
                    lineModel.put("time", title);
                    adapter.addItem(lineModel);
                }
            }
            else {
                Map<String, Object> emptyModel = new HashMap<String, Object>();
                emptyModel.put("type", WeekViewFactory.TYPE_EMPTY);
                adapter.addItem(emptyModel);
            }
        }

        // Replaces the adapter installed in initView on the refreshable list.
        pullToRefreshListView.setAdapter(wrapperAdapter);
    }

    private void registerReceiver() {
        setReceiverCallback(new RefreshReceiverCallback() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reloads the current week without changing time.
                loadWeek(time);
            }
        });
    }
}
