package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.LostFoundResources;
import unnamed.SpinnerItemsBuilderBean;
import unnamed.ViewFinder;

/**
 * Inflates lf_view_store_list and creates the SpinnerItemsBuilder helper.
 */
public final class LFStoreListView_
    extends LFStoreListView
    implements ViewFinder, ContentViewHook
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final ContextScope notifier = new ContextScope();

    public LFStoreListView_(Context context) {
        super(context);
        init_();
    }

    public LFStoreListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static LFStoreListView build(Context context) {
        LFStoreListView_ instance = new LFStoreListView_(context);
        // Code-built instances must inflate here; otherwise listView and the adapter are never
        // made.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag prevents a second inflation of the layout.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), LostFoundResources.layout.lf_view_store_list, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier is swapped only while this view's fields are registered and created.
        ContextScope previousNotifier = ContextScope.replaceNotifier(notifier);
        ContextScope.registerListener(this);
        dataHelper = SpinnerItemsBuilderBean.create(getContext());
        ContextScope.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        listView = ((ListView) finder.findViewById(LostFoundResources.id.lf_store_list));
    }

}
