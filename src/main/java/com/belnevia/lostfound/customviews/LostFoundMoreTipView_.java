/*
 * Inflates the more-tip row layout into the view and makes its lf_more_tip_item child call the
 * parent's onClick, which posts the model's check flag. The constructor registers the view with
 * its own notifier. onFinishInflate inflates once, guarded by inflated, and fires that notifier so
 * onViewChanged attaches the listener. build runs both steps in that order.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.view.View;

import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LostFoundMoreTipView_ extends LostFoundMoreTipView
        implements HasViews, OnViewChangedListener {

    private boolean inflated = false;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public LostFoundMoreTipView_(Context context) {
        super(context);
        init_();
    }

    public static LostFoundMoreTipView build(Context context) {
        LostFoundMoreTipView_ view = new LostFoundMoreTipView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.lostfound_more_tip_item, this);
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is saved and restored so only this view's registration goes to
        // viewNotifier.
        final OnViewChangedNotifier previousContextScope = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousContextScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews manager) {
        View tipItem = manager.internalFindViewById(R.id.lf_more_tip_item);
        // The listener is attached only when the layout holds that child; otherwise taps do
        // nothing.
        if (tipItem != null) {
            tipItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LostFoundMoreTipView_.this.onClick();
                }
            });
        }
    }

}
