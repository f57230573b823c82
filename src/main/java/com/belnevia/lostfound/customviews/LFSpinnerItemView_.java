package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.LostFoundResources;
import unnamed.ViewFinder;

/**
 * Inflates lf_view_spinner and sends container clicks to onItemClicked.
 */
public final class LFSpinnerItemView_
    extends LFSpinnerItemView
    implements ViewFinder, ContentViewHook
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final ContextScope notifier = new ContextScope();

    public LFSpinnerItemView_(Context context) {
        super(context);
        init_();
    }

    public static LFSpinnerItemView build(Context context) {
        LFSpinnerItemView_ instance = new LFSpinnerItemView_(context);
        // Needed for code-built items, which skip XML inflation; without it container and textView
        // stay null.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second inflation if onFinishInflate runs both from build() and from
        // XML.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), LostFoundResources.layout.lf_view_spinner, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored so registration stays within this view.
        ContextScope previousNotifier = ContextScope.replaceNotifier(notifier);
        ContextScope.registerListener(this);
        ContextScope.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        container = finder.findViewById(LostFoundResources.id.lf_spinner_item_container);
        textView = ((TextView) finder.findViewById(LostFoundResources.id.lf_spinner_item_text));
        // The click is set on the whole container, so the full row can be tapped.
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
