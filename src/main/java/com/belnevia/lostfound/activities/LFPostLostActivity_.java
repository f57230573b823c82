/*
 * Binds the lost-item post form in LFPostLostActivity. onCreate makes activityInjector the current
 * OnViewChangedNotifier. Inside that scope it registers this activity, creates itemDiffer and
 * fileUploader and reads editMode and item, then runs the base onCreate and restores the earlier
 * notifier. Whenever a layout is set, the setContentView overrides call notifyViewChanged.
 * onViewChanged then looks up the form fields, attaches the submit, depository and time clicks,
 * and finally calls loadContent. The IntentBuilder writes editMode and item under the keys init_
 * reads.
 */
package com.belnevia.lostfound.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.lostfound.customviews.LFPicGridView;
import com.belnevia.lostfound.customviews.LFStoreListView;
import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.msc.openapi.lostfound.TLfItem;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BeanFactoryPicItems;
import unnamed.LfItemComparatorBean;
import com.belnevia.szjsxy.R;

/**
 * Reads editMode and the item to edit before onCreate (the title bar needs them), makes the
 * helpers, binds the form once the layout is set, wires submit, depository list and date, then
 * loads the content; start it through createIntentBuilder.
 */
public final class LFPostLostActivity_ extends LFPostLostActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * A notifier for this activity alone; only this activity is registered on it, so setting a
     * layout here binds only this form.
     */
    private final OnViewChangedNotifier activityInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(activityInjector);
        // init_ runs before super.onCreate because LFPostLostActivity.initTitleBar reads editMode
        // to choose between the edit title and the new-post title. The notifier registration also
        // has to happen while activityInjector is current.
        init_();
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier after the base onCreate keeps this scope from leaking to
        // whatever is created next.
        OnViewChangedNotifier.replaceNotifier(previousScope);
    }

    private void init_()
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both helpers are built by their own create factories, with this activity as their
        // context.
        itemDiffer = LfItemComparatorBean.create(this);
        fileUploader = BeanFactoryPicItems.create(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // Each extra is applied only when present; a new post without editMode keeps the
            // field's default, and without item the field is left as it was.
            if (extras.containsKey("editMode"))
            {
                editMode = extras.getBoolean("editMode");
            }
            if (extras.containsKey("item"))
            {
                // The item arrives as a Serializable, the same object that IntentBuilder.item
                // stored.
                item = (TLfItem) extras.getSerializable("item");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // All three overloads notify after the layout is in place, so onViewChanged finds the
        // views whichever overload the base uses.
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

    public static LFPostLostActivity_.IntentBuilder createIntentBuilder(Context context)
    {
        return new LFPostLostActivity_.IntentBuilder(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        bodyEdit = (EditText) finder.internalFindViewById(R.id.lf_post_body);
        tagsLabel = (TextView) finder.internalFindViewById(R.id.lf_post_tags_label);
        tagsContainer = finder.internalFindViewById(R.id.lf_post_tags_container);
        tagGrid = (LFTagGridView) finder.internalFindViewById(R.id.lf_post_tag_grid);
        picGrid = (LFPicGridView) finder.internalFindViewById(R.id.lf_post_pic_grid);
        contactContainer = finder.internalFindViewById(R.id.lf_post_contact_container);
        contactEdit = (EditText) finder.internalFindViewById(R.id.lf_post_contact);
        locationContainer = finder.internalFindViewById(R.id.lf_post_location_container);
        timeLabel = (TextView) finder.internalFindViewById(R.id.lf_post_location_label);
        locationEdit = (EditText) finder.internalFindViewById(R.id.lf_post_location);
        timeContainer = finder.internalFindViewById(R.id.lf_post_time_container);
        timeLabelView = (TextView) finder.internalFindViewById(R.id.lf_post_time_label);
        timeText = (TextView) finder.internalFindViewById(R.id.lf_post_time);
        depositoryContainer = finder.internalFindViewById(R.id.lf_post_depository_container);
        addressLabel = (TextView) finder.internalFindViewById(R.id.lf_post_depository_label);
        depositoryText = (TextView) finder.internalFindViewById(R.id.lf_post_depository);
        storeRow = finder.internalFindViewById(R.id.lf_post_store_row);
        storeList = (LFStoreListView) finder.internalFindViewById(R.id.lf_post_store_list);
        hintIcon = (ImageView) finder.internalFindViewById(R.id.lf_post_hint_icon);
        submitButton = (Button) finder.internalFindViewById(R.id.lf_post_submit);
        // Each click is attached only when its view exists in the layout; a layout without one
        // leaves that action unwired rather than failing.
        if (submitButton != null)
        {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSubmit();
                }
            });
        }
        if (depositoryContainer != null)
        {
            depositoryContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showStoreList();
                }
            });
        }
        if (timeContainer != null)
        {
            timeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pickDate();
                }
            });
        }
        // Runs after every field and listener above is set, so loadContent can fill and read the
        // whole form.
        loadContent();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<LFPostLostActivity_.IntentBuilder>
    {

        public IntentBuilder(Context context)
        {
            super(context, LFPostLostActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Only an Activity context can receive a result; otherwise the request code is dropped
            // and the form starts as a plain activity.
            if (context instanceof Activity)
            {
                ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else
            {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public LFPostLostActivity_.IntentBuilder editMode(boolean editMode)
        {
            // Stored as a boolean extra under the key that init_ reads with getBoolean.
            return super.extra("editMode", editMode);
        }

        public LFPostLostActivity_.IntentBuilder item(TLfItem item)
        {
            return super.extra("item", item);
        }
    }
}
