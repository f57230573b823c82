/*
 * Concrete tag grid that creates dataHelper, inflates lf_view_grid_tag and binds gridView before
 * the parent builds its adapter. The constructor registers this view with its own notifier and
 * creates dataHelper. onFinishInflate inflates the layout once and lets the notifier call
 * onViewChanged, and only after that hands over to the parent, which needs both fields.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import unnamed.TagItemsBuilderBean;
import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.view.View;

public final class LFTagGridView_
    extends LFTagGridView
    implements HasViews, OnViewChangedListener
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public LFTagGridView_(Context context) {
        super(context);
        init_();
    }

    public LFTagGridView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For views made in code; onFinishInflate is called by hand because only XML inflation would
     * call it.
     */
    public static LFTagGridView build(Context context) {
        LFTagGridView_ instance = new LFTagGridView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Keeps the layout from being inflated twice; the parent call below still runs on every
        // call.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.lf_view_grid_tag, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this view's notifier, and the previous notifier is restored so an
        // enclosing view keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataHelper = TagItemsBuilderBean.create(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        gridView = ((GridView) finder.internalFindViewById(R.id.lf_tag_grid));
    }

}
