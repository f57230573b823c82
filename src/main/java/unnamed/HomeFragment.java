/*
 * Shows a paged launcher home screen of app cells, with an optional poster carousel placed on the
 * first screen. The loader model calls back in order: onBindStart empties every screen,
 * bindPosters and bindItems refill them, and onBindFinish trims trailing empty screens, restarts
 * poster scrolling and ends pull-to-refresh. A long press enters edit mode, which shows delete
 * buttons, stops the carousel and starts a drag. Each drag reorders appList through onItemChanged,
 * and leaving edit mode through onBackPressed saves that order locally and remotely. application,
 * launcherHandler, visitor and the views must be assigned before onCreate and setupWorkspace run,
 * because both use them at once.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshViewGroup;
import com.belnevia.jslibrary.Utility;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.scc.api.open.poster.OPosterService;
import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.ui.view.BadgeView;
import com.belnevia.sdk.ui.view.advance.lancher.BubbleTextView;
import com.belnevia.sdk.ui.view.advance.lancher.CellLayout;
import com.belnevia.sdk.ui.view.advance.lancher.CirclePageIndicator;
import com.belnevia.sdk.ui.view.advance.lancher.DragLayer;
import com.belnevia.sdk.ui.view.advance.lancher.Workspace;
import com.belnevia.sdk.ui.view.advance.sliding.SlidingMenu;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.poster.Poster;
import com.belnevia.widget.poster.PosterView;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.activity.MainActivity;
import com.belnevia.wisedu.activity.app.AppListActivity;
import com.belnevia.wisedu.activity.theme.FragmentInstaniateActivity_;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.Visitor;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.UriMatch;
import com.belnevia.wisedu.provider.ApplicationInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import de.greenrobot.event.EventBus;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class HomeFragment extends BaseFragment2 implements View.OnClickListener, View.OnLongClickListener, LauncherModel.Callbacks, PullToRefreshBase.OnRefreshListener<ViewGroup>,
		Workspace.OnPageChangeListener, PosterView.OnItemClickListener, com.belnevia.wisedu.activity.theme.Workspace.OnItemChangedListener {

	/**
	 * Created in onCreate and wired to the drag layer and workspace in setupWorkspace. Each long
	 * press gives it the workspace window token before a drag starts.
	 */
	private DragController dragController;
	/**
	 * Non-null only while the last bind had at least one poster. bindItems reads this to shift app
	 * indexes past the poster's cells.
	 */
	private PosterView<Poster> posterView;
	private View leftTitleView;
	private BadgeView badgeView;

	LauncherHandler launcherHandler;

	LauncherApplication application;

	com.belnevia.wisedu.activity.theme.Workspace workspace;

	DragLayer dragLayer;

	CirclePageIndicator pageIndicator;

	PullToRefreshViewGroup refreshLayout;

	/**
	 * Holds the bound apps followed by the extra entry from createMoreApp. Its order is what
	 * onItemChanged edits and what saveAppOrder persists.
	 */
	ArrayList<ApplicationInfo> appList;

	private LauncherModel appManager;
	private IconLoader iconCache;
	@Inject
	private OPosterService.AsyncIface posterService;
	DynamicEmptyView dynamicEmptyView;
	@Inject
	private OApplicationService.AsyncIface mApplicationIface;
	private LayoutInflater mInflater;
	private Dialog removeDialog;
	/**
	 * 是否暂停
	 */
	private boolean paused = true;
	/**
	 * 是否第一次加载数据
	 */
	boolean firstLoad = false;
	/**
	 * 是否编辑模式(长按时为编辑模式)
	 */
	private boolean editMode = false;

	/**
	 * Set by every onItemChanged and cleared by saveAppOrder, so leaving edit mode without a drag
	 * sends nothing.
	 */
	private boolean orderChanged = false;

	Visitor visitor;
	/**
	 * 安装监听器
	 */
	private LauncherApplication.InstallStatusListener mStatusListener = new LauncherApplication.InstallStatusListener() {

		@Override
		public void onDownloadStatusChanged() {

		}

		@Override
		public void onHyBirdInstallStatusChanged() {
			appManager.startLoader(application, true, false);
		}

		@Override
		public void onAppInstallStatusChanged() {
		}
	};
	private PreferenceStore config;

	@Override
	public void onItemClick(View view, Object item) {
		// The cast holds because only the poster view, which registers this fragment in
		// createPosterView, reports item clicks here.
		onPosterClick(view, (Poster) item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("HomeFragnment", "HomeFragnment onCreate");
		config = getConfig();
		mInflater = getActivity().getLayoutInflater();
		// application must already be assigned here. This registers the fragment as the model's
		// callbacks and keeps the returned model for later loads.
		appManager = application.attachAppListCallbacks(this);
		iconCache = application.getLauncherConfig();
		dragController = new DragController(application);
		application.addInstallListener(mStatusListener);
		// Makes the next setupWorkspace show the loading view and issue its extra load once.
		firstLoad = true;
	}

	/**
	 * Must run only after dragLayer, workspace, pageIndicator, refreshLayout and dynamicEmptyView
	 * are set, since it wires all of them before starting the first load.
	 */
	void setupWorkspace() {
		DragController dragController = this.dragController;
		dragLayer.setDragController(dragController);

		workspace.setHapticFeedbackEnabled(false);
		workspace.setOnClickListener(this);
		workspace.setOnLongClickListener(this);
		workspace.setDragController(dragController);
		workspace.setOnItemChangedListener(this);

		pageIndicator.setOnPageChangeListener(this);

		// These casts require the workspace to also implement WorkspaceDataSource and
		// ScreenChangeListener, or a ClassCastException is thrown here.
		dragController.setDataSource((WorkspaceDataSource) workspace);
		dragController.setDragLayer(dragLayer);
		dragController.setScrollView(workspace);
		dragController.addScreenChangeListener((ScreenChangeListener) workspace);

		refreshLayout.setOnRefreshListener(this);

		appManager.startLoader(application, true, false);
		// The plain load runs on every setup. On a first load a second load with a different last
		// flag follows, and the loading view shown here is hidden again by onBindFinish.
		if (firstLoad) {
			firstLoad = false;
			dynamicEmptyView.showLoadingView();
			appManager.startLoader(application, true, true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		paused = false;
	}

	@Override
	public void onPause() {
		super.onPause();
		paused = true;
		if (posterView != null) {
			posterView.stopAutoScroll();
		}
		// Leaving the fragment also leaves edit mode, which saves any drag reordering.
		onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes both registrations made in onCreate.
		appManager.removeCallbacks(this);
		application.removeInstallListener(mStatusListener);
	}

	@Override
	public void onBindStart() {
		Log.v("HomeFragnment", "startBinding...");
		if (posterView != null) {
			posterView.stopAutoScroll();
		}
		final com.belnevia.wisedu.activity.theme.Workspace workspace = this.workspace;
		final int count = workspace.getChildCount();
		for (int i = 0; i < count; i++) {
			((ViewGroup) workspace.getChildAt(i)).removeAllViewsInLayout();
		}
	}

	@Override
	public void bindPosters(ArrayList<Poster> posters) {
		// Copies the list, so later changes to the caller's list don't alter what is saved and
		// shown.
		ArrayList<Poster> listPosters = new ArrayList<Poster>(posters);
		visitor.saveLocalPoster(listPosters);
		View posterView = createPosterView(listPosters, 0);
		if (posterView != null) {
			// Only screen 0 gets a poster view. bindItems accounts for its space by offsetting app
			// indexes by 8.
			workspace.addInScreen(posterView, 0, 0, 0, 4, 2, false);
		}
	}

	@Override
	public void bindItems(final ArrayList<ApplicationInfo> items) {
		Log.v("HomeFragnment", "bindItems...");
		if (appList != null) {
			appList.clear();
		}
		// The new list is built fresh on every bind, and the extra entry is appended last, so it
		// always follows the bound apps.
		appList = new ArrayList<ApplicationInfo>(items);
		appList.add(application.createMoreApp());
		visitor.saveLocalApps(appList);
		for (final ApplicationInfo appInfo : appList) {
			// indexOf returns the first equal entry, so this is the entry's position unless an
			// earlier entry is equal to it.
			int index = appList.indexOf(appInfo);
			if (posterView != null) {
				// With posters, the first app gets index 8 and the ninth app gets 16. Without
				// posters they get 0 and 8.
				index += 8;
			}
			int screenId = workspace.getScreenForIndex(index);
			View cell = createAppCell(appInfo, screenId);
			workspace.addItem(cell, screenId, index);
		}
	}

	/**
	 * Adds at most one screen per call, even when i is more than one past the last screen.
	 */
	private void ensureScreen(int i) {
		final LayoutInflater inflater = mInflater;
		final com.belnevia.wisedu.activity.theme.Workspace workspace = HomeFragment.this.workspace;
		if (i >= workspace.getChildCount()) {
			View screen = inflater.inflate(R.layout.workspace_screen, workspace, false);
			workspace.addView(screen);
			workspace.setOnClickListener(this);
			workspace.setOnLongClickListener(this);
		}
	}

	/**
	 * With no posters it clears posterView and returns null, so bindItems then starts apps at
	 * index 0 and onBindFinish skips auto-scroll.
	 */
	private View createPosterView(ArrayList<Poster> posters, int screenId) {
		final int count = posters.size();
		if (count > 0) {
			final LayoutInflater inflater = mInflater;
			final PosterView<Poster> posterView = (PosterView<Poster>) inflater.inflate(R.layout.workspace_poster, (ViewGroup) workspace.getChildAt(screenId),
					false);
			posterView.setOnItemClickListener(this);
			posterView.setDatasource(posters);
			HomeFragment.this.posterView = posterView;
			return (View) posterView;
		} else {
			return posterView = null;
		}
	}

	private View createAppCell(final ApplicationInfo appInfo, final int screenId) {
		ensureScreen(screenId);
		final LayoutInflater inflater = mInflater;
		final com.belnevia.wisedu.activity.theme.Workspace workspace = HomeFragment.this.workspace;
		final View cell = inflater.inflate(R.layout.workspace_cell, (ViewGroup) workspace.getChildAt(screenId), false);
		final BubbleTextView titleView = (BubbleTextView) cell.findViewById(R.id.text);
		final TextView unreadView = (TextView) cell.findViewById(R.id.unread_num);
		titleView.setText(appInfo.title);
		// A cached bitmap is shown at once. Otherwise the default icon is shown while the URL
		// loads, and a successful load is stored on appInfo through cacheIcon, so later binds take
		// the first branch.
		if (appInfo.iconBitmap != null) {
			titleView.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), appInfo.iconBitmap), null, null);
		} else {
			titleView.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), iconCache.getDefaultIcon()), null, null);
			ImageLoader.getInstance().loadImage(appInfo.iconUrl, ImageOptions.CORNER_OPTIONS, new SimpleImageLoadingListener() {

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					if (loadedImage != null) {
						appInfo.iconBitmap = iconCache.cacheIcon(appInfo.iconUrl, loadedImage);
						titleView.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), appInfo.iconBitmap), null, null);
					}
				}
			});
		}
		// A pending new version outranks the unread count. A zero count hides the badge with
		// INVISIBLE, which keeps its layout space.
		if (appInfo.newVersion > 0) {
			unreadView.setBackgroundResource(R.drawable.com_tip_download);
			unreadView.setText("");
			unreadView.setVisibility(View.VISIBLE);
		} else if (appInfo.unReadNum == 0) {
			unreadView.setVisibility(View.INVISIBLE);
		} else {
			unreadView.setBackgroundResource(R.drawable.com_tip_bg);
			unreadView.setText(NumberFormatter.format(appInfo.unReadNum));
			unreadView.setVisibility(View.VISIBLE);
		}

		// Applies the current edit-mode visibility, so cells bound during editing match the rest.
		updateDeleteButton(appInfo, cell);
		// onClick and updateCellTags find the app through this tag.
		cell.setTag(appInfo);
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onBindFinish() {
		Log.v("HomeFragnment", "finishBindingItems...");
		AppLogger.getInstance().logDebug(workspace.getChildCount());
		if (posterView != null) {
			posterView.startAutoScroll();
		}

		// 从末尾开始移除空屏幕
		final int oldCount = workspace.getChildCount();
		// Walks backwards and stops at the first non-empty screen, so an empty screen between
		// filled ones is kept. For example, screens [apps, empty, empty] become one screen, while
		// [empty, apps] stay two.
		for (int i = workspace.getChildCount() - 1; i >= 0; i--) {
			ViewGroup color = (ViewGroup) workspace.getChildAt(i);
			if (color.getChildCount() == 0) {
				workspace.removeViewAt(i);
			} else {
				break;
			}
		}

		AppLogger.getInstance().logDebug(workspace.getChildCount());
		// Only when screens were removed does it relayout and return to the first screen.
		if (oldCount != workspace.getChildCount()) {
			workspace.requestLayout();
			workspace.setCurrentScreen(0);
		}

		// Re-attached after trimming so the indicator's page count matches the remaining screens.
		pageIndicator.setViewPager(workspace);
		pageIndicator.notifyDataSetChanged();

		refreshLayout.onRefreshComplete();

		dynamicEmptyView.hideEmptyView();
	}

	/**
	 * Reapplies edit-mode visibility to every cell on every screen whose tag is an
	 * ApplicationInfo. Other children are left as they are.
	 */
	private void updateCellTags() {
		for (int i = 0; i < workspace.getChildCount(); i++) {
			final CellLayout screen = (CellLayout) workspace.getChildAt(i);
			for (int j = 0; j < screen.getChildCount(); j++) {
				final Object info = screen.getChildAt(j).getTag();
				if (info != null && info instanceof ApplicationInfo) {
					updateDeleteButton((ApplicationInfo) info, screen.getChildAt(j));
				}
			}
		}
	}

	/**
	 * Rewrites each entry's index to its list position, saves each row, sends an appId-to-index
	 * map under key 0 to the application service, then saves the list locally. For example, after
	 * dragging the third app to the front, that app gets 0 and the former first app gets 1.
	 */
	void saveAppOrder() {
		if (orderChanged && appList != null) {
			orderChanged = false;
			Map<Long, Short> map = new HashMap<Long, Short>();
			for (int i = 0; i < appList.size(); i++) {
				ApplicationInfo appInfo = appList.get(i);
				appInfo.index = i;
				LauncherModel.updateItemRow(application, appInfo);
				map.put(appInfo.appId, (short) appInfo.index);
			}
			mApplicationIface.orderUserApplications(Collections.singletonMap((short) 0, map), null);
			visitor.saveLocalApps(appList);
		}
	}

	private void updateDeleteButton(ApplicationInfo appInfo, View parent) {
		final ImageView deleteButton = (ImageView) parent.findViewById(R.id.delete);
		// In edit mode every cell shows its delete button, and cells whose id is -1 are hidden.
		// Outside edit mode every cell is visible with its button hidden.
		if (editMode) {
			if (appInfo.id == -1) {
				parent.setVisibility(View.INVISIBLE);
			} else {
				parent.setVisibility(View.VISIBLE);
			}
			deleteButton.setVisibility(View.VISIBLE);
		} else {
			parent.setVisibility(View.VISIBLE);
			deleteButton.setVisibility(View.INVISIBLE);
		}
	}

	public void onPosterClick(View v, Poster t) {
		String uri = t.getUri();
		Log.i("HomeFragnment", "onItemClickChanged t = " + t.getUri());
		// A poster with an empty URI does nothing: it is neither counted as viewed nor launched.
		if (!TextUtils.isEmpty(uri)) {
			posterService.addPosterView(t.getId(), null);
			launcherHandler.start(getActivity(), t.getUri());
		}
	}

	@Override
	public boolean onBackPressed() {
		// Returns true, consuming the back press, only when it actually leaves edit mode. Leaving
		// restores cell visibility, saves the order and resumes the carousel.
		if (editMode) {
			editMode = false;
			updateCellTags();
			saveAppOrder();
			if (posterView != null) {
				posterView.startAutoScroll();
			}
			if (editModeListener != null)
				editModeListener.onEditModeChanged(editMode);
			return true;
		}
		return false;
	}

	@Override
	public boolean onLongClick(View v) {
		View parent = v;
		// A press on an empty part of a screen arrives from the CellLayout itself, and a press on
		// a cell arrives from its child. Either way, the CellInfo is read from the CellLayout.
		if (!(v instanceof CellLayout)) {
			parent = (View) v.getParent();
		}
		final CellLayout.CellInfo cellInfo = (CellLayout.CellInfo) parent.getTag();
		Log.v("HomeFragnment", "onLongClick cellInfo:" + cellInfo);
		// Every path returns true, so a long press is consumed even when it is ignored.
		if (cellInfo == null || !workspace.allowLongPress()) {
			return true;
		}
		if (cellInfo.cell == null || cellInfo.cell.getTag() == null) {
			return true;
		}
		Object tag = cellInfo.cell.getTag();
		Log.v("HomeFragnment", "onLongClick tag:" + tag);
		// Assumes any tagged cell holds an ApplicationInfo. Entries with appId -1 neither enter
		// edit mode nor drag.
		if (((ApplicationInfo) tag).appId == -1) {
			return true;
		}

		if (!editMode) {
			editMode = true;
			updateCellTags();
			if (posterView != null) {
				posterView.stopAutoScroll();
			}
			if (editModeListener != null)
				editModeListener.onEditModeChanged(editMode);
		}
		// FLAG_IGNORE_VIEW_SETTING is needed because setupWorkspace turned haptic feedback off on
		// the workspace.
		workspace.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
		// The controller needs the window token before startDrag runs.
		dragController.setWindowToken(workspace.getWindowToken());
		workspace.startDrag(cellInfo);
		return true;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		Log.v("HomeFragnment", "onClick:" + tag);
		if (tag == null) {
			return;
		}
		// Outside edit mode a tap opens the app. In edit mode it offers removal instead.
		if (tag instanceof ApplicationInfo) {
			final ApplicationInfo appInfo = (ApplicationInfo) tag;
			if (!editMode) {
				// With an update pending, "now" opens the app's biz URI from UriMatch and "later"
				// opens its normal openUrl.
				if (appInfo.newVersion > 0) {
					new DialogFactory.AlertDialogBuilder(getActivity()).setTitle(R.string.app_update_title)
							.setMessage(getString(R.string.app_update_content, appInfo.title))
							.setPositiveButton(R.string.app_update_now, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									openApp(UriMatch.getBizUri("app", appInfo.appId), appInfo);
									dialog.dismiss();
								}
							}).setNegativeButton(R.string.app_update_later, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									openApp(appInfo.openUrl, appInfo);
									dialog.dismiss();
								}

							}).create().show();
				} else {
					openApp(appInfo.openUrl, appInfo);
				}
			} else {
				showRemoveDialog(appInfo, v);
			}
		} else if (tag instanceof CellLayout.CellInfo) {
			CellLayout.CellInfo cellInfo = (CellLayout.CellInfo) v.getTag();
			// A tap on an empty screen area carries a CellInfo without a cell, and it leaves edit
			// mode.
			if (cellInfo == null || cellInfo.cell == null) {
				onBackPressed();
			}
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase<ViewGroup> refreshView) {
		// onBindFinish ends the refresh indicator once the reload binds.
		appManager.startLoader(application, true, true);
	}

	private void openApp(String openUrl, ApplicationInfo appInfo) {
		Map<String, String> params = new HashMap<String, String>();
		// The launcher receives the app's id and title along with the URL.
		params.put("id", String.valueOf(appInfo.appId));
		params.put("name", appInfo.title);
		launcherHandler.start(getActivity(), openUrl, params);
	}

	/**
	 * The dialog is reused while removeDialog is non-null. Both buttons and cancelling clear it so
	 * the next call builds one for the new app.
	 */
	private void showRemoveDialog(final ApplicationInfo appInfo, final View view) {
		if (removeDialog == null) {
			DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(getActivity());
			builder.setTitle(getResources().getString(R.string.app_remove_dialog_title));
			builder.setMessage(getResources().getString(R.string.app_remove_dialog_message));
			builder.setPositiveButton(getResources().getString(R.string.dialog_positive), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					// Confirming removes the app from the list, the workspace, local storage and
					// the remote service, and deletes its cached scripts. It then posts a type 1
					// event carrying the count of remaining apps with a pending version, e.g. 1
					// when one of three remaining apps has newVersion above 0.
					appList.remove(appInfo);
					workspace.removeItem(view);
					pageIndicator.notifyDataSetChanged();
					LauncherModel.deleteItem(getActivity(), appInfo.appId);
					mApplicationIface.removeUserApplications(Collections.singleton(appInfo.appId), null);
					deleteCachedJs(appInfo.openUrl);
					int size = appList.size();
					long count = 0;
					for (int i = 0; i < size; i++) {
						if (appList.get(i).newVersion > 0)
							count++;
					}
					AppEventBus appEventBus = new AppEventBus();
					appEventBus.setType(1);
					appEventBus.setAppDownloadNum(count);
					EventBus.getDefault().post(appEventBus);
					removeDialog.dismiss();
					removeDialog = null;
				}
			});
			builder.setNegativeButton(getResources().getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.dismiss();
					removeDialog = null;
				}
			});
			removeDialog = builder.create();
			removeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					removeDialog = null;
				}
			});
		}
		removeDialog.show();
	}

	private void deleteCachedJs(String openUrl) {
		String filePath = Utility.getJsUrlFromopenUrl(getActivity(), openUrl);
		if (Utility.jsFileExsit(filePath)) {
			// 删除该应用缓存的js目录
			filePath = filePath.substring(0, filePath.lastIndexOf("/"));
			if (filePath.startsWith("file://")) {
				filePath = filePath.split("file://")[1];
			}
			delete(new File(filePath));
		}
	}

	/**
	 * Deletes depth-first: children go before their directory, since File.delete fails on a
	 * non-empty directory. A path that is neither a file nor a directory is left alone.
	 */
	public static void delete(File file) {
		if (file.isFile()) {
			file.delete();
			return;
		}

		if (file.isDirectory()) {
			File[] childFiles = file.listFiles();
			// listFiles returns null on an I/O error, in which case only the directory delete is
			// tried.
			if (childFiles == null || childFiles.length == 0) {
				file.delete();
				return;
			}

			for (int i = 0; i < childFiles.length; i++) {
				delete(childFiles[i]);
			}
			file.delete();
		}
	}

	@Override
	public void onItemChanged(Object from, Object to) {
		orderChanged = true;
		if (appList != null) {
			int index = appList.indexOf(from);
			int toIndex = appList.indexOf(to);
			Log.v("HomeFragnment", "from:" + from + " to:" + to);
			// For example, with [A,B,C,D], moving C onto A gives indexes 2 and 0 and the result
			// [C,A,B,D]. Moving A onto C gives 0 and 2: after the removal the list is [B,C,D], and
			// inserting at 2 gives [B,C,A,D].
			appList.add(toIndex, appList.remove(index));
			Log.v("HomeFragnment", "listItems:" + appList);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return createTitleBarView(R.layout.fragment_home);
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		// Only theme 0 keeps leftTitleView. Under other themes it stays null, so onMessageNotify
		// returns before showing a badge.
		if (ThemePrefs.getTheme(getActivity()) == 0) {
			titleBar.setMode(7);
			leftTitleView = titleBar.getLeftView();
		} else {
			titleBar.setMode(5);
		}
		titleBar.setLeftActionImage(R.drawable.com_tit_bt_list);
		if (ThemePrefs.getTheme(getActivity()) == 0) {
			titleBar.setRightActionImage(R.drawable.com_tit_bt_search);
		} else {
			titleBar.setRightActionImage(R.drawable.com_bt_ttb_setting);
		}
		titleBar.setTitleName(R.string.home_name);
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(getActivity()));

		// A true "title" argument overrides the mode chosen above with mode 0.
		if (getArguments() != null && getArguments().getBoolean("title")) {
			titleBar.setMode(0);
		}

	}

	private SlidingMenu getSlidingMenu() {
		return ((MainActivity) getActivity()).getSlidingMenu();
	}

	@Override
	public void onBackAction() {
		Log.v("HomeFragnment", "onBackAction...");
		// Leaves edit mode first. The sliding menu is toggled only under theme 0 and only when the
		// host is MainActivity, since getSlidingMenu casts to it.
		onBackPressed();
		if (ThemePrefs.getTheme(getActivity()) == 0 && getActivity() instanceof MainActivity) {
			getSlidingMenu().toggle();
		}
	}

	@Override
	public void onGoAction() {
		Log.v("HomeFragnment", "onGoAction...");
		// Theme 0 opens AppListActivity in search mode. Other themes open the user settings
		// fragment.
		if (ThemePrefs.getTheme(getActivity()) == 0) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("isSearch", true);
			doActivity(AppListActivity.class, bundle);
		} else {
			FragmentInstaniateActivity_.intent(getActivity()).fragmentName(UserSettingFragment.class.getName()).title(getString(R.string.main_behind_setting)).start();
		}
	}

	@Override
	public void onMessageNotify(final AppEventBus appEventBus) {
		// Only type 0 events update the message badge. The badge is created once, the first time
		// both the activity and leftTitleView exist.
		if (appEventBus.getType() == 0) {
			long num = appEventBus.getMessageNum();
			Log.v("HomeFragnment", "onMessageNotify num = " + num);
			if (getActivity() == null || leftTitleView == null) {
				return;
			}
			if (badgeView == null) {
				badgeView = new BadgeView(getActivity(), leftTitleView);
			}
			if (visitor.isGuest()) {
				badgeView.hide();
				return;
			}
			// A count of -1 means "use the stored count", read from unread_count_message with a
			// default of 0.
			if (num == -1) {
				num = getConfig().getLong("unread_count_message", (long) 0);
			}
			if (num > 0) {
				badgeView.setBackgroundResource(R.drawable.com_tip_bg);
				badgeView.setText(NumberFormatter.format(num));
				badgeView.setBadgeMargin(0, 1);
				badgeView.show();
			} else {
				badgeView.hide();
			}
		}
	}

	@Override
	public void onPageSelected(int pageIndex) {
		// Page changes are forwarded only when an edit mode listener is set.
		if (editModeListener != null) {
			editModeListener.onPageChanged(pageIndex);
		}
	}

	@Override
	public void onPageScrolled(int pageIndex) {
	}
}
