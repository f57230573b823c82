/*
 * Shared list screen for questions, with pull-to-refresh paging driven by subclasses. onCreateView
 * builds the list and adapter, shows a loading dialog and calls loadData. Pull down and pull up
 * set refreshState and then call refresh or loadMore, which are empty here. Responses keyed by the
 * queryPost path or by requestKey are parsed into questions, which either replace the adapter
 * contents or are merged into them, depending on needReplaceAdapter, refreshState and page size.
 * After every response, matched or not, the empty button is shown or hidden from the adapter
 * count.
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
import android.widget.Button;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.qac.beans.QuestionItemBean;
import com.belnevia.qac.ui.activities.QuestionDetailActivity;

import java.util.ArrayList;

import unnamed.QaCallback;
import unnamed.QaDataParser;
import unnamed.QuestionList;
import unnamed.QuestionListAdapter;
import unnamed.QacErrorHandler;
import unnamed.ResponseCallback;
import unnamed.ServiceClient2;
import unnamed.ProgressDialogUtils;
import unnamed.ToastUtils;
import com.belnevia.szjsxy.R;

/**
 * Base for pull-to-refresh question lists. Subclasses issue requests in loadData, loadMore and
 * refresh. Responses come back through onSuccess and onFailure, matched either to the fixed queryPost
 * key or to requestKey.
 */
public class AbsQuestionListFragment extends Fragment implements ResponseCallback, AdapterView.OnItemClickListener {
	public ServiceClient2 requestManager;
	public QuestionListAdapter adapter;
	
	protected View emptyView;
	private Button emptyTextView;
	protected PullToRefreshListView listView;
	private View.OnClickListener emptyClickListener;
	/**
	 * Set true the first time a load-more returns nothing; nothing in this class sets it back to
	 * false.
	 */
	protected boolean noMoreData = false;
	/**
	 * When true, the next matched success clears the adapter and refills it, then clears this
	 * flag.
	 */
	public boolean needReplaceAdapter = false;
	/**
	 * Extra response key this fragment handles besides queryPost; the empty default matches no
	 * response in onSuccess or onFailure.
	 */
	public String requestKey = "";

