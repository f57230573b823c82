/*
 * Fetches one expert ranking from the queryMasterList service and shows it in a pull-to-refresh
 * list through ExpertAdapter. The ranking is chosen by rankType, which is sent as the timeSlot
 * filter and restored from the arguments in onCreate. onCreateView builds the views and the
 * request client, and onActivityCreated wires the click and refresh listeners and starts the first
 * load. Replies come back to onSuccess, which swaps in a new adapter, or to onFailure, which only
 * ends the refresh indicator. Tapping a row opens that user's question list with their id and
 * nickname.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.qac.ui.activities.QacUserQAListActivity;
import com.belnevia.scc.api.center.open.qa.TMaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one ranking of experts, selected by rankType. Results arrive through the ResponseCallback callbacks
 * on this fragment.
 */
public class ExpertListFragment extends Fragment implements ResponseCallback {

    /**
     * Created in onCreateView and again lazily in loadMasterList, so a load started before the
     * view exists still gets a client.
     */
    protected ServiceClient2 requestClient;

    public interface ExpertCallback{
        
    }
    PullToRefreshListView listView;
    /**
     * Sent to the server as "timeSlot". It stays "0" unless the one-argument constructor is used,
     * which also keeps it in the arguments for a recreated fragment.
     */
    String  rankType = "0";
    LinearLayout emptyView;
    ExpertAdapter adapter;

    public ExpertCallback callback;

    public ExpertListFragment() {

    }

    public ExpertListFragment(String rankType) {
        this.rankType  = rankType;
        Bundle args = new Bundle();
        args.putString("rankType", rankType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates comes back through the no-argument constructor.
        if (getArguments() != null) {
            // Replaces the field default with the saved value; Bundle.getString yields null if the
            // key is absent from a non-null bundle.
            rankType = getArguments().getString("rankType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qac_daren_fragment, null);
        listView = (PullToRefreshListView) view.findViewById(R.id.listview);
        emptyView = (LinearLayout) view.findViewById(R.id.empty);
        emptyView.setVisibility(View.GONE);
        // Only pulling from the start is enabled, and both refresh callbacks reload the whole list
        // because there is no paging.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        requestClient = ServiceClient2.getInstance(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), QacUserQAListActivity.class);
                // Maps the list's click index to the adapter row by subtracting one, then passes
                // that row's user id and nickname (0 and "" when the record has no user) to the
                // question list screen.
                intent.putExtra("qac_search_userid_key", adapter.getUserId(index -1));
                intent.putExtra("qac_search_username_key",  adapter.getUserNickname(index -1));
                getActivity().startActivity(intent);
            }
        });
        
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
               loadMasterList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMasterList();
            }

        });
        
        
        
        // Starts the first load once the listeners are in place; the list shows no rows until
        // onSuccess sets an adapter.
        loadMasterList();
    }

    public void setCallback(ExpertCallback callback) {
        this.callback = callback;
    }

    /*** load info from net.*/
    public void loadMasterList() {
        /**
         * 查询达人. /oQaService?_m=queryMasterList
         */
        
        Map<String, Object> filterObject = new HashMap<String, Object>();
        // The ranking type is the only filter sent to the service.
        filterObject.put("timeSlot", rankType);
        
        Log.d("Campus", "rankType====" + rankType);
        
        if (requestClient == null) {
            requestClient = ServiceClient2.getInstance(getActivity());
        }

        // This fragment receives the reply, and onSuccess recognises it by comparing its
        // methodName with this same path string.
        requestClient.request("/oQaService?_m=queryMasterList", this,
                filterObject);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSuccess(String methodName, String result, Object... params) {
       if (methodName.equals("/oQaService?_m=queryMasterList")) {
            List<TMaster> experts = new ArrayList<TMaster>();

            // Parses the reply as a JSON array and maps each element to a TMaster through
            // JsonParser. Any exception stops the loop but keeps what was parsed so far, so a
            // malformed third element still yields a two-row list.
            try {
                JSONArray postJson = new JSONArray(result);
                int size = postJson.length();
                for (int i = 0; i < size; i++) {
                    JSONObject object = postJson.getJSONObject(i);
                    TMaster post = JsonParser.getInstance().fromJson(
                            object.toString(), TMaster.class);
                    experts.add(post);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every successful load replaces the adapter instead of updating the old one, and
            // onRefreshComplete then ends the pull indicator.
            adapter = new ExpertAdapter(getActivity(), experts);
            listView.setAdapter(adapter);
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(String s, int i, String s1, Object... objects) {

        // A failed request only stops the refresh indicator; the rows already shown stay as they
        // are.
        listView.onRefreshComplete();
    }
    
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 告诉PullToRefreshListView数据已经获取完毕刷新结束
            listView.onRefreshComplete();
        };
    };
}
