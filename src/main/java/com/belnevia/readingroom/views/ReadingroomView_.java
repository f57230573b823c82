/*
 * Builds the reading room item view. The constructor registers this view with its own notifier,
 * and the first onFinishInflate inflates the layout into the view itself and fires the notifier.
 * That fills the four child-view fields that bindView relies on.
 */
package com.belnevia.readingroom.views;

import android.content.Context;
import android.widget.TextView;

import com.belnevia.readingroom.widget.CircleProgressBar;

import unnamed.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.view.View;

public final class ReadingroomView_ extends ReadingroomView
    implements HasViews, OnViewChangedListener
{

    private boolean initialized;
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public ReadingroomView_(Context context)
    {
        super(context);
        initialized = false;
        init_();
    }

    /**
     * The framework gives a code-created view no inflation callback, so build triggers
     * onFinishInflate itself before returning.
     */
    public static ReadingroomView build(Context context)
    {
        ReadingroomView_ readingroomview_ = new ReadingroomView_(context);
        readingroomview_.onFinishInflate();
        return readingroomview_;
    }

    public void onFinishInflate()
    {
        // Guarded by the flag so that a second call, from build or from the framework, does not
        // inflate the layout again.
        if(!initialized)
        {
            initialized = true;
            inflate(getContext(), R.layout.readingroom_view, this);
            injectionHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_()
    {
        OnViewChangedNotifier contextscope = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(contextscope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    /**
     * There are no null checks here, so bindView assumes all four ids exist in the inflated
     * layout.
     */
    public void onViewChanged(HasViews viewfinder)
    {
        ratioBar = (CircleProgressBar)viewfinder.internalFindViewById(R.id.rdrVacancyRatioBar);
        statusText = (TextView)viewfinder.internalFindViewById(R.id.rdrVacancyStatus);
        nameText = (TextView)viewfinder.internalFindViewById(R.id.rdrReadingroomName);
        numHintText = (TextView)viewfinder.internalFindViewById(R.id.rdrVacancyNumHint);
    }
}
