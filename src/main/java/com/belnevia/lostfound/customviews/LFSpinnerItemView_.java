/*
 * Concrete drop-down row that inflates lf_view_spinner once, binds container and textView, and
 * routes taps on the container to onItemClicked. The constructor registers the row with its own
 * notifier. onFinishInflate, called by build or by the framework, inflates the layout and lets the
 * notifier call onViewChanged, which binds both views before the parent runs.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LFSpinnerItemView_
    extends LFSpinnerItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public LFSpinnerItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * For rows made in code; onFinishInflate is called by hand because only XML inflation would
     * call it.
     */
    public static LFSpinnerItemView build(Context context) {
        LFSpinnerItemView_ instance = new LFSpinnerItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Keeps the layout from being inflated twice; the parent call below runs on every call.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.lf_view_spinner, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this row's notifier, and the previous notifier is restored so an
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
        container = finder.internalFindViewById(R.id.lf_spinner_item_container);
        textView = ((TextView) finder.internalFindViewById(R.id.lf_spinner_item_text));
        // The whole container is the tap target, so a tap anywhere on the row, not only on the
        // text, calls onItemClicked.
        if (container != null) {
            container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onItemClicked();
                }
            });
        }
    }

}
