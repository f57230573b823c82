/*
 * Concrete picture cell that inflates lf_view_pic once, binds picView and routes taps on it to
 * onPicClicked. The constructor registers the cell with its own notifier. onFinishInflate, called
 * by build or by the framework, inflates the layout and triggers onViewChanged, which binds the
 * image view.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LFPicItemView_
    extends LFPicItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public LFPicItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * For cells made in code; onFinishInflate is called by hand because only XML inflation would
     * call it.
     */
    public static LFPicItemView build(Context context) {
        LFPicItemView_ instance = new LFPicItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Keeps the layout from being inflated twice; the parent call below runs on every call.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.lf_view_pic, this);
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
        picView = ((ImageView) finder.internalFindViewById(R.id.lf_post_pic));
        // The click listener is attached only when the layout contains the image view; otherwise
        // taps on the cell do nothing.
        if (picView!= null) {
            picView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onPicClicked();
                }

            });
        }
    }

}
