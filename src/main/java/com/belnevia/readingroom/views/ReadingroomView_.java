package com.belnevia.readingroom.views;

import android.content.Context;
import android.widget.TextView;

import com.belnevia.readingroom.widget.CircleProgressBar;

import unnamed.ContextScope;
import unnamed.ViewFinder;
import unnamed.ContentViewHook;
import unnamed.R;

/**
 * Generated subclass that inflates the reading-room item layout and binds its ring, status, name
 * and count views.
 */
public final class ReadingroomView_ extends ReadingroomView
    implements ViewFinder, ContentViewHook
{

    private boolean initialized;
    private final ContextScope injectionHelper = new ContextScope();

    public ReadingroomView_(Context context)
    {
        super(context);
        initialized = false;
        init_();
    }

    /**
     * Use this when creating the view in code. onFinishInflate is called by hand because no XML
     * inflation will call it.
     */
    public static ReadingroomView build(Context context)
    {
        ReadingroomView_ readingroomview_ = new ReadingroomView_(context);
        readingroomview_.onFinishInflate();
        return readingroomview_;
    }

    public void onFinishInflate()
    {
        // The flag keeps the layout from being inflated twice when both build and an XML inflation
        // call this.
        if(!initialized)
        {
            initialized = true;
            inflate(getContext(), R.layout.readingroom_view, this);
            // Binding happens right after inflation, so the fields are set before the parent's sh
            // can use them.
            injectionHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_()
    {
        // Registration goes to this view's own helper, and the caller's scope is restored right
        // after.
        ContextScope contextscope = ContextScope.replace(injectionHelper);
        ContextScope.register(this);
        ContextScope.replace(contextscope);
    }

    public void onViewChanged(ViewFinder viewfinder)
    {
        ratioBar = (CircleProgressBar)viewfinder.findViewById(R.id.rdrVacancyRatioBar);
        statusText = (TextView)viewfinder.findViewById(R.id.rdrVacancyStatus);
        nameText = (TextView)viewfinder.findViewById(R.id.rdrReadingroomName);
        numHintText = (TextView)viewfinder.findViewById(R.id.rdrVacancyNumHint);
    }
}
