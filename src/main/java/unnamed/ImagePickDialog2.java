/*
 * Shows a centred dialog, 70% of the screen width, that lists the entries of the image_pick string
 * array as stacked buttons and reports the index of the tapped entry. The constructor sets an
 * empty vertical LinearLayout as the content. showItems fills that layout with one button per
 * entry. onClick closes the dialog and then passes the button's stored index to the listener, if
 * one is registered.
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

public class ImagePickDialog2 extends Dialog implements View.OnClickListener {
    private Context mContext;
    private LinearLayout container;
    private OnItemPickListener listener;

    public ImagePickDialog2(Context context) {
        super(context, R.style.dialog);
        init(context);
    }

    /**
     * The layout is kept in container so that showItems can add buttons after construction.
     */
    private void init(Context context) {
        LinearLayout customLayout = new LinearLayout(context);
        customLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        customLayout.setLayoutParams(lp);
        mContext = context;
        container = customLayout;
        setContentView(customLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        DisplayMetrics d = getContext()
                .getResources()
                .getDisplayMetrics();
        // Worked example: on a screen 1080 pixels wide, the width becomes (int)(1080 * 0.7) = 756
        // pixels, and the height wraps the buttons.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.widthPixels * 0.7); // 宽度设置为屏幕的0.7
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Buttons are appended to the container, and nothing here removes buttons added by an earlier
     * call.
     */
    public void showItems(int selected) {
        String[] items = mContext.getResources().getStringArray(R.array.image_pick);
        final int num = items.length;
        for (int i = 0; i < num; i++) {
            Button item = (Button) LayoutInflater.from(mContext).inflate(R.layout.qac_dialog_model_item, null);
            item.setText(items[i]);
            // The tag holds the array index, which onClick unboxes and passes to the listener.
            item.setTag(i);
            item.setOnClickListener(this);
            container.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.qac_dialog_item_height)));
            // The first button gets the top background, the last gets the bottom one and the rest
            // get the middle one. With a single entry, i is 0, so that entry gets only the top
            // background.
            if (i == 0) {
                item.setBackgroundResource(R.drawable.qac_com_messagebox_bg_up);
            } else if (i == num - 1) {
                item.setBackgroundResource(R.drawable.qac_com_messagebox_bg_down);
            } else {
                item.setBackgroundResource(R.drawable.qac_com_messagebox_bg_middle);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs. With no listener set, a tap only
        // closes the dialog.
        dismiss();
        if (listener != null) {
            listener.onItemPicked(this, (Integer) v.getTag());
        }
    }

    public void setOnItemPickListener(OnItemPickListener listener) {
        this.listener = listener;
    }

    public interface OnItemPickListener {
        void onItemPicked(ImagePickDialog2 dialog, int position);
    }
}
