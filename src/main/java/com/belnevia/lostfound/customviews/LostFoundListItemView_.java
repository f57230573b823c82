package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.ImageConfigHolder;
import unnamed.LostFoundResources;
import unnamed.ViewFinder;

/**
 * Subclass that inflates the row layout and wires its views and click handler.
 */
public final class LostFoundListItemView_ extends LostFoundListItemView
        implements ViewFinder, ContentViewHook {

    private boolean inflated = false;

    private final ContextScope viewNotifier = new ContextScope();

    public LostFoundListItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * For rows created from code: no layout inflater will call onFinishInflate, so it is called by
     * hand.
     */
    public static LostFoundListItemView build(Context context) {
        LostFoundListItemView_ view = new LostFoundListItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice if the framework also calls
        // onFinishInflate.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), LostFoundResources.LostFoundLayouts.lostfound_list_item, this);
            // Notified only after inflate, so the children that bindViews looks up already exist.
            viewNotifier.notifyViews(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // viewNotifier is current only while this registers; the previous scope is then restored.
        final ContextScope previousContextScope = ContextScope.replace(viewNotifier);
        ContextScope.register(this);
        // Set before inflation, so imageConfig is ready by the first bind.
        imageConfig = ImageConfigHolder.getInstance(getContext());
        ContextScope.replace(previousContextScope);
    }

    @Override
    public void bindViews(ViewFinder manager) {
        tagsLayout = (LinearLayout) manager.findViewById(LostFoundResources.LostFoundIds.lf_layout_tags);
        divideView = (ImageView) manager.findViewById(LostFoundResources.LostFoundIds.lf_list_divide);
        tag2View = (TextView) manager.findViewById(LostFoundResources.LostFoundIds.lf_tag2);
        tag3View = (TextView) manager.findViewById(LostFoundResources.LostFoundIds.lf_tag3);
        tag1View = (TextView) manager.findViewById(LostFoundResources.LostFoundIds.lf_tag1);
        tag4View = (TextView) manager.findViewById(LostFoundResources.LostFoundIds.lf_tag4);
        imageView = (ImageView) manager.findViewById(LostFoundResources.LostFoundIds.lf_image_view);
        describeView = (TextView) manager.findViewById(LostFoundResources.LostFoundIds.lf_describe);
        View listItem = manager.findViewById(LostFoundResources.LostFoundIds.lf_listitem);
        // A layout without this id gets no click handler rather than a failure.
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
