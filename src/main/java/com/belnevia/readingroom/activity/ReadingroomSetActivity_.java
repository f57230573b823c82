/*
 * Binds the reading room settings screen's view fields and its click and seek listeners whenever a
 * content view is set. onCreate points the static notifier at this instance's helper while
 * registering, runs the parent setup, then sets the layout. Each setContentView overload fires the
 * helper, which calls onViewChanged to look up views, attach listeners and finally run afterViews.
 * updateUi is routed through a main-looper Handler, so callers on any thread reach the parent
 * method on the UI thread.
 */
package com.belnevia.readingroom.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.widget.views.SelectView;
import com.belnevia.widget.views.SwitchButton;

import unnamed.BackPressHelper;
import unnamed.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReadingroomSetActivity_ extends ReadingroomSetActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread whichever
     * thread constructed the activity.
     */
    private Handler uiHandler;

    public ReadingroomSetActivity_()
    {
        uiHandler = new Handler(Looper.getMainLooper());
    }

    public void onCreate(Bundle bundle)
    {
        // The previous notifier is saved and restored after super.onCreate so that registration
        // lands only on this instance's helper. setContentView comes after the restore, and its
        // notification is what triggers the view binding.
        OnViewChangedNotifier contextscope = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        injectDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(contextscope);
        setContentView(R.layout.readingroom_set);
    }

    private void injectDependencies(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int i)
    {
        super.setContentView(i);
        // Firing after super.setContentView means the new hierarchy already exists when
        // onViewChanged searches it.
        injectionHelper.notifyViewChanged(this);
    }

    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        injectionHelper.notifyViewChanged(this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        injectionHelper.notifyViewChanged(this);
    }

    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Older platforms do not call onBackPressed by themselves
        if(BackPressHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        // Key code 4 is the back key; the event is passed to the parent afterwards whether or not
        // onBackPressed ran.
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    public void onViewChanged(HasViews viewfinder)
    {
        setTimeHint = (TextView)viewfinder.internalFindViewById(R.id.rdrSetTimeHint);
        ratioBar = (SeekBar)viewfinder.internalFindViewById(R.id.rdrSetRatioBar);
        switchButton = (SwitchButton)viewfinder.internalFindViewById(R.id.accountSettingsThirdQq);
        radioBtnM = (RadioButton)viewfinder.internalFindViewById(R.id.rdrRadioBtnM);
        readingroomList = (SelectView)viewfinder.internalFindViewById(R.id.rdrReadingroomList);
        radioBtnT = (RadioButton)viewfinder.internalFindViewById(R.id.rdrRadioBtnT);
        dynamicEmptyView = (DynamicEmptyView)viewfinder.internalFindViewById(R.id.dynamicEmptyView);
        radioBtnE = (RadioButton)viewfinder.internalFindViewById(R.id.rdrRadioBtnE);
        ratioNumText = (TextView)viewfinder.internalFindViewById(R.id.rdrSetRatioNum);
        // Each listener is attached only when its view was found, so a layout lacking one of these
        // ids leaves that field null without failing.
        if(setTimeHint != null)
            setTimeHint.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onSetTimeHintClick();
                }

            });
        if(radioBtnE != null)
            radioBtnE.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onRadioBtnEClick();
                }

            });
        if(radioBtnT != null)
            radioBtnT.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onRadioBtnTClick();
                }

            });
        if(radioBtnM != null)
            radioBtnM.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onRadioBtnMClick();
                }

            });
        // The seek bar is looked up again rather than taken from ratioBar. Only progress changes
        // are forwarded, together with the fromUser flag, while touch start and stop are ignored.
        SeekBar seekbar = (SeekBar)viewfinder.internalFindViewById(R.id.rdrSetRatioBar);
        if(seekbar != null)
            seekbar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {

                public void onProgressChanged(SeekBar seekbar1, int i, boolean flag)
                {
                    onRatioChanged(seekbar1, i, flag);
                }

                public void onStartTrackingTouch(SeekBar seekbar1)
                {
                }

                public void onStopTrackingTouch(SeekBar seekbar1)
                {
                }

            });
        // Runs last so that every field above is assigned before the parent's setup code uses
        // them.
        afterViews();
    }

    public void updateUi()
    {
        // The parent update runs later, not before this method returns, so callers cannot expect
        // the UI to reflect changes at once.
        uiHandler.post(new Runnable() {

            public void run()
            {
                ReadingroomSetActivity_.super.updateUi();
            }

        });
    }



}
