package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.LostFoundResources;
import unnamed.PicItemsBuilderBean;
import unnamed.ViewFinder;

/**
 * Wires the layout and helpers into LFPicGridView; use build() or the constructors, not the base
 * class directly.
 */
public final class LFPicGridView_
    extends LFPicGridView
    implements ViewFinder, ContentViewHook
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    /**
     * Tracks this view's own view lookups so onViewChanged fills its fields.
     */
    private final ContextScope notifier = new ContextScope();

    public LFPicGridView_(Context context) {
        super(context);
        init_();
    }

    public LFPicGridView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static LFPicGridView build(Context context) {
        LFPicGridView_ instance = new LFPicGridView_(context);
        // Built in code there is no XML inflation, so onFinishInflate is called by hand to inflate
        // the layout and create the adapter.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice when both XML inflation and build()
        // reach this.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), LostFoundResources.layout.lf_view_grid_pic, this);
            notifier.notifyViewChanged(this);
        }
        // Runs after the view fields are set, because the base method uses gridView and
        // picManager.
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored afterwards so nested construction does not keep this
        // view's scope.
        ContextScope previousNotifier = ContextScope.replaceNotifier(notifier);
        ContextScope.registerListener(this);
        picManager = PicItemsBuilderBean.create(getContext());
        ContextScope.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        gridView = ((GridView) finder.findViewById(LostFoundResources.id.lf_pic_grid));
    }

}
