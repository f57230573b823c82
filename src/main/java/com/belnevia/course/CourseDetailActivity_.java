/*
 * Wires CourseDetailActivity to its intent and layout. onCreate installs its own notifier,
 * registers itself, loads the "course" extra, runs the parent onCreate and then restores the
 * previous notifier. Setting the layout then fires onViewChanged, which looks up the views, hooks
 * up the button and calls refreshViews. The nested builder creates intents that carry the course
 * under the same key the loader reads.
 */
package com.belnevia.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belnevia.scc.api.open.curriculum.TCourse;

import unnamed.R;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class CourseDetailActivity_ extends CourseDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState)
    {
        // Registration goes to whichever notifier is installed, so viewInjector must be swapped in
        // before initInjection. The previous notifier is put back once the parent onCreate is
        // done.
        OnViewChangedNotifier scopestate = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(scopestate);
        // Goes through the int override below, where the base class wraps the layout and sets
        // titleBar before the notifier calls onViewChanged.
        setContentView(R.layout.activity_course_details);
    }

    private void initInjection(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // course is read before the parent onCreate runs and before any view refresh.
        loadCourseExtra();
    }

    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // The notifier fires only after the parent has set the content, so every view lookup in
        // onViewChanged can find its view.
        viewInjector.notifyViewChanged(this);
    }

    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        // These overloads go straight to the platform version, without the title-bar wrapping that
        // the int overload gets.
        super.setContentView(view, layoutparams);
        viewInjector.notifyViewChanged(this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    public static CourseDetailActivityBuilder intent(Context context)
    {
        return new CourseDetailActivityBuilder(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Searches the whole window, so it finds views inside the layout wrapped by the title bar.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews viewFinder)
    {
        courseNameView = (TextView)viewFinder.internalFindViewById(R.id.course_details_course_name);
        commentView = (TextView)viewFinder.internalFindViewById(R.id.course_details_course_comment);
        teacherView = (TextView)viewFinder.internalFindViewById(R.id.course_details_course_teacher);
        classroomView = (TextView)viewFinder.internalFindViewById(R.id.course_details_course_class);
        timeContainer = (ViewGroup)viewFinder.internalFindViewById(R.id.course_details_course_time_container);
        timeView = (TextView)viewFinder.internalFindViewById(R.id.course_details_course_time);
        hintView = (TextView)viewFinder.internalFindViewById(R.id.course_details_course_data);
        moveButton = (Button)viewFinder.internalFindViewById(R.id.course_details_course_move);
        // The click handler is attached only when the button exists in the layout.
        if(moveButton != null)
            moveButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    joinOrDeleteCourse();
                }

            });
        // Runs last, after every view field is assigned.
        refreshViews();
    }

    private void loadCourseExtra()
    {
        android.os.Bundle extras_ = getIntent().getExtras();
        // With no extras, or no "course" key, course stays as it was, which is null on first
        // creation.
        if(extras_ != null)
        {
            if(extras_.containsKey("course"))
                course = (TCourse)extras_.getSerializable("course");
        }
    }

    public void setIntent(Intent newIntent)
    {
        // Reloads course from the new intent but does not call refreshViews, so the views keep
        // showing the old course.
        super.setIntent(newIntent);
        loadCourseExtra();
    }

    public static class CourseDetailActivityBuilder extends ActivityIntentBuilder<CourseDetailActivityBuilder>
    {

        private Fragment fragment;

        public CourseDetailActivityBuilder course(TCourse course)
        {
            // Stores the course under "course", the key loadCourseExtra reads back.
            return super.extra("course", course);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Starts from the fragment if one is set, otherwise from the context if it is an
            // activity. A plain context can only start the activity, so no result comes back.
            if(fragment != null)
                fragment.startActivityForResult(intent, requestCode);
            else
                if (context instanceof Activity)
                {
                    ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
                } else
                {
                    context.startActivity(intent, lastOptions);
                }
            return new PostActivityStarter(context);
        }

        public CourseDetailActivityBuilder(Context context)
        {
            // Targets CourseDetailActivity_, so the wiring above runs when the screen opens.
            super(context, CourseDetailActivity_.class);
        }
    }

}
