/*
 * Concrete store list that creates dataHelper, inflates lf_view_store_list and binds listView
 * before the parent builds its adapter. The constructor registers this view with its own notifier
 * and creates dataHelper. onFinishInflate inflates the layout once and lets the notifier call
 * onViewChanged, and only after that hands over to the parent, which needs both fields.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import unnamed.SpinnerItemsBuilderBean;
import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.view.View;

public final class LFStoreListView_
    extends LFStoreListView
    implements HasViews, OnViewChangedListener
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public LFStoreListView_(Context context) {
        super(context);
        init_();
    }

    public LFStoreListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For views made in code; onFinishInflate is called by hand because only XML inflation would
     * call it.
     */
    public static LFStoreListView build(Context context) {
        LFStoreListView_ instance = new LFStoreListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Keeps the layout from being inflated twice; the parent call below still runs on every
        // call.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.lf_view_store_list, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this view's notifier, and the previous notifier is restored so an
        // enclosing view keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataHelper = SpinnerItemsBuilderBean.create(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        listView = ((ListView) finder.internalFindViewById(R.id.lf_store_list));
    }

}
