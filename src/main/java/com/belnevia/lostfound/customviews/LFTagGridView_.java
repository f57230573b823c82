package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.LostFoundResources;
import unnamed.TagItemsBuilderBean;
import unnamed.ViewFinder;

/**
 * Inflates lf_view_grid_tag and creates the TagItemsBuilder helper.
 */
public final class LFTagGridView_
    extends LFTagGridView
    implements ViewFinder, ContentViewHook
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final ContextScope notifier = new ContextScope();

    public LFTagGridView_(Context context) {
        super(context);
        init_();
    }

    public LFTagGridView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static LFTagGridView build(Context context) {
        LFTagGridView_ instance = new LFTagGridView_(context);
        // Required for code-built instances, which skip XML inflation.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), LostFoundResources.layout.lf_view_grid_tag, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored after setup.
        ContextScope previousNotifier = ContextScope.replaceNotifier(notifier);
        ContextScope.registerListener(this);
        dataHelper = TagItemsBuilderBean.create(getContext());
        ContextScope.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        gridView = ((GridView) finder.findViewById(LostFoundResources.id.lf_tag_grid));
    }

}
