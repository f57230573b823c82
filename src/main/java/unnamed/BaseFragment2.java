/*
 * Abstract fragment base that hands most of its work to a WindowWrapper built in the constructor.
 * Lifecycle callbacks, activity results, camera and gallery requests, activity starts, title bar
 * setup and command requests all pass through it, with the host activity from getActivity() where
 * needed. The WindowView callbacks for commands, images, messages and go/back actions are empty or
 * only log, so subclasses override the ones they need. Two host-facing hooks, an edit-mode
 * listener and a main menu, sit in fields that stay null until the host sets them.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.File;

/**
 * fragment基类，主要定义几个初始化方法
 */
public abstract class BaseFragment2 extends Fragment implements WindowView {

	/**
	 * Created in the constructor, before any lifecycle method runs, so every delegating method can
	 * use it without a null check.
	 */
	private WindowWrapper mWindowWrapper; // 窗（代理模式，提供WindowView一些功能实现）

	/**
	 * Set by the host screen; null when it has nothing to follow.
	 */
	protected EditModeListener editModeListener;

	/**
	 * Null until setMainMenu is called, so check it before calling refreshMenu.
	 */
	protected MainMenu mainMenu;

	/**
	 * Reachable only through editModeListener, which is null unless the host set it, so a caller
	 * has to check the field before raising either callback.
	 */
	public interface EditModeListener {
		void onEditModeChanged(boolean editMode);

		void onPageChanged(int pageIndex);
	}

	/**
	 * The host's menu, refreshed when the user changes (after logout).
	 */
	public interface MainMenu {
		void refreshMenu();
	}

	public void setEditModeListener(EditModeListener editModeListener) {
		this.editModeListener = editModeListener;
	}

	public void setMainMenu(MainMenu mainMenu) {
		this.mainMenu = mainMenu;
	}

	/**
	 * The host asks first on back; true means the fragment took the press.
	 */
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public Object getActivityZ() {
		// Returns the fragment itself, not its activity, by way of asFragment.
		return asFragment();
	}

	public Fragment asFragment() {
		return this;
	}

	@Override
	public void onReturnImageUri(String path) {

	}
	@Override
	public void onReturnBitmap(final String strUri, ImageView imageview, Bitmap bitmap, File file) {
	}

	public BaseFragment2() {
		initWindow();
	}

	/**
	 * 初始化窗口
	 */
	private void initWindow() {
		mWindowWrapper = new WindowWrapper(this);
	}

	public AbsApplication getApplicationZ() {
		return mWindowWrapper.getApplication();
	}

	public PreferenceStore getConfig() {
		return mWindowWrapper.getConfig();
	}

	/**
	 * getActivity() is null while the fragment is detached, so call this and doGallery only while
	 * it is attached.
	 */
	public void doCamera(boolean crop) {
		mWindowWrapper.openCamera(getActivity(), crop);
	}

	public void doGallery(boolean crop) {
		mWindowWrapper.openGallery(getActivity(), crop);
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {

	};

	public View createTitleBarView(int titleId) {
		TitleBar titleBarComponent = TitleBarUtil.createTitleBar(this, titleId);
		mWindowWrapper.initTitleBar(titleBarComponent);
		// Returns the title bar's parent rather than the bar, so the caller adds the whole
		// container; the cast assumes that parent is a View.
		return (View) titleBarComponent.getParent();
	}

	// /////////////////////////////onCreate-start////////////////////////////
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super runs first in each lifecycle method, so the fragment is already in its new state
		// when the wrapper reacts.
		mWindowWrapper.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		mWindowWrapper.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		mWindowWrapper.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		mWindowWrapper.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mWindowWrapper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mWindowWrapper.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every request code, not only those started through this class, goes to the wrapper along
		// with the host activity.
		mWindowWrapper.handleActivityResult(getActivity(), requestCode, resultCode, data);
	}

	// /////////////////////////onCreate-end////////////////////////////

	// //////////////////////////commond-start/////////////////////////

	@Override
	public void onCommandStart() {
		// The command callbacks only log under the tag AbsFragment; a subclass overrides them to
		// react to its own requests.
		Logger.e("AbsFragment", "--onCommandStart--");
	}

	@Override
	public void onCommandSuccess(Response response) {
		Logger.e("AbsFragment", "--onCommandSuccess--");
	}

	@Override
	public void onCommandRuning(Response response) {
		Logger.e("AbsFragment", "--onCommandRuning--");
	}

	@Override
	public void onCommandFailure(Response response) {
		Logger.e("AbsFragment", "--onCommandFailure--");
	}

	@Override
	public void onCommandFinish() {
		Logger.e("AbsFragment", "--onCommandFinish--");
	}

	/**
	 * Final, so subclasses cannot bypass the wrapper when sending a request.
	 */
	public final void doCommand(Request request) {
		mWindowWrapper.doCommand(request);
	}

	@Override
	public void onMessageNotify(AppEventBus appEventBus) {

	}

	public void doActivity(Class<?> clz) {
		mWindowWrapper.startActivity(getActivity(), clz);
	}

	public void doActivity(Class<?> clz, Bundle bundle) {
		mWindowWrapper.startActivity(getActivity(), clz, bundle);
	}
	
	//////////////////////FOR Interface/////////////////////////
	@Override
	public void onGoAction() {
		
	}
	@Override
	public void onBackAction() {
		
	}
}
