package unnamed;

import android.view.View;

/**
 * 对话框的按钮监听
 */
public class DialogButtonListener {
    /**
     * 确定监听
     */
    public void onPositiveClick(View v){}
    /**
     * 取消监听
     */
    public void onNegativeClick(View v){}
}
