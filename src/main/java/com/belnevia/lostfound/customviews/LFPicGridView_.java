/*
 * Concrete picture grid that creates picManager, inflates lf_view_grid_pic and binds gridView
 * before the parent builds its adapter. The constructor registers this view with its own notifier
 * and creates picManager. onFinishInflate then inflates the layout once and lets the notifier call
 * onViewChanged, and only after that hands over to the parent, which needs both fields.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import unnamed.PicItemsBuilderBean;
import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.view.View;

public final class LFPicGridView_
    extends LFPicGridView
    implements HasViews, OnViewChangedListener
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public LFPicGridView_(Context context) {
        super(context);
        init_();
    }

    public LFPicGridView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For views made in code rather than from XML: onFinishInflate is called by hand because the
     * framework calls it only after XML inflation.
     */
    public static LFPicGridView build(Context context) {
        LFPicGridView_ instance = new LFPicGridView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Keeps the layout from being inflated twice if onFinishInflate runs more than once; the
        // parent call below still runs on every call.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.lf_view_grid_pic, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current so the registration goes to it, then restores the
        // previous notifier so a view being built around this one keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        picManager = PicItemsBuilderBean.create(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        gridView = ((GridView) finder.internalFindViewById(R.id.lf_pic_grid));
    }

}
