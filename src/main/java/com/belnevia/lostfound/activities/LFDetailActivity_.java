/*
 * Wires LFDetailActivity into AndroidAnnotations view injection. onCreate registers this activity
 * on its own OnViewChangedNotifier and reads the extras. It then lets the base inject services and
 * sets the detail layout. Each setContentView overload calls notifyViewChanged, which runs
 * onViewChanged to look up the views, attach the edit click and call loadContent. The
 * IntentBuilder puts the item or itemId under the same keys injectExtras reads.
 */
package com.belnevia.lostfound.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.lostfound.customviews.LFPicGridView;
import com.belnevia.msc.openapi.lostfound.TLfItem;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.belnevia.szjsxy.R;

/**
 * Reads the item (or its id) before onCreate, binds the views once the layout is set, then loads
 * the content; start it through createIntentBuilder.
 */
public final class LFDetailActivity_ extends LFDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier activityInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // While activityInjector is the current notifier, registerOnViewChangedListener attaches
        // this activity to it; the previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(activityInjector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate so that item and itemId are set before the base
        // onCreate and loadData run.
        injectExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousScope);
        // The layout is set after super.onCreate because setting it ends in loadContent, which
        // needs the lostFoundService injected there.
        setContentView(R.layout.lf_activity_detail);
    }

    private void injectExtras()
    {
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // Each field is set only when its key is present; an intent carrying only itemId
            // leaves item null, which makes loadContent fetch it.
            if (extras.containsKey("item"))
            {
                item = (TLfItem) extras.getSerializable("item");
            }
            if (extras.containsKey("itemId"))
            {
                itemId = (Long) extras.getSerializable("itemId");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Binding follows every way of setting a layout, so the views are found whichever overload
        // the base class uses.
        activityInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        activityInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        activityInjector.notifyViewChanged(this);
    }

    public static LFDetailActivity_.IntentBuilder createIntentBuilder(Context context)
    {
        return new LFDetailActivity_.IntentBuilder(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        bodyText = (TextView) finder.internalFindViewById(R.id.lf_detail_body);
        tagsText = (TextView) finder.internalFindViewById(R.id.lf_detail_tags);
        locationText = (TextView) finder.internalFindViewById(R.id.lf_detail_location);
        timeText = (TextView) finder.internalFindViewById(R.id.lf_detail_time);
        contactText = (TextView) finder.internalFindViewById(R.id.lf_detail_contact);
        depositoryText = (TextView) finder.internalFindViewById(R.id.lf_detail_depository);
        depositoryRow = finder.internalFindViewById(R.id.lf_detail_depository_row);
        picGrid = (LFPicGridView) finder.internalFindViewById(R.id.lf_detail_pic_grid);
        View edit = finder.internalFindViewById(R.id.lf_detail_edit);
        // A layout without the edit view simply has no edit action.
        if (edit != null)
        {
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEditClicked();
                }
            });
        }
        // Called last so that every view field is bound before loadContent may call bindItem.
        loadContent();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<LFDetailActivity_.IntentBuilder>
    {

        public IntentBuilder(Context context)
        {
            super(context, LFDetailActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // A non-Activity context cannot get a result back, so the request code is dropped and
            // the screen is started plainly.
            if (context instanceof Activity)
            {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else
            {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public LFDetailActivity_.IntentBuilder item(TLfItem item)
        {
            return super.extra("item", item);
        }

        public LFDetailActivity_.IntentBuilder itemId(Long itemId)
        {
            return super.extra("itemId", itemId);
        }
    }
}
