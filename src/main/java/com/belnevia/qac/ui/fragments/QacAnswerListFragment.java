/*
 * Pull-to-refresh list of replies, fetched newest first by create time in pages of 20. Pull down
 * calls refreshAnswers and pull up calls loadMoreAnswers; both delegate to loadAnswers, which
 * builds the reply query and sends it under requestKey. Only responses with that key are handled.
 * onSuccess parses a TReplyPage and either swaps in a new adapter or appends to the current one,
 * and both callbacks finish the pull animation and reset refreshState. onCreateView sends no
 * request itself.
 */
package com.belnevia.qac.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.qac.ui.activities.QuestionDetailActivity;
import com.belnevia.scc.api.center.open.qa.TReplyDataOptions;
import com.belnevia.scc.api.center.open.qa.TReplyOrder;
import com.belnevia.scc.api.center.open.qa.TReplyPage;
import com.belnevia.scc.api.center.open.qa.TReplyQuery;
import com.belnevia.scc.api.center.open.qa.TSlovedStatus;
import com.belnevia.scc.api.type.TBoundType;
import com.belnevia.scc.api.type.TRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.JsonParser;
import unnamed.ResponseCallback;
import unnamed.ProgressDialogUtils;
import unnamed.QaCallback;
import unnamed.QacErrorHandler;
import unnamed.ReplyListAdapter;
import unnamed.ServiceClient2;
import unnamed.ToastUtils;
import com.belnevia.szjsxy.R;

public class QacAnswerListFragment extends Fragment implements ResponseCallback, AdapterView.OnItemClickListener {
	protected ServiceClient2 requestManager;
	public String requestKey = "";
	protected View emptyView;
	protected PullToRefreshListView listView;
	ReplyListAdapter adapter;
	/**
	 * Set on the first empty load-more and cleared by pull down. While it is set, pull up sends no
	 * request and only shows the toast.
	 */
	protected boolean noMoreData = false;
	/**
	 * Set by loadAnswers from lastCreateTime before each request, and read by onSuccess when the
	 * response arrives.
	 */
	protected boolean needReplaceAdapter = false;
    protected RefreshState refreshState = RefreshState.NONE;
    public static enum RefreshState{
        NONE,           //没有动作
        REFRESH,        //下拉刷新
        LOAD_MORE       //上提加载更多
    }
	
