/*
 * Loads the full question feed from the QA service in pages of at most 20 posts, newest first, and
 * passes this fragment as the callback for each request. loadData fetches the first page. loadMore
 * asks for posts created strictly before the last shown item, and refresh asks for posts created
 * strictly after the first shown item. Offset stays 0 in every query because the create-time
 * range, not the offset, moves the window. updateAnswerCount edits one item in the shared adapter
 * in place and redraws the list.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.qac.beans.QuestionItemBean;
import com.belnevia.qac.ui.fragments.AbsQuestionListFragment;
import com.belnevia.scc.api.center.open.qa.TPostDataOptions;
import com.belnevia.scc.api.center.open.qa.TPostOrder;
import com.belnevia.scc.api.center.open.qa.TPostQuery;
import com.belnevia.scc.api.type.TBoundType;
import com.belnevia.scc.api.type.TRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AllQuestionListFragment extends AbsQuestionListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The client is fetched once the view exists. loadData repeats the lookup if the field is
        // still null, but loadMore and refresh call requestManager without any check, so they need
        // it to be set already.
        requestManager = ServiceClient2.getInstance(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void loadData() {
        final TPostQuery query = new TPostQuery();
        // Offset 0 with limit 20 asks for at most 20 posts from the start of whatever range the
        // query selects.
        query.setOffset(0L);
        query.setLimit(20L);

        Set<TPostOrder> sets = new HashSet<TPostOrder>();
        // CREATE_TIME_DESC puts the newest post at adapter index 0 and the oldest at the last
        // index. loadMore and refresh take their time bounds from those two positions.
        sets.add(TPostOrder.CREATE_TIME_DESC);
        query.setPostOrders(sets);

        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("query", query);
        TPostDataOptions dataOptions = new TPostDataOptions();
        dataOptions.setAll(true);
        // The service method reads the query and the data options from this map by the keys
        // "query" and "dataOptions".
        params.put("dataOptions", dataOptions);

        // Covers a call to loadData that comes before onCreateView has assigned the client.
        if (requestManager == null) {
            requestManager = ServiceClient2.getInstance(getActivity());
        }

        requestManager.request("/oQaService?_m=queryPost", this, params);

    }


    @Override
    public void loadMore() {
        TPostQuery query = new TPostQuery();
        query.setOffset(0L);
        query.setLimit(20L);

        Set<TPostOrder> sets = new HashSet<TPostOrder>();
        sets.add(TPostOrder.CREATE_TIME_DESC);
        query.setPostOrders(sets);

        // With an empty adapter no range is set, so loadMore sends the same query as loadData.
        if (!adapter.isEmpty()) {
            TRange range = new TRange();
            int count = adapter.getCount();
            // An open upper bound at the oldest shown item's createTime keeps only strictly older
            // posts, so the boundary post is not fetched twice. For example, with 20 items shown
            // the bound is the createTime of item 19.
            range.setUpperType(TBoundType.OPEN);
            range.setUpper(adapter.getItemBean(count - 1).createTime);
            List<TRange> ranges = new ArrayList<TRange>();
            ranges.add(range);
            query.setCreateTimeRanges(ranges);
        }

        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("query", query);
        TPostDataOptions dataOptions = new TPostDataOptions();
        dataOptions.setAll(true);
        params.put("dataOptions", dataOptions);

        requestManager.request(
                "/oQaService?_m=queryPost", this, params);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void refresh() {
        TPostQuery query = new TPostQuery();
        query.setOffset(0L);
        query.setLimit(20L);

        final Map<String, Object> params = new HashMap<String, Object>();

        Set<TPostOrder> sets = new HashSet<TPostOrder>();
        sets.add(TPostOrder.CREATE_TIME_DESC);
        query.setPostOrders(sets);

        // An open lower bound at item 0's createTime keeps only posts strictly newer than the
        // newest one shown. An empty adapter skips the range, which gives the same request as
        // loadData.
        if (!adapter.isEmpty()) {
            TRange range = new TRange();
            range.setLowerType(TBoundType.OPEN);
            range.setLower(adapter.getItemBean(0).createTime);
            List<TRange> ranges = new ArrayList<TRange>();
            ranges.add(range);
            query.setCreateTimeRanges(ranges);
        }

        params.put("query", query);
        TPostDataOptions dataOptions = new TPostDataOptions();
        dataOptions.setAll(true);
        params.put("dataOptions", dataOptions);
        requestManager.request(
                "/oQaService?_m=queryPost", this, params);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Updates the reply count of the question with the given id.
     */
    public void updateAnswerCount(long qId, long replyCount) {
        // This is a linear scan by id. Only the first matching item is updated before the loop
        // breaks, and an id that is not found changes nothing and triggers no redraw.
        List<QuestionItemBean> lists = adapter.getList();
        int max = lists.size();
        for (int i = 0; i < max; i++) {
            if (lists.get(i).getId() == qId) {
                ((QuestionItemBean) adapter.getList().get(i)).setReplyCount(replyCount);
                // The adapter is notified so the new count is drawn, because the bean was changed
                // in place rather than replaced.
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

}
