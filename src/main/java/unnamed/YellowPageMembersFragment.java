/*
 * Requests the department list with command key 20 once the activity is created and shows it
 * through a YellowPageDepartmentAdapter with an alphabet side bar. onCommandSuccess passes a
 * non-empty result to loadData. On the first page, loadData builds the adapter, takes its sections
 * and letterIndex, attaches the side bar listener and adds a floating overlay TextView to the
 * window. Touching a letter moves the list to that letter's first row, or to the nearest earlier
 * letter that has rows, shows the letter in the overlay and hides it again 1500 ms later through
 * the handler. refresh sends the same request again.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.yellowpage.YellowPageEntity;
import com.belnevia.wisedu.activity.yellowpage.widget.SideBar;

import java.util.HashMap;
import java.util.List;

public class YellowPageMembersFragment extends BaseFragment2 {

	private SideBar sideBar;
	private TextView overlayText;
	private Handler handler;
	private HideOverlayTask hideOverlayTask;
	private String[] sections;
	private HashMap<String, Integer> letterIndex;
	private ListView mListView;
	private PullToRefreshListView listView;
	private YellowPageDepartmentAdapter adapter;
	/**
	 * Side bar order of keys, with "#" at index 26; getIndex walks it backwards from there.
	 */
	String[] letters = new String[] { "A", "B", "C", "D", "E", "F", "G", "H",
			"I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
			"V", "W", "X", "Y", "Z", "#" };

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Key 20 is matched again in onCommandSuccess to route the response.
		Request request = new Request(20);

		doCommand(request);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.yellowpage_members_main,
				container, false);
		listView = (PullToRefreshListView) view
				.findViewById(R.id.yellowpage_main_listview);
		// setSelection is called on this inner ListView rather than on the pull-to-refresh
		// wrapper.
		mListView = listView.getRefreshableView();
		sideBar = (SideBar) view.findViewById(R.id.sidrbar);
		// Pulling is disabled, so data arrives only from the requests in onActivityCreated and
		// refresh.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
		return view;
	}

	/**
	 * Adds the overlay to the activity's window rather than to the fragment layout. It is not
	 * touchable or focusable, so touches reach the views beneath it, and it starts invisible until
	 * a letter is touched.
	 */
	private void showOverlay() {
		overlayText = (TextView) LayoutInflater.from(getActivity()).inflate(
				R.layout.my_overlay, null);
		overlayText.setVisibility(View.INVISIBLE);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		WindowManager windowManager = (WindowManager) getActivity()
				.getSystemService(getActivity().WINDOW_SERVICE);
		windowManager.addView(overlayText, lp);
	}

	private void loadData(List<YellowPageEntity> yellowPageList, final long start) {
		if (yellowPageList != null && yellowPageList.size() > 0) {
			sideBar.setVisibility(View.VISIBLE);
			// A start of 0 means a fresh list, so the adapter, index, handler and overlay are all
			// created anew; any other start appends to the adapter from an earlier call. Appends
			// do not update sections or letterIndex, so the side bar keeps the positions from the
			// first page.
			if (start == 0) {
				adapter = new YellowPageDepartmentAdapter(getActivity(),
						yellowPageList, true);
				sections = adapter.sections.clone();
				letterIndex = adapter.letterIndex;
				sideBar.setOnTouchingLetterChangedListener(new LetterChangeListener());
				handler = new Handler();
				hideOverlayTask = new HideOverlayTask();
				showOverlay();
				listView.setAdapter(adapter);

			} else {
				adapter.appendData(yellowPageList);
				adapter.notifyDataSetChanged();
			}
			
		}else{
			// An empty or null list hides the side bar but keeps its space.
			sideBar.setVisibility(View.INVISIBLE);
		}
		
	}

	// Finds the position of the nearest preceding letter that has entries.
	private int getIndex(String key) {
		// Example: for key D, when letterIndex has C it returns C's position; when it has only A,
		// the calls for D, C and B reach A. A key not in letters, or A itself (the loop stops at m
		// = 1), returns 0.
		int index = 0;
		for (int m = 26; m > 0; m--) {
			if (letters[m].equals(key)) {
				if (letterIndex.get(letters[m - 1]) != null) {
					index = letterIndex.get(letters[m - 1]);
				} else {
					index = getIndex(letters[m - 1]);
				}
				return index;
			}
		}
		return index;
	}

	class HideOverlayTask implements Runnable {
		@Override
		public void run() {
			overlayText.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCommandSuccess(Response response) {
		switch (response.getKey()) {
		case 20:
			try {
				// Unchecked cast; a null or non-list result is caught and printed, which leaves
				// the screen unchanged.
				List<YellowPageEntity> yellowPageList = (List<YellowPageEntity>) response
						.getData();
				int size = yellowPageList.size();
				AppLogger.getInstance().logDebug("size======" + size);
				if (size > 0) {
					loadData(yellowPageList, 0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	class LetterChangeListener implements SideBar.OnTouchingLetterChangedListener {

		@Override
		public void onTouchingLetterChanged(String s) {
			// Selection goes to position + 1 and falls back to position if that throws;
			// sections[position] holds the letter because position is the start of a run.
			if (letterIndex.get(s) != null) {
				int position = letterIndex.get(s);
				try {
					mListView.setSelection(position + 1);
					overlayText.setText(sections[position]);
				} catch (Exception e) {
					mListView.setSelection(position);
					overlayText.setText(sections[position]);
				}
				overlayText.setVisibility(View.VISIBLE);
				// Removing the pending hide task first restarts the 1500 ms timer, so the overlay
				// stays up while letters keep changing.
				handler.removeCallbacks(hideOverlayTask);
				handler.postDelayed(hideOverlayTask, 1500);
			} else {
				// A letter with no rows jumps by way of getIndex; the overlay is shown only if
				// both the selection and the text lookup succeed.
				int index = getIndex(s);
				try {
					mListView.setSelection(index + 1);
					overlayText.setText(sections[index]);
					overlayText.setVisibility(View.VISIBLE);
					handler.removeCallbacks(hideOverlayTask);
					handler.postDelayed(hideOverlayTask, 1500);
				} catch (Exception e) {
					mListView.setSelection(index);
				}

			}
		}
	}

	public void refresh() {
		Request request = new Request(20);

		doCommand(request);
	}
}
