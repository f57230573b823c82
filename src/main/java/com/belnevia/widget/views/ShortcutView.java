/*
 * A drop-down shortcut menu that sits hidden until its anchor view is clicked. setShortcuts binds
 * the anchor and fills the item row, and it must run before the menu is opened, closed, hidden or
 * detached, since those steps use the anchor. open makes the view visible and plays slide, fade
 * and rotate animations. close plays the reverse and calls hide when the slide-out ends. Clicking
 * an item hides the menu at once and reports the item's id.
 */
package com.belnevia.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import com.belnevia.szjsxy.R;


public class ShortcutView extends LinearLayout implements View.OnClickListener {
    private View anchorView;//锚点控件
    private OnItemClickListener itemClickListener;
    /**
     * The row inside the inflated layout that holds one TextView per shortcut.
     */
    private ViewGroup container;

    public ShortcutView(Context context) {
        this(context, null);
    }

    public ShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.shortcut_view, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container = (ViewGroup) view.findViewById(R.id.container);

        // A click on the overlay outside the items reaches onClick with v == this, which toggles
        // the menu and so closes it.
        setOnClickListener(this);
        // Starts hidden; isOpen is read from visibility alone.
        setVisibility(GONE);

        if(attrs != null ) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs,
                    R.styleable.ShortcutView);
            ta.recycle();
        }
    }

    public void setShortcuts(View anchor, List<ShortcutItem> shortcutItems) {
        anchorView = anchor;
        // The anchor shares this view's click handler, and onClick tells them apart by identity.
        anchorView.setOnClickListener(this);
        anchorView.setBackgroundResource(R.drawable.com_bt_ttb_shortcut_icon);
        // Each call appends items to those already in the container. Zero width with weight 1
        // gives every item an equal share of the row, with its icon above the text.
        for(ShortcutItem item : shortcutItems) {
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.shortcut_menu_view, null);
            // The item's id becomes the view id that onItemClick later receives.
            textView.setId(item.id);
            textView.setText(item.title);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
            textView.setOnClickListener(this);
            container.addView(textView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hide();
    }

    @Override
    public void onClick(View v) {
        // Anything other than the anchor or the overlay is a menu item.
        if (v == anchorView || v == this) {
            toggle();
        } else {
            // An item click hides the menu straight away, without the close animation.
            hide();
            if(itemClickListener != null)
                itemClickListener.onItemClick(v.getId());
        }
    }

    public void toggle() {
        if (isOpen())
            close();
        else
            open();
    }

    public void open() {
        if (!isOpen()) {
            // The view is made visible first so the slide-in and fade-in can be seen. isOpen is
            // true from here on.
            setVisibility(VISIBLE);
            container.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_top));
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fading_in));
            Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_down);
            // Keeping the rotation's end state leaves the anchor in its rotated pose, and it is
            // marked selected once the rotation ends.
            rotate.setFillAfter(true);
            rotate.setFillBefore(false);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    anchorView.setSelected(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });
            anchorView.startAnimation(rotate);
        }
    }

    public void close() {
        if (isOpen()) {
            // The view stays visible, so isOpen stays true until this slide-out ends and hide sets
            // it to GONE.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_top);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hide();
                }
            });
            container.startAnimation(animation);
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fading_out));
            Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_up);
            rotate.setFillAfter(false);
            // The anchor rotates back; hide later clears its animation in any case.
            rotate.setFillBefore(true);
            anchorView.startAnimation(rotate);
        }
    }

    public void hide() {
        // Hides the menu at once and resets the anchor's selected state and rotation.
        setVisibility(GONE);
        anchorView.setSelected(false);
        anchorView.clearAnimation();
    }

    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    /**
     * Its private fields are read directly by ShortcutView, which Java allows for a nested class.
     */
    public static class ShortcutItem {
        private int id;
        private int iconRes;
        private String title;

        public ShortcutItem(int id, int iconRes, String title) {
            this.id = id;
            this.iconRes = iconRes;
            this.title = title;
        }
    }
}
