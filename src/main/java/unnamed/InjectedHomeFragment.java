/*
 * Subclass that supplies HomeFragment's injected fields and views, using an OnViewChangedNotifier.
 * onCreate installs its own notifier, assigns the application, launcher handler and visitor,
 * registers for view callbacks, runs super.onCreate and then restores the previous notifier. After
 * the view exists, onViewCreated fires onViewChanged, which looks up the five views and calls
 * setupWorkspace. saveAppOrder is moved onto a background executor.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshViewGroup;
import com.belnevia.sdk.ui.view.advance.lancher.CirclePageIndicator;
import com.belnevia.sdk.ui.view.advance.lancher.DragLayer;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.activity.theme.Workspace;
import com.belnevia.wisedu.application.LauncherApplication_;
import com.belnevia.wisedu.bean.Visitor_;
import com.belnevia.wisedu.bean.launcher.LauncherHandler_;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InjectedHomeFragment extends HomeFragment implements HasViews, OnViewChangedListener {

	private View contentView;
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// OnViewChangedNotifier.a returns the previous value, which is put back once super.onCreate has run.
		OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
		// Must come before super.onCreate, which uses application at once.
		injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previous);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Returns null before onCreateView has run and after onDestroyView, so view lookups made
		// then yield null.
		return contentView == null ? null : contentView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.contentView = super.onCreateView(inflater, container, savedInstanceState);
		return contentView;
	}

	@Override
	public void onDestroyView() {
		contentView = null;
		super.onDestroyView();
	}

	private void injectDependencies(Bundle savedInstanceState) {
		// Registers with whichever notifier is current, which is injector during onCreate. That is
		// why notifyViewChanged on injector reaches onViewChanged.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		application = LauncherApplication_.getInstance2();
		launcherHandler = LauncherHandler_.getInstance_(getActivity());
		visitor = Visitor_.getInstance_(getActivity());
		restoreState(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fires after super.onViewCreated, once the content view exists for internalFindViewById.
		injector.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		dynamicEmptyView = (DynamicEmptyView) finder.internalFindViewById(R.id.dynamicEmptyView);
		dragLayer = (DragLayer) finder.internalFindViewById(R.id.drag_layer);
		workspace = (Workspace) finder.internalFindViewById(R.id.workspace);
		refreshLayout = (PullToRefreshViewGroup) finder.internalFindViewById(R.id.scrollview);
		pageIndicator = (CirclePageIndicator) finder.internalFindViewById(R.id.workspace_indicator);
		// Called only after all five views are assigned, since setupWorkspace uses each of them.
		setupWorkspace();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// firstLoad is stored under "async", the key that restoreState reads back.
		outState.putBoolean("async", firstLoad);
	}

	private void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			firstLoad = savedInstanceState.getBoolean("async");
		}
	}

	@Override
	public void saveAppOrder() {
		// Runs the order save off the calling thread, so onBackPressed returns without waiting.
		// Any error goes to the default uncaught-exception handler.
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

			@Override
			public void execute() {
				try {
					InjectedHomeFragment.super.saveAppOrder();
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}
}
