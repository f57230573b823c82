package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.LostFoundResources;
import unnamed.ViewFinder;

/**
 * Inflates lf_view_pic and wires the click on the picture to onPicClicked.
 */
public final class LFPicItemView_
    extends LFPicItemView
    implements ViewFinder, ContentViewHook
{

    /**
     * The flag to know if {@link #onFinishInflate} has been called.
     */
    private boolean inflated = false;
    private final ContextScope notifier = new ContextScope();

    public LFPicItemView_(Context context) {
        super(context);
        init_();
    }

    public static LFPicItemView build(Context context) {
        LFPicItemView_ instance = new LFPicItemView_(context);
        // Without this call a code-built item would have no layout and picView would stay null.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), LostFoundResources.layout.lf_view_pic, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored afterwards so this scope does not leak to other views.
        ContextScope previousNotifier = ContextScope.replaceNotifier(notifier);
        ContextScope.registerListener(this);
        ContextScope.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        picView = ((ImageView) finder.findViewById(LostFoundResources.id.lf_post_pic));
        // The listener is added only when the layout has the picture view.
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
