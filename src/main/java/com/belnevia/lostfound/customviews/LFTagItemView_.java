/*
 * Concrete tag cell that inflates lf_view_tag once and binds checkBox before the parent attaches
 * its check listener. The constructor registers the cell with its own notifier. onFinishInflate,
 * called by build or by the framework, inflates the layout and triggers onViewChanged before the
 * parent runs.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.widget.CheckBox;

import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.view.View;

public final class LFTagItemView_
    extends LFTagItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public LFTagItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * For cells made in code; onFinishInflate is called by hand because only XML inflation would
     * call it.
     */
    public static LFTagItemView build(Context context) {
        LFTagItemView_ instance = new LFTagItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Keeps the layout from being inflated twice; the parent call below, which attaches the
        // check listener, still runs on every call.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.lf_view_tag, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this cell's notifier, and the previous notifier is restored so an
        // enclosing view keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        checkBox = ((CheckBox) finder.internalFindViewById(R.id.lf_tag_btn));
    }

}
