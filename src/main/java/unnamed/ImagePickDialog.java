/*
 * Shows a vertical list of menu buttons in a centred dialog and reports which one was tapped. The
 * constructor installs an empty vertical container as the content. setItems or
 * setItemsFromResource then fill it with one inflated button per string, each tagged with its
 * index. onClick dismisses the dialog and passes that index to the registered listener, and
 * onCreate sizes the window to 70% of the screen width.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

public class ImagePickDialog extends Dialog implements View.OnClickListener {
	/**
	 * Holds the item buttons. setItems appends, so calling it twice shows both sets, with indices
	 * restarting at 0 for the second set.
	 */
	private LinearLayout container;
	private Context mContext;

	/**
	 * 菜单单击聆听
	 */
	public static interface ImagePickDialogListener {
		/**
		 * 单击
		 * @param dialog	ImagePickDialog对象
		 * @param which		单击的编号
		 */
		public void onMenuClickChanged(ImagePickDialog dialog, int which);
	}

	private ImagePickDialogListener listener;

	public ImagePickDialog(Context context) {
		super(context, R.style.dialog);
		init(context);
	}

	private void init(Context context) {
		LinearLayout viewContainer = new LinearLayout(context);
		viewContainer.setOrientation(LinearLayout.VERTICAL);
		viewContainer.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,		//宽度
				ViewGroup.LayoutParams.WRAP_CONTENT	//高度
		));
		
		mContext = context;
		container = viewContainer;
		setContentView(viewContainer);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//设置宽度、高度
		Window dialogWindow = getWindow();
		DisplayMetrics metricsf = getContext().getResources().getDisplayMetrics();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// For example, a 1080-pixel-wide screen gives a 756-pixel dialog; the int cast drops any
		// fraction.
		params.width = (int) (metricsf.widthPixels * 0.7);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(params);//参数
	}

	/**
	 * 设置菜单项
	 * @param strArrayRes 菜单字符
	 */
	public void setItemsFromResource(int strArrayRes) {
		setItems(mContext.getResources().getStringArray(strArrayRes));
	}
	
	/**
	 * 设置菜单项
	 * @param items 菜单字符
	 */
	public void setItems(String[] items) {
		// The first item gets the top background, the last item the bottom one and the rest the
		// middle one. A single item is both first and last and gets the top background, because i
		// == 0 is tested first.
		for (int i = 0; i < items.length; i++) {
			// 创建按钮视图
			Button buttonView = (Button) LayoutInflater.from(mContext).inflate(R.layout.menu_dialog_item, null);
			buttonView.setText(items[i]);
			// 设置按钮编号
			buttonView.setTag(i);
			// 设置单击事件
			buttonView.setOnClickListener(this);
			// 添加到容器
			container.addView(buttonView, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,			//宽度
					(int) mContext.getResources().getDimension(R.dimen.menu_dialog_item_height)	//高度
			));
			// 设置背景
			if (i == 0) {
				buttonView.setBackgroundResource(R.drawable.menu_dialog_item_bg_up);
			} else if (i == items.length - 1) {
				buttonView.setBackgroundResource(R.drawable.menu_dialog_item_bg_down);
			} else {
				buttonView.setBackgroundResource(R.drawable.menu_dialog_item_bg_middle);
			}
		}
	}

	/**
	 * 单击事件
	 * @param v	视图
	 */
	@Override
	public void onClick(View v) {
		// 取消对话框
		this.dismiss();
		// The tag set in setItems is the item's position, so which is 0 for the first string; a
		// null listener makes a tap only close the dialog.
		if (listener != null) {
			// 回调
			listener.onMenuClickChanged(this, (Integer) v.getTag());
		}
	}

	/**
	 * 设置单击事件
	 * @param listener 对话框监听
	 */
	public void setOnMenuClickListener(ImagePickDialogListener listener) {
		this.listener = listener;
	}
}
