/*
 * Inflates the lost-and-found row layout into the view, finds its child views and fills the
 * parent's fields with them. The constructor runs init_, which registers the view with its own
 * OnViewChangedNotifier and sets imageConfig. onFinishInflate later inflates the layout and fires
 * that notifier, which calls onViewChanged to look up the children and attach the row click.
 * Creating rows through build makes sure inflation happens before bindView reads the fields.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ImageConfigHolder;
import com.belnevia.szjsxy.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LostFoundListItemView_ extends LostFoundListItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated and the children looked up only once, even
     * if both build and the framework call it.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public LostFoundListItemView_(Context context) {
        super(context);
        init_();
    }

    public static LostFoundListItemView build(Context context) {
        LostFoundListItemView_ view = new LostFoundListItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.lostfound_list_item, this);
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier makes viewNotifier the current scope and returns the old one, which is
        // put back afterwards so later registrations elsewhere do not go to this view.
        final OnViewChangedNotifier previousContextScope = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        imageConfig = ImageConfigHolder.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousContextScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews manager) {
        tagsLayout = (LinearLayout) manager.internalFindViewById(R.id.lf_layout_tags);
        divideView = (ImageView) manager.internalFindViewById(R.id.lf_list_divide);
        tag2View = (TextView) manager.internalFindViewById(R.id.lf_tag2);
        tag3View = (TextView) manager.internalFindViewById(R.id.lf_tag3);
        tag1View = (TextView) manager.internalFindViewById(R.id.lf_tag1);
        tag4View = (TextView) manager.internalFindViewById(R.id.lf_tag4);
        imageView = (ImageView) manager.internalFindViewById(R.id.lf_image_view);
        describeView = (TextView) manager.internalFindViewById(R.id.lf_describe);
        View listItem = manager.internalFindViewById(R.id.lf_listitem);
        // Without an lf_listitem child the row gets no click listener and onItemClick is never
        // reached.
        if (listItem != null) {
            listItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LostFoundListItemView_.this.onItemClick();
                }
            });
        }
    }

}