    /**
     * Read by the response handlers to choose between merge and replace and to decide whether a
     * pull animation must be finished; they set it back to NONE.
     */
    protected RefreshState refreshState = RefreshState.NONE;
    public static enum RefreshState{
        NONE,           //没有动作
        REFRESH,        //下拉刷新
        LOAD_MORE       //上提加载更多
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.qac_question_list_fragment, null);
		emptyView = view.findViewById(android.R.id.empty);
		emptyTextView = (Button) view.findViewById(R.id.emptyTextView);
		listView = (PullToRefreshListView) view.findViewById(R.id.listview);
		// The list shows emptyView on its own when the adapter is empty; the response handlers
		// also toggle emptyTextView.
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(this);
		adapter = new QuestionListAdapter(getActivity());
		adapter.setItemViewClickListener(imageClickListener);
		listView.setAdapter(adapter);
        ProgressDialogUtils.showLoading(getActivity()); //just show; and when load data return would be to hide.
		// onPullDownToRefresh is the refresh and onPullUpToRefresh the load-more. Each records refreshState before
		// requesting, because the response handlers branch on it.
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshState = RefreshState.REFRESH;
                refresh();
			}

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				refreshState = RefreshState.LOAD_MORE;
                loadMore();
            }
        });
        // Subclass requests start here, after the adapter and refresh listener exist, so a
        // response has somewhere to land.
        loadData();
		return view;
	}

    /**
     * Hooks for subclasses. Here they send nothing, and the loading dialog is hidden only by a
     * matched response.
     */
    public void loadData(){};

    public void loadMore(){};

    public void refresh(){};


    /**
     * Scrolls to the top and forces the next matched response to replace the list instead of
     * merging into it, whatever its size or refreshState.
     */
    public void resetAndLoad(){
        //go to top
        ((ListView)listView.getRefreshableView()).setSelection(0);

        // reset adapter
        needReplaceAdapter = true;

        loadData();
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

	@Override
	public void onSuccess(String key, String data, Object... params) {
		if (key.equals("/oQaService?_m=queryPost")) {
			ProgressDialogUtils.hideLoading();
			QuestionList questions = QaDataParser.parseQuestionList(data);
			
			// An empty page counts as the end only while loading more, and it returns before the
			// empty-view update below. The toast and setMore(false) happen once, guarded by
			// noMoreData. An empty refresh or first load falls through and merges nothing.
			if(questions.getQuestions().size() == 0 && refreshState == RefreshState.LOAD_MORE){
				listView.onRefreshComplete();
                refreshState = RefreshState.NONE;

				if(noMoreData == false){
					ToastUtils.showToast(getActivity(), R.string.qac_no_more_reminder);
					noMoreData = true;
					listView.setMore(false);
				}
				return;
			}
			
			// Replace wins if needReplaceAdapter is set. Otherwise a load-more always merges, and
			// a refresh or plain load replaces only a full page of 20. For example, a refresh
			// returning 20 items clears the list and shows those 20, while one returning 7 merges
			// them into the current items through addOrUpdate.
			boolean needReplace = needReplaceAdapter ?
					needReplaceAdapter :
					(refreshState == RefreshState.LOAD_MORE)
							? false :
					(questions.getQuestions().size() == 20) ;
			
			if(needReplace){
				adapter.clearItems();
				adapter.appendAll(questions.getQuestions());
				if(needReplaceAdapter)
					needReplaceAdapter = false;
			}else {
				for(QuestionItemBean question : questions.getQuestions()){
					adapter.addOrUpdate(question);
				}
			}
			adapter.notifyDataSetChanged();
			// The pull animation is finished 500 ms after the data change. The state is cleared at
			// once, so later responses see NONE.
			if(refreshState != RefreshState.NONE){
				listView.postDelayed(new Runnable() {
					@Override
					public void run() {
						listView.onRefreshComplete();
					}
				}, 500);
			}
            refreshState = RefreshState.NONE;
		}else if (!TextUtils.isEmpty(requestKey) && key.equals(requestKey)){
            ProgressDialogUtils.hideLoading();
            QuestionList questions = QaDataParser.parseQuestionList(data);

            if(questions.getQuestions().size() == 0 && refreshState == RefreshState.LOAD_MORE){
                listView.onRefreshComplete();
                refreshState = RefreshState.NONE;

				if(noMoreData == false){
					ToastUtils.showToast(getActivity(), R.string.qac_no_more_reminder);
					noMoreData = true;
					listView.setMore(false);
				}
                return;
            }

            boolean needReplace = needReplaceAdapter ?
					needReplaceAdapter :
					(refreshState == RefreshState.LOAD_MORE)
							? false :
					(questions.getQuestions().size() == 20) ;

            if(needReplace){
                adapter.clearItems();
                adapter.appendAll(questions.getQuestions());
				if(needReplaceAdapter)
					needReplaceAdapter = false;
            }else {
                for(QuestionItemBean question : questions.getQuestions()){
                    adapter.addOrUpdate(question);
                }
            }
            adapter.notifyDataSetChanged();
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

		// Runs for every callback, including keys neither branch matched. Only the empty load-more
		// case, which returned earlier, skips it.
		if (adapter.getCount() > 0) {
			listView.setVisibility(View.VISIBLE);
			emptyTextView.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.GONE);
			emptyTextView.setVisibility(View.VISIBLE);
		}
		// The listener is attached here rather than in setEmptyClickListener, so it takes effect
		// only after the next response.
		if (emptyClickListener != null)
			emptyTextView.setOnClickListener(emptyClickListener);
	}

	@Override
	public void onFailure(String key, int code, String errorMsg, Object... params) {
		if(key.equals("/oQaService?_m=queryPost")){
			ProgressDialogUtils.hideLoading();
			// Only an active pull is finished; a failed first load just hides the dialog and shows
			// the error.
			if(refreshState != RefreshState.NONE){
				listView.onRefreshComplete();
				refreshState = RefreshState.NONE;
			}
			QacErrorHandler.showError(getActivity(), code, errorMsg);
		}else if(!TextUtils.isEmpty(requestKey) && key.equals(requestKey)){
			ProgressDialogUtils.hideLoading();
			if(refreshState != RefreshState.NONE){
				listView.onRefreshComplete();
				refreshState = RefreshState.NONE;
			}
			QacErrorHandler.showError(getActivity(), code, errorMsg);
		}

        if (adapter.getCount() > 0) {
			listView.setVisibility(View.VISIBLE);
			emptyTextView.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.GONE);
			emptyTextView.setVisibility(View.VISIBLE);
		}
		if (emptyClickListener != null)
			emptyTextView.setOnClickListener(emptyClickListener);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions passed in are one ahead of adapter indexes, so 1 is subtracted: a tap reported
		// at position 1 opens item 0.
		QuestionDetailActivity.start(getActivity(), adapter.getItemBean(position - 1).getId());
	}

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

	public void setEmptyClickListener(View.OnClickListener emptyClickListener) {
		this.emptyClickListener = emptyClickListener;
	}

	/**
	 * Passed to the adapter in onCreateView. onComplete opens the gallery activity, limited to
	 * this app's package, at the tapped index with the picture ids, urls and titles.
	 */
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
