/*
 * Builds a themed alert dialog through a fluent builder. Each setter only stores text, listeners
 * or a custom view and returns the builder so calls can chain; no view is touched until create().
 * create() then inflates the common dialog layout and fills it in. A button whose text was never
 * set is hidden, and each button listener receives the finished dialog plus BUTTON_POSITIVE or
 * BUTTON_NEGATIVE. A message takes precedence over a custom content view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * 对话框构建
 *
 */
public class DialogFactory extends Dialog {

	public DialogFactory(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * 对话框构建
	 *
	 */
	public static class AlertDialogBuilder {
		private Context context;
		private String message;
		private String title;
		private String positiveText;
		private String negativeText;
		/**
		 * Drawable resource drawn to the left of the positive button's text, where 0 means no
		 * drawable; no builder setter changes it.
		 */
		private int positiveIconRes = 0;		//图标
		/**
		 * Applied only to the message text, so it has no effect when the custom content view is
		 * used instead.
		 */
		private int gravity = Gravity.CENTER;	//对齐方式


		/**
		 * Inside this Dialog subclass, OnClickListener resolves to
		 * DialogInterface.OnClickListener, so each callback gets the dialog and a button constant
		 * rather than a View.
		 */
		private OnClickListener positiveListener;
		private OnClickListener negativeListener;
		private View contentView;


		public AlertDialogBuilder(Context context) {
			this.context = context;
		}


		public AlertDialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public AlertDialogBuilder setContentView(View contentView) {
			this.contentView = contentView;
			return this;
		}

		public AlertDialogBuilder setMessage(int messageRes) {
			// getText returns a CharSequence, so the cast to String requires an unstyled string
			// resource; styled text comes back as a Spanned and the cast would throw
			// ClassCastException.
			this.message = (String) context.getText(messageRes);
			return this;
		}

		/**
		 * 设置文字对齐方式
		 * @param gravity 位置
		 */
		public AlertDialogBuilder setGravity(int gravity) {
			this.gravity = gravity;
			return this;
		}


		public AlertDialogBuilder setTitle(int titleRes) {
			this.title = (String) context.getText(titleRes);
			return this;
		}

		public AlertDialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}


		public AlertDialogBuilder setPositiveButton(int resId, OnClickListener doneListener) {
			this.positiveText = (String) context.getText(resId);
			this.positiveListener = doneListener;
			return this;
		}

		public AlertDialogBuilder setPositiveButton(String okText, OnClickListener okListener) {
			this.positiveText = okText;
			positiveListener = okListener;
			return this;
		}



		public AlertDialogBuilder setNegativeButton(int resId, OnClickListener negativeListener) {
			negativeText = (String) context.getText(resId);
			this.negativeListener = negativeListener;
			return this;
		}

		public AlertDialogBuilder setNegativeButton(String cancelString,
				OnClickListener cancelListener) {
			this.negativeText = cancelString;
			this.negativeListener = cancelListener;
			return this;
		}

        /**
         * 创建一个对话框
         */
		public DialogFactory create() {
			// Declared final so the anonymous click handlers below can hand this same dialog back
			// to the caller's listener.
			final DialogFactory dialog;
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// 引入window主题和样式
			dialog = new DialogFactory(context, R.style.dialog);
			// The layout must contain the title, message, content container and both button ids
			// looked up below, because findViewById returns null for a missing id and the
			// following calls would then fail.
			View layout = inflater.inflate(R.layout.common_widget_dialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// 引入之后，设置title
			((TextView) layout.findViewById(R.id.common_widget_dialog_title))
					.setText(title);

			// 设置正面文字
			if (positiveText != null) {
				// 设置文本
				((Button) layout.findViewById(R.id.common_widget_dialog_positiveButton))
						.setText(positiveText);
				// The click handler and the icon are attached only when a listener is supplied; a
				// button with text but no listener is shown but does nothing when tapped.
				if (positiveListener != null) {
					// 点击事件
					((Button) layout.findViewById(R.id.common_widget_dialog_positiveButton))
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// The click does not dismiss the dialog here, so the listener
									// must close it if that is wanted.
									positiveListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});

					// 设置图标
					((Button) layout.findViewById(R.id.common_widget_dialog_positiveButton))
							.setCompoundDrawablesWithIntrinsicBounds(
									positiveIconRes, 0, 0, 0);
				}
			} else {
				// 不存在，隐藏
				layout.findViewById(R.id.common_widget_dialog_positiveButton).setVisibility(
						View.GONE);
			}

			// 负面按钮
			if (negativeText != null) {
				// 设置文本
				((Button) layout.findViewById(R.id.common_widget_dialog_negativeButton))
						.setText(negativeText);
				// 点击事件
				if (negativeListener != null) {
					((Button) layout.findViewById(R.id.common_widget_dialog_negativeButton))
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Mirrors the positive button: the listener receives
									// BUTTON_NEGATIVE and must dismiss the dialog itself if
									// needed.
									negativeListener.onClick(dialog,
											DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				// A null negative text removes the button from the layout, so a builder given only
				// setPositiveButton yields a one-button dialog.
				layout.findViewById(R.id.common_widget_dialog_negativeButton).setVisibility(
						View.GONE);
			}

			// 设置标题
			if (title != null) {
				((TextView) layout.findViewById(R.id.common_widget_dialog_title))
						.setText(title);
			} else {
				// 没有标题时使用默认标题
				((TextView) layout.findViewById(R.id.common_widget_dialog_title))
						.setText(R.string.common_widget_dialog_default_title);
			}

			// 设置内容
			if (message != null) {
				((TextView) layout.findViewById(R.id.common_widget_dialog_message))
						.setText(message);
				// 设置对齐方式
				((TextView) layout.findViewById(R.id.common_widget_dialog_message))
						.setGravity(gravity);
			} else if (contentView != null) {
				// 没有消息内容时使用自定义视图
				// 首先我们需要删除任何存在的视图
				((ViewGroup) layout.findViewById(R.id.common_widget_dialog_content))
						.removeAllViews();
				// 现在我们添加我们的修改过的视图
				((ViewGroup) layout.findViewById(R.id.common_widget_dialog_content)).addView(contentView, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			// 输出对话框
			dialog.setContentView(layout);
			// A null title falls back to the default title string. When both message and content
			// view are null, the content area keeps whatever the layout inflated. The dialog is
			// returned without being shown, so the caller must call show().
			return dialog;
		}
	}
}
