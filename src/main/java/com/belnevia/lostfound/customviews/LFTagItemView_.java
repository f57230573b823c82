package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.widget.CheckBox;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.LostFoundResources;
import unnamed.ViewFinder;

/**
 * Inflates lf_view_tag and binds checkBox.
 */
public final class LFTagItemView_
    extends LFTagItemView
    implements ViewFinder, ContentViewHook
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final ContextScope notifier = new ContextScope();

    public LFTagItemView_(Context context) {
        super(context);
        init_();
    }

    public static LFTagItemView build(Context context) {
        LFTagItemView_ instance = new LFTagItemView_(context);
        // Code-built items need this call, or checkBox is null when the base onFinishInflate adds
        // its listener.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflation happens only once.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), LostFoundResources.layout.lf_view_tag, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored after registration.
        ContextScope previousNotifier = ContextScope.replaceNotifier(notifier);
        ContextScope.registerListener(this);
        ContextScope.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        checkBox = ((CheckBox) finder.findViewById(LostFoundResources.id.lf_tag_btn));
    }

}
