/*
 * Builds the number item view by inflating its layout into itself once, then looking up numText
 * through the notifier registered at construction.
 */
package com.belnevia.readingroom.views;

import android.content.Context;
import android.widget.TextView;

import unnamed.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.view.View;

public final class ReadingroomNumView_ extends ReadingroomNumView
    implements HasViews, OnViewChangedListener
{

    private boolean initialized;
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public ReadingroomNumView_(Context context)
    {
        super(context);
        initialized = false;
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so build calls onFinishInflate directly;
     * that is where the layout and numText get set up.
     */
    public static ReadingroomNumView build(Context context)
    {
        ReadingroomNumView_ readingroomnumview_ = new ReadingroomNumView_(context);
        readingroomnumview_.onFinishInflate();
        return readingroomnumview_;
    }

    public void onFinishInflate()
    {
        // The flag keeps the layout from being inflated twice when both build and the framework
        // call this method.
        if(!initialized)
        {
            initialized = true;
            inflate(getContext(), R.layout.readingroom_num_view, this);
            injectionHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_()
    {
        // Swapping the static notifier in and back out makes the registration go to this
        // instance's helper only.
        OnViewChangedNotifier contextscope = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(contextscope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    public void onViewChanged(HasViews viewfinder)
    {
        numText = (TextView)viewfinder.internalFindViewById(R.id.rdr_num);
    }
}
