/*
 * Shows the organization list. onCreateView builds the views, puts the empty view into its loading
 * state and at once sends command 9 with data "-1". onCommandSuccess hands a non-empty result to
 * loadData, which creates a YellowPageOrganizeAdapter for the first page. Pull-to-refresh is
 * disabled and its listener only reaches loadPage, so getData, which refresh also runs, is the
 * only source of rows.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.activity.yellowpage.YellowPageEntity;
import com.belnevia.wisedu.activity.yellowpage.widget.SideBar;

import java.util.List;

public class YellowPageOrganizeFragment extends BaseFragment2 {

	private PullToRefreshListView listView;
	private YellowPageOrganizeAdapter adapter;
	private SideBar sideBar;
	private DynamicEmptyView dynamicEmptyView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.yellowpage_oraganize_main,
				container, false);
		listView = (PullToRefreshListView) view
				.findViewById(R.id.yellowpage_main_listview);
		sideBar  = (SideBar) view.findViewById(R.id.sidrbar);
		dynamicEmptyView =  (DynamicEmptyView) view
				.findViewById(R.id.dynamicEmptyView);
		 // The loading state is shown before the request goes out.
		 dynamicEmptyView.showLoadingView();
		 listView.setMode(PullToRefreshBase.Mode.DISABLED);
		 setupRefresh();
		 getData();
		return view;
	}

	/**
	 * A start of 0 builds a new adapter over the given list, and any other value appends to the
	 * existing one; each entity's getPx is logged first for debugging.
	 */
	private void loadData(List<YellowPageEntity> oragnizementList, final long start) {
		if (oragnizementList != null && oragnizementList.size() > 0) {
			int size = oragnizementList.size();
			for (int i = 0; i < size; i++) {
				AppLogger.getInstance().logDebug("oragnizementList.get("+i+").getPx()===" + oragnizementList.get(i).getPx());
			}
			
			if (start == 0) {
				adapter = new YellowPageOrganizeAdapter(getActivity(),
						oragnizementList);
				listView.setAdapter(adapter);

			} else {
				adapter.appendData(oragnizementList);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onCommandSuccess(Response response) {
		switch (response.getKey()) {
		case 9:
			try {
				// Unchecked cast; a null or non-list result is caught and printed, which leaves
				// the loading view as it is.
				List<YellowPageEntity> oragnizementList = (List<YellowPageEntity>) response
						.getData();
				int size = oragnizementList.size();
				AppLogger.getInstance().logDebug("size======" + size);
				if (size > 0) {
					loadData(oragnizementList, 0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}
	
	private void setupRefresh() {
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				loadPage("", 0, 15);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				if (adapter != null) {
					// The next page would start at the current row count, e.g. 30 rows give offset
					// 30 with page size 15; with no adapter it starts from 0.
					loadPage("", adapter.getCount(), 15);
				} else {
					loadPage("", 0, 15);
				}
			}
		});
	}
	
	private void loadPage(String keyword, long offSet, long pageSize) {
		// Does nothing; the list is loaded in one request by getData().
	}
	
	private void getData(){
		Request request = new Request(9);
		// The request carries "-1" as its data, and key 9 routes the response back to
		// onCommandSuccess.
		request.setData("-1");
		
		doCommand(request);
	}

	public void refresh() {
		getData();
	}
}
