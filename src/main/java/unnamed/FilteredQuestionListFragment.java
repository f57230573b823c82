/*
 * Builds post queries for a question list that can be narrowed by keyword, a single tag, a solved
 * status and a user id. Each query goes to queryPost, or to requestKey when that is set. The
 * setters only store the filters, which the next loadData, refresh or loadMore call reads.
 * loadData asks for the newest 20 posts, while refresh and loadMore build the same query plus a
 * create-time bound from the first or last adapter item, asking for posts newer or older than
 * those shown. Every query orders posts by creation time, newest first.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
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

public class FilteredQuestionListFragment extends AbsQuestionListFragment {

    /**
     * An empty keyword means no keyword filter; TextUtils.isEmpty treats null the same way.
     */
    String key = "";
    String tags = "";
    /**
     * Only values above zero are sent as userId, so 0 leaves the query unrestricted by user.
     */
    long userId = 0;
    /**
     * Null means no solved-status filter is sent.
     */
    TSlovedStatus solvedStatus = null;
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        // Set only in loadData, not in refresh or loadMore, so only this first-page load raises
        // the base-class replace flag.
        needReplaceAdapter = true;

        // 分页查询
        TPostQuery query = new TPostQuery();
        Map<String, Object> params = new HashMap<String, Object>();

        // First page: offset 0 with a limit of 20 posts.
        query.setOffset(0L);
        query.setLimit(20L);
        if(!TextUtils.isEmpty(key)){
            query.setKeywords(key); 
        }
        if(null != solvedStatus){
            // The single chosen status goes into a one-element set because the query takes a set
            // of statuses.
            Set<TSlovedStatus> status = new HashSet<TSlovedStatus>();
            status.add(solvedStatus);
            query.setSlovedStatus(status);
        }
        
        if(!TextUtils.isEmpty(tags)){
            // tags holds one tag name, which is sent as a one-element list.
            List<String> tagList = new ArrayList<String>();
            tagList.add(tags);
            query.setTags(tagList);
        }
        //按时间倒序排列
        Set<TPostOrder> postOrder = new HashSet<TPostOrder>();
        postOrder.add(TPostOrder.CREATE_TIME_DESC);
        query.setPostOrders(postOrder);
        
        //我的提问查询
        if(userId > 0){
            params.put("userId", userId);
        }
        params.put("query", query);

        // Every request built in this class asks for all post data with setAll(true).
        TPostDataOptions dataOptions = new TPostDataOptions();
        dataOptions.setAll(true);
        params.put("dataOptions", dataOptions);

        // Only loadData creates the client when it is missing; refresh and loadMore use
        // requestManager directly, so they depend on it already being set.
        if (requestManager == null) {
            requestManager = ServiceClient2.getInstance(getActivity());
        }

        // An empty requestKey falls back to the default queryPost path; otherwise requestKey is
        // used as the request path.
        if (TextUtils.isEmpty(requestKey)) {
            requestManager.request("/oQaService?_m=queryPost", this,
                    params);
        } else {
            requestManager.request(requestKey, this, params);
        }
    }

    @Override
    public void refresh() {
        // 通过广播回来的最新的mydate取最新的文章。
        // 取最新的需要用要CreateTimeRanges

        Map<String, Object> params = new HashMap<String, Object>();

        TPostQuery query = new TPostQuery();
        query.setOffset(0L);
        query.setLimit(20L);
        if(!TextUtils.isEmpty(key)){
            query.setKeywords(key); 
        }
        if(null != solvedStatus){
            Set<TSlovedStatus> status = new HashSet<TSlovedStatus>();
            status.add(solvedStatus);
            query.setSlovedStatus(status);
        }
        
        if(!TextUtils.isEmpty(tags)){
            List<String> tagList = new ArrayList<String>();
            tagList.add(tags);
            query.setTags(tagList);
        }
        //按时间倒序排列
        Set<TPostOrder> postOrder = new HashSet<TPostOrder>();
        postOrder.add(TPostOrder.CREATE_TIME_DESC);
        query.setPostOrders(postOrder);

        // When rows are present, this asks only for posts created strictly after the first item's
        // createTime, because the lower bound is OPEN and excludes that item itself. When the
        // adapter is empty, the query matches loadData's query.
        if (!adapter.isEmpty()) {
            List<TRange> dateRecords = new ArrayList<TRange>();
            TRange dateRecord = new TRange();
            dateRecord.setLowerType(TBoundType.OPEN);
            dateRecord.setLower(adapter.getItemBean(0).createTime);
            dateRecords.add(dateRecord);
            query.setCreateTimeRanges(dateRecords);
        }
        params.put("query", query);

        if(userId > 0){
            params.put("userId", userId);
        }
        TPostDataOptions dataOptions = new TPostDataOptions();
        dataOptions.setAll(true);
        params.put("dataOptions", dataOptions);

        if (TextUtils.isEmpty(requestKey)) {
            requestManager.request("/oQaService?_m=queryPost", this,
                    params);
        } else {
            requestManager.request(requestKey, this, params);
        }
    }

    @Override
    public void loadMore() {

        Map<String, Object> params = new HashMap<String, Object>();

        TPostQuery query = new TPostQuery();
        // The offset stays 0 here too; paging comes from the time bound below, not from the
        // offset.
        query.setOffset(0L);
        query.setLimit(20L);
        if(!TextUtils.isEmpty(key)){
            query.setKeywords(key); 
        }
        if(null != solvedStatus){
            Set<TSlovedStatus> status = new HashSet<TSlovedStatus>();
            status.add(solvedStatus);
            query.setSlovedStatus(status);
        }
        
        if(!TextUtils.isEmpty(tags)){
            List<String> tagList = new ArrayList<String>();
            tagList.add(tags);
            query.setTags(tagList);
        }
        //按时间倒序排列
        Set<TPostOrder> postOrder = new HashSet<TPostOrder>();
        postOrder.add(TPostOrder.CREATE_TIME_DESC);
        query.setPostOrders(postOrder);

        if (!adapter.isEmpty()) {

            List<TRange> dateRecords = new ArrayList<TRange>();
            TRange dateRecord = new TRange();
            // Uses the last row's createTime as an OPEN upper bound, so the next batch holds only
            // posts strictly older than that row. For example, with 20 rows the bound comes from
            // item 19.
            int pos = adapter.getCount();
            dateRecord.setUpperType(TBoundType.OPEN);
            dateRecord.setUpper(adapter.getItemBean(pos - 1).createTime);
            dateRecords.add(dateRecord);
            query.setCreateTimeRanges(dateRecords);
        }

        params.put("query", query);

        if(userId > 0){
            params.put("userId", userId);
        }
        TPostDataOptions dataOptions = new TPostDataOptions();
        dataOptions.setAll(true);
        params.put("dataOptions", dataOptions);

        if (TextUtils.isEmpty(requestKey)) {
            requestManager.request("/oQaService?_m=queryPost", this,
                    params);
        } else {
            requestManager.request(requestKey, this, params);
        }

    }

    /**
     * Both filter setters overwrite solvedStatus, so calling setTagFilter after setKeywordFilter
     * keeps the keyword but replaces the status.
     */
    public void setKeywordFilter(String keywords, TSlovedStatus filter) {
        this.key = keywords;
        this.solvedStatus = filter;
    }
    
    public void setTagFilter(String tag, TSlovedStatus filter) {
        this.tags = tag;
        this.solvedStatus = filter;
    }
    
    public void setUserId(long userId){
        this.userId = userId;
    }
}
