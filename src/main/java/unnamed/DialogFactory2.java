/*
 * Builds dialogs on a shared base layout whose button row is set by a mode number: 0 hides the
 * row, 1 keeps only confirm, 2 keeps only cancel, and any other value keeps both. Two createDialog
 * overloads do the work; one places a caller's view in the content area and the other sets plain
 * text. The confirm, choice and edit helpers only pick a mode and forward to them. Every button
 * click first dismisses the dialog and then calls the optional DialogButtonListener with the
 * clicked view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 对话框创建类
 *
 */
public class DialogFactory2 {
    /**
     * 创建对话框
     * @param context 上下文对象
     * @param btnSum 底部按钮模式（0无按钮，1仅确定，2仅取消，其他为两个）
     * @param contentView 内容View
     * @param title 标题
     * @param listener 监听
     */
    public static Dialog createDialog(Context context, int btnSum, View contentView, String title, DialogButtonListener listener){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the dialog adopts this tree later through setContentView.
        View dialogLayout = inflater.inflate(R.layout.dialog_base, null);
        TextView titleTv = (TextView)dialogLayout.findViewById(R.id.titleTv);
        View titleLine = dialogLayout.findViewById(R.id.titleLine);
        LinearLayout contentView2 = (LinearLayout) dialogLayout.findViewById(R.id.contentLyt);
        View btnLine = dialogLayout.findViewById(R.id.btnLine);
        LinearLayout btnsLyt = (LinearLayout) dialogLayout.findViewById(R.id.buttonsLyt);
        Button confirmBtn = (Button) dialogLayout.findViewById(R.id.confirmBtn);
        View btnSpace = dialogLayout.findViewById(R.id.btnSpace);
        Button cancelBtn = (Button) dialogLayout.findViewById(R.id.cancelBtn);
        // With a single visible button, the spacer is hidden and the remaining button gets the
        // centred background so it fills the row alone. Mode 3, which the helpers pass, matches no
        // case and leaves both buttons as inflated.
        switch (btnSum) {
            case 0:
                btnsLyt.setVisibility(View.GONE);
                btnLine.setVisibility(View.GONE);
                break;
            case 1:
                btnSpace.setVisibility(View.GONE);
                confirmBtn.setBackgroundResource(R.drawable.dialog_btn_center_white);
                cancelBtn.setVisibility(View.GONE);
                break;
            case 2:
                confirmBtn.setVisibility(View.GONE);
                cancelBtn.setBackgroundResource(R.drawable.dialog_btn_center_white);
                btnSpace.setVisibility(View.GONE);
                break;
        }
        // A null title hides both the title text and its divider line, so no empty header space
        // remains.
        if (title != null){
            titleTv.setText(title);
        }else{
            titleTv.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        }
        // The caller's view is appended after anything contentLyt already holds; addView throws if
        // that view already has a parent, so a view cannot be reused across dialogs without first
        // detaching it.
        if(contentView != null){
            contentView2.addView(contentView);
        }

        // Created only after the layout is built so the handlers below can capture it; dismiss is
        // requested before the listener runs, so listener code should not expect the dialog to
        // still be visible.
        final Dialog dialog = new Dialog(context, R.style.SpecialDialog);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A null listener is allowed, and the click then only dismisses the dialog.
                if(listener != null) listener.onPositiveClick(v);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener != null) listener.onNegativeClick(v);
            }
        });
        dialog.setContentView(dialogLayout);

        return dialog;
    }

    /**
     * 创建对话框（创建文字内容）
     * @param context 上下文对象
     * @param btnSum 底部按钮模式（0无按钮，1仅确定，2仅取消，其他为两个）
     * @param content 内容（文字）
     * @param title 标题
     * @param listener 监听
     */
    public static Dialog createDialog(Context context, int btnSum, String content, String title, DialogButtonListener listener){
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogLayout = inflater.inflate(R.layout.dialog_base, null);
        TextView titleTv = (TextView)dialogLayout.findViewById(R.id.titleTv);
        View titleLine = dialogLayout.findViewById(R.id.titleLine);
        TextView contentTv = (TextView) dialogLayout.findViewById(R.id.contentTv);
        View btnLine = dialogLayout.findViewById(R.id.btnLine);
        LinearLayout btnsLyt = (LinearLayout) dialogLayout.findViewById(R.id.buttonsLyt);
        Button confirmBtn = (Button) dialogLayout.findViewById(R.id.confirmBtn);
        View btnSpace = dialogLayout.findViewById(R.id.btnSpace);
        Button cancelBtn = (Button) dialogLayout.findViewById(R.id.cancelBtn);
        // Uses the same button-mode table as the view-based overload; for example, mode 2 hides
        // confirm and gives cancel the centred background.
        switch (btnSum) {
            case 0:
                btnsLyt.setVisibility(View.GONE);
                btnLine.setVisibility(View.GONE);
                break;
            case 1:
                btnSpace.setVisibility(View.GONE);
                confirmBtn.setBackgroundResource(R.drawable.dialog_btn_center_white);
                cancelBtn.setVisibility(View.GONE);
                break;
            case 2:
                confirmBtn.setVisibility(View.GONE);
                cancelBtn.setBackgroundResource(R.drawable.dialog_btn_center_white);
                btnSpace.setVisibility(View.GONE);
                break;
        }
        if (title != null){
            titleTv.setText(title);
        }else{
            titleTv.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        }
        // A null content leaves contentTv with whatever text the layout defines.
        if(content != null){
            contentTv.setText(content);
        }

        final Dialog dialog = new Dialog(context, R.style.SpecialDialog);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener != null) listener.onPositiveClick(v);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener != null) listener.onNegativeClick(v);
            }
        });
        dialog.setContentView(dialogLayout);

        return dialog;
    }

    /**
     * 创建只有确认按钮的对话框
     * @param context 上下文对象
     * @param title 标题
     * @param content 内容(文字)
     * @param listener 监听
     */
    public static Dialog createConfirmDialog(Context context, String title, String content, DialogButtonListener listener){
       // Mode 1 shows only the confirm button, so only onPositiveClick can ever fire.
       return createDialog(context, 1, content, title, listener);
    }

    /**
     * 创建带确定和取消按钮的对话框
     * @param context 上下文对象
     * @param title 标题
     * @param content 内容(文字)
     * @param listener 监听
     */
    public static Dialog createChoiceDialog(Context context, String title, String content, DialogButtonListener listener){
        // 3 matches no switch case, so both buttons stay visible and either callback can fire.
        return createDialog(context, 3, content, title, listener);
    }

    /**
     * 创建一个编辑框对话框
     * @param context 上下文对象
     * @param title 标题
     * @param encrypt 未使用
     * @param content 内容（文字）
     * @param contentView 内容（view）
     * @param listener 监听
     */
    public static Dialog createEditDialog(Context context, String title, boolean encrypt, String content, EditText contentView, DialogButtonListener listener) {
        // The EditText is prefilled and placed in the content area. Because the dialog exposes no
        // result, the entered text must be read from this same EditText inside the listener.
        contentView.setText(content);
        return createDialog(context, 3, contentView, title, listener);
    }
}