	/**
	 * Sent as the userId parameter only when positive; 0 leaves it out.
	 */
	long userId = 0;
	String key = "";
	String tags = "";
	TSlovedStatus solvedStatus = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.qac_answer_list_fragment, null);
		emptyView = view.findViewById(android.R.id.empty);
		listView = (PullToRefreshListView) view.findViewById(R.id.listview);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(this);
		// Starts with no replies; onSuccess replaces this adapter whenever the response follows a
		// (0, 0) request.
		adapter = new ReplyListAdapter(getActivity(), null);
		listView.setAdapter(adapter);
        ProgressDialogUtils.showLoading(getActivity()); //just show; and when load data return would be to hide.
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshState = RefreshState.REFRESH;
                // A refresh starts paging over, so the end flag is cleared and the request uses
                // (0, 0), which replaces the list.
                noMoreData = false;
                refreshAnswers(0,0);
			}

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if(!noMoreData) {
					refreshState = RefreshState.LOAD_MORE;
                    // The oldest shown create time becomes the open upper bound, which already
                    // leaves out the replies shown, so the offset is 0.
                    loadMoreAnswers(0, adapter.getLastCreateTime());
                }else{
					ToastUtils.showToast(getActivity(), R.string.qac_no_more_reminder);
					listView.postDelayed(new Runnable() {
						@Override
						public void run() {
							listView.onRefreshComplete();
						}
					}, 500);
				}
            }
        });
		return view;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onResume() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.ACTION_QUESTION_REMIND");
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		requestManager = ServiceClient2.getInstance(activity);
	}

	/**
	 * With lastCreateTime > 0 the response is appended, limited to replies created before that
	 * time. Otherwise it replaces the list. For example, (0, 0) gives the first 20 and a replace,
	 * while (0, t) gives the 20 before t.
	 */
	public void loadAnswers(long offset, long lastCreateTime){
		Map<String,Object> params = new HashMap<String, Object>();
        TReplyQuery query = new TReplyQuery();
		query.setOffset(offset);
        // Page size 20. onSuccess() treats exactly 20 items as a full page.
        query.setLimit(20L);

        if(lastCreateTime > 0){
			needReplaceAdapter = false;

			TRange range = new TRange();
			range.setUpperType(TBoundType.OPEN);
			range.setUpper(lastCreateTime);
			List<TRange> ranges = new ArrayList<TRange>();
			ranges.add(range);
			query.setCreateTimeRanges(ranges);
        }else{
			needReplaceAdapter = true;
		}

        // Newest first, which matches load-more asking for replies older than
        // adapter.getLastCreateTime().
        Set<TReplyOrder> replyOrders = new HashSet<TReplyOrder>();
        replyOrders.add(TReplyOrder.CREATE_TIME_DESC);
        query.setReplyOrders(replyOrders);

		if (userId > 0) {
			params.put("userId", userId);
		}

		params.put("query", query);

        TReplyDataOptions dataOptions = new TReplyDataOptions();
        dataOptions.setAll(true);

        params.put("dataOptions", dataOptions);

		// Covers a call made before onAttach has set requestManager.
		if(requestManager == null)
			requestManager = ServiceClient2.getInstance(getActivity());

		// With the default empty requestKey, both onSuccess and onFailure ignore the response.
		requestManager.request(requestKey, this, params);
	}

	/**
	 * Separate entry points for pull up and pull down, so a subclass can override one of them;
	 * here both just call loadAnswers.
	 */
	protected void loadMoreAnswers(long offset, long lastCreateTime) {
		loadAnswers(offset, lastCreateTime);
	}

	protected void refreshAnswers(long offset, long lastCreateTime){
        loadAnswers(offset, lastCreateTime);
    }

	@Override
	public void onSuccess(String key, String data, Object... params) {
		// Here key is the callback parameter, which shadows the field of the same name.
		if (!TextUtils.isEmpty(requestKey) && key.equals(requestKey)) {
			ProgressDialogUtils.hideLoading();

			TReplyPage page = JsonParser.getInstance().fromJson(data, TReplyPage.class);

			// An empty load-more page marks the end and returns before the adapter is touched. The
			// toast shows once per end, guarded by noMoreData.
			if(page.getReplyItems().size() == 0 && refreshState == RefreshState.LOAD_MORE){
				listView.onRefreshComplete();
                refreshState = RefreshState.NONE;
                if(!noMoreData){
                    ToastUtils.showToast(getActivity(), R.string.qac_no_more_reminder);
					noMoreData = true;
                }return;
            }

			// loadAnswers sets needReplaceAdapter for every request with lastCreateTime 0, so each
			// refresh replaces. A load-more sets it false and runs in LOAD_MORE, so it appends.
			// For example, after 20 replies, pull up with time t returns the 20 before t, and
			// appendReplies brings the list to 40.
			boolean needReplace = needReplaceAdapter?
					needReplaceAdapter :
					(refreshState == RefreshState.LOAD_MORE)
							? false :
					(page.getReplyItems().size() == 20);

			// A replace builds a new adapter from the page and attaches it to the list, rather
			// than clearing the old one.
			if(needReplace){
				adapter = null;
				adapter = new ReplyListAdapter(getActivity(), page.getReplyItems());
				listView.setAdapter(adapter);

				if(needReplaceAdapter)
					needReplaceAdapter = false;
			}else {
				if(adapter == null)
					adapter = new ReplyListAdapter(getActivity(), page.getReplyItems());
				else
					adapter.appendReplies(page.getReplyItems());
			}

			adapter.notifyDataSetChanged();
			// Finishes the pull animation after 500 ms, but only when a pull started this request.
			if(refreshState != RefreshState.NONE){
				listView.postDelayed(new Runnable() {
					@Override
					public void run() {
						listView.onRefreshComplete();
					}
				}, 500);
			}
			refreshState = RefreshState.NONE;
        }
	}

	@Override
	public void onFailure(String key, int code, String errorMsg, Object... params) {
		if (!TextUtils.isEmpty(requestKey) && key.equals(requestKey)) {
			ProgressDialogUtils.hideLoading();
			// An initial load has NONE state, so only the dialog is hidden and the error is shown.
			if(refreshState != RefreshState.NONE){
				listView.onRefreshComplete();
				refreshState = RefreshState.NONE;
			}
			QacErrorHandler.showError(getActivity(), code, errorMsg);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position is one ahead of the adapter index, so 1 is subtracted before looking up the
		// post id of that reply.
		QuestionDetailActivity.start(getActivity(), adapter.getPostId(position - 1));
	}

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

	public void setUserId(long userId) {
		this.userId = userId;
	}

	private QaCallback imageClickListener = new QaCallback() {

		@Override
		public void onMessage(String result) {

		}

		@Override
		public void onComplete(int index, ArrayList<String> picIdArr, ArrayList<String> urlArr,
				ArrayList<String> qTitles) {
			Intent intent = new Intent("android.intent.action.GALLERY");
			intent.putExtra("list_data_index", index);
			intent.putStringArrayListExtra("picIdList", picIdArr);
			intent.putStringArrayListExtra("urlList", urlArr);
			intent.putStringArrayListExtra("list_string", qTitles);
			intent.setPackage(getActivity().getPackageName());
			startActivity(intent);
		}
	};
}
