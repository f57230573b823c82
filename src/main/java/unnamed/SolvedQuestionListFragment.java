/*
 * Pages through solved questions only: each query asks for the SOLVED status, at most 20 posts,
 * newest first, with offset 0. loadData fetches the first page. refresh asks for posts strictly
 * newer than adapter item 0, and loadMore asks for posts strictly older than the last item. Every
 * request goes to queryPost with this fragment as the callback, through the inherited
 * requestManager, which this class never assigns itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.qac.ui.fragments.AbsQuestionListFragment;
import com.belnevia.scc.api.center.open.qa.TPostDataOptions;
import com.belnevia.scc.api.center.open.qa.TPostOrder;
import com.belnevia.scc.api.center.open.qa.TPostQuery;
import com.belnevia.scc.api.center.open.qa.TSlovedStatus;
import com.belnevia.scc.api.type.TBoundType;
import com.belnevia.scc.api.type.TRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SolvedQuestionListFragment extends AbsQuestionListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<String, Object>();
        TPostQuery query = new TPostQuery();
        query.setOffset(0L);
        query.setLimit(20L);
        Set<TPostOrder> sets = new HashSet<TPostOrder>();
        sets.add(TPostOrder.CREATE_TIME_DESC);
        query.setPostOrders(sets);
        // A status set holding only SOLVED limits the results to solved posts.
        Set<TSlovedStatus> set = new HashSet<TSlovedStatus>();
        set.add(TSlovedStatus.SOLVED);
        query.setSlovedStatus(set);
        map.put("query", query);
        TPostDataOptions dataOptions = new TPostDataOptions();
        dataOptions.setAll(true);
        map.put("dataOptions", dataOptions);
        // requestManager is used without a null check, so it has to be set before loadData runs.
        requestManager.request("/oQaService?_m=queryPost", this, map);
    }

    @Override
    public void refresh() {
        Map<String, Object> map = new HashMap<String, Object>();
        TPostQuery query = new TPostQuery();
        query.setOffset(0L);
        query.setLimit(20L);
        Set<TPostOrder> sets = new HashSet<TPostOrder>();
        sets.add(TPostOrder.CREATE_TIME_DESC);
        query.setPostOrders(sets);
        // If item 0 has createTime T, the open lower bound returns only posts with createTime
        // greater than T. An empty adapter gives the same request as loadData.
        if (!adapter.isEmpty()) {
            TRange range = new TRange();
            range.setLowerType(TBoundType.OPEN);
            range.setLower(adapter.getItemBean(0).createTime);
            List<TRange> ranges = new ArrayList<TRange>();
            ranges.add(range);
            query.setCreateTimeRanges(ranges);
        }
        // The status filter is added again in each method, because every method builds its query
        // from scratch.
        Set<TSlovedStatus> set = new HashSet<TSlovedStatus>();
        set.add(TSlovedStatus.SOLVED);
        query.setSlovedStatus(set);
        map.put("query", query);
        TPostDataOptions dataOptions = new TPostDataOptions();
        dataOptions.setAll(true);
        map.put("dataOptions", dataOptions);
        requestManager.request("/oQaService?_m=queryPost", this, map);
    }

    @Override
    public void loadMore() {
        Map<String, Object> map = new HashMap<String, Object>();
        TPostQuery query = new TPostQuery();
        query.setOffset(0L);
        query.setLimit(20L);
        Set<TPostOrder> sets = new HashSet<TPostOrder>();
        sets.add(TPostOrder.CREATE_TIME_DESC);
        query.setPostOrders(sets);
        // With count items shown, the open upper bound is the createTime of item count - 1, so
        // only older posts return. For example, with 20 items that is item 19.
        if (!adapter.isEmpty()) {
            TRange range = new TRange();
            int count = adapter.getCount();
            range.setUpperType(TBoundType.OPEN);
            range.setUpper(adapter.getItemBean(count - 1).createTime);
            List<TRange> ranges = new ArrayList<TRange>();
            ranges.add(range);
            query.setCreateTimeRanges(ranges);
        }
        Set<TSlovedStatus> set = new HashSet<TSlovedStatus>();
        set.add(TSlovedStatus.SOLVED);
        query.setSlovedStatus(set);
        map.put("query", query);
        TPostDataOptions dataOptions = new TPostDataOptions();
        dataOptions.setAll(true);
        map.put("dataOptions", dataOptions);
        requestManager.request("/oQaService?_m=queryPost", this, map);
    }

}
