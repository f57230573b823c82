package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.view.View;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.LostFoundResources;
import unnamed.ViewFinder;

/**
 * Same pattern as LostFoundListItemView_, with the tip layout and only a click handler.
 */
public final class LostFoundMoreTipView_ extends LostFoundMoreTipView
        implements ViewFinder, ContentViewHook {

    private boolean inflated = false;

    private final ContextScope viewNotifier = new ContextScope();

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
        // Guards against inflating twice when the framework also calls onFinishInflate.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), LostFoundResources.LostFoundLayouts.lostfound_more_tip_item, this);
            viewNotifier.notifyViews(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registers this under viewNotifier, then restores whichever scope was current.
     */
    private void init_() {
        final ContextScope previousContextScope = ContextScope.replace(viewNotifier);
        ContextScope.register(this);
        ContextScope.replace(previousContextScope);
    }

    @Override
    public void bindViews(ViewFinder manager) {
        View tipItem = manager.findViewById(LostFoundResources.LostFoundIds.lf_more_tip_item);
        // If the layout lacks this id, no click handler is set.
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
