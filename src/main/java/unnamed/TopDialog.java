/*
 * Shows a full-screen, top-anchored dialog holding a horizontal row of buttons, one per
 * TopDialogItem, that share a given pixel width. Builder collects x, y, width and items, and
 * build() hands them over through setup(). onCreate then inflates the layout, wires tap-to-dismiss
 * on both backgrounds, adds the buttons and applies the window attributes. init() and addButtons()
 * must come after setContentView, because the views they use exist only from then on.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 顶部对话框
 */
public class TopDialog extends Dialog {

    /**
     * Both layouts come from R.layout.top_dialog and stay null until onCreate runs init().
     */
    LinearLayout topLayout, mainLayout;
    /**
     * These defaults apply when setup() is never called; width is in pixels, since it is passed
     * directly to Button.setWidth.
     */
    private int x = 0, y = 0, width = 320;
    private List<TopDialogItem> items;


    public TopDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    /**
     * Must run before the dialog is first shown, because onCreate reads these fields once to build
     * the buttons and later calls do not rebuild them.
     */
    public void setup(int x, int y, int width, List<TopDialogItem> items) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.items = items;
    }

    public void init() {
        topLayout = findViewById(R.id.top_dialog_layout);
        topLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout = findViewById(R.id.top_dialog_main_layout);
        // 0x33 out of 0xFF sets both backgrounds to about 20% opacity; both layouts need a
        // background drawable, or getBackground() returns null here.
        mainLayout.getBackground().setAlpha(0x33);
        topLayout.getBackground().setAlpha(0x33);
        // A tap on either layout outside a button closes the dialog; buttons handle their own
        // clicks.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_dialog);
        init();
        addButtons();

        initWindow();

    }

    /**
     * The window fills the screen and is pinned to the top, with its horizontal offset taken from
     * the configured x.
     */
    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
        params.x = x;
        params.y = 0;
        dialogWindow.setAttributes(params);

    }


    public void addButtons() {
        // Null or empty items leave the row empty, which also keeps the division below from
        // dividing by zero.
        if (items == null || items.size() <= 0)
            return;
        int sum = items.size();
        // Integer division: width 320 with 3 items gives 106 each, and the last button takes 320 -
        // 2 * 106 = 108, so the row still adds up to 320.
        int perWidth = width / sum;
        for (int i = 0; i < sum; i++) {
            Button btn = new Button(getContext());
            // Values are drawable resource ids, with 0 meaning nothing on that side; start and end
            // follow the layout direction.
            btn.setCompoundDrawablesRelativeWithIntrinsicBounds(items.get(i).getIconLeft(), items.get(i).getIconTop(),
                    items.get(i).getIconRight(), items.get(i).getIconBottom());
            btn.setGravity(Gravity.CENTER);
            if (items.get(i).getBgColor() > 0) {
                btn.setBackgroundColor(getContext().getResources().getColor(R.color.cf2eaeaea));
            } else {
                btn.setBackgroundColor(getContext().getResources().getColor(R.color.cf2eaeaea));
            }

            if (!TextUtils.isEmpty(items.get(i).getLabel())) {
                btn.setText(items.get(i).getLabel());
                btn.setCompoundDrawablePadding((int) DensityUtils.dpToPx(getContext(), 10));
            }
            btn.setTextColor(getContext().getResources().getColor(R.color.c4f98ff));
            // The text uses the lighter colour at rest and on release and the darker colour during
            // any other touch event; returning false lets normal click handling still run.
            btn.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        ((Button)v).setTextColor(getContext().getResources().getColor(R.color.c4f98ff));
                    } else {
                        ((Button)v).setTextColor(getContext().getResources().getColor(R.color.c3f7acc));
                    }
                    return false;
                }
            });

            // 最后一个按钮占用剩余宽度
            if (i == sum - 1) {
                btn.setWidth(width - (sum - 1) * perWidth);
            } else {
                btn.setWidth(perWidth);
            }
            // A custom listener replaces the default dismiss, so the dialog stays open unless that
            // listener closes it.
            if (items.get(i).getClickListener() != null) {
                btn.setOnClickListener(items.get(i).getClickListener());
            } else {
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            btn.setPadding(0, (int) DensityUtils.dpToPx(getContext(), 15), 0, (int) DensityUtils.dpToPx(getContext(), 15));
            topLayout.addView(btn);
        }

    }


    /**
     * Keeps the same defaults as TopDialog. build() creates the dialog with topDialogStyle and
     * returns it without showing it.
     */
    public static class Builder {

        private int x = 0, y = 0, width = 320;
        Context mContext;
        private List<TopDialogItem> items;

        public Builder(Context context) {
            super();
            mContext = context;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setItems(List<TopDialogItem> items) {
            this.items = items;
        }

        public TopDialog build() {
            TopDialog topDialog = new TopDialog(mContext, R.style.topDialogStyle);
            topDialog.setup(x, y, width, items);
            return topDialog;
        }


    }

    /**
     * Describes one button: label text, four icon resource ids, a background value and an optional
     * click listener. An empty label gives an icon-only button with no drawable padding.
     */
    public static class TopDialogItem {
        private String label;
        private int iconLeft, iconRight, iconTop, iconBottom, bgColor;
        private View.OnClickListener clickListener;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getIconLeft() {
            return iconLeft;
        }

        public int getIconTop() {
            return iconTop;
        }

        public void setIconTop(int iconTop) {
            this.iconTop = iconTop;
        }

        public int getIconRight() {
            return iconRight;
        }

        public int getIconBottom() {
            return iconBottom;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public void setOnClickListener(View.OnClickListener l) {
            this.clickListener = l;
        }

        public int getBgColor() {
            return bgColor;
        }
    }

}
