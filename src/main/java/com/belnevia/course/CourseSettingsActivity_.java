/*
 * Wires the course settings screen onto CourseSettingsActivity. onCreate puts its own notifier in
 * scope, reads the "userTerm" extra into currentTerm, runs the parent's onCreate, restores the
 * earlier notifier and then sets the layout. Each setContentView override fires the notifier,
 * which calls onViewChanged. onViewChanged looks up the rows and labels, attaches click handlers
 * to four rows and finally calls initViews. The nested builder makes intents that carry the term
 * under the same key, and onActivityResult sends request code 0 to onWallpaperResult.
 */
package com.belnevia.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.course.entity.Term;

import com.belnevia.szjsxy.R;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class CourseSettingsActivity_ extends CourseSettingsActivity implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns whatever notifier was in scope, so it can be put back after the
    // parent's onCreate; while injector is in scope, the registration in initState attaches this
    // activity to injector.
    final OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(injector);
    // Runs before super.onCreate, so currentTerm is already set when the parent's onCreate runs.
    initState(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restores the earlier notifier so that listeners registered later are not added to this
    // activity's injector.
    OnViewChangedNotifier.replaceNotifier(previousScope);
    // Runs after the notifier is restored; the override below still notifies injector, so
    // onViewChanged sees the inflated views.
    setContentView(R.layout.activity_course_settings);
  }

  private void initState(Bundle savedInstanceState) {
    // Adds this activity to the notifier currently in scope, which is injector, so
    // notifyViewChanged on injector reaches onViewChanged.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    loadUserTerm();
  }

  @Override
  public void setContentView(int arg) {
    super.setContentView(arg);
    // Every setContentView variant ends here, so view fields are bound only once a layout exists
    // and are bound again if the content is replaced.
    injector.notifyViewChanged(this);
  }


  @Override
  public void setContentView(View arg0, ViewGroup.LayoutParams arg1) {
    super.setContentView(arg0, arg1);
    injector.notifyViewChanged(this);
  }


  @Override
  public void setContentView(View arg) {
    super.setContentView(arg);
    injector.notifyViewChanged(this);
  }


  public static CourseSettingsIntentBuilder intent(Context context) {
    return new CourseSettingsIntentBuilder(context);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Delegates to Activity.findViewById; the generic return type lets onViewChanged cast to each
    // widget type.
    return findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews view) {
    // A field is null when the layout has no view with that id; the null checks below then skip
    // the click handler for that row.
    courseModeRow = (LinearLayout) view.internalFindViewById(R.id.mode_container);
    termText = (TextView) view.internalFindViewById(R.id.year);
    syncTimeText = (TextView) view.internalFindViewById(R.id.sync);
    syncRow = (LinearLayout) view.internalFindViewById(R.id.sync_container);
    courseModeText = (TextView) view.internalFindViewById(R.id.mode);
    newFlagText = (TextView) view.internalFindViewById(R.id.sync_new);
    backgroundView = (ImageView) view.internalFindViewById(R.id.wallpaper);
    backgroundRow = (LinearLayout) view.internalFindViewById(R.id.wallpaper_container);
    termRow = (LinearLayout) view.internalFindViewById(R.id.year_container);
    if (syncRow != null) {
      syncRow.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
          CourseSettingsActivity_.this.showSyncDialog();
        }
      });
    }
    if (termRow != null) {
      termRow.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
          CourseSettingsActivity_.this.showTermPicker();
        }
      });
    }
    if (courseModeRow != null) {
      courseModeRow.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
          CourseSettingsActivity_.this.onCourseModeClick();
        }
      });
    }
    if (backgroundRow != null) {
      backgroundRow.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
          CourseSettingsActivity_.this.openWallpaper();
        }
      });
    }
    // Called last, so initViews can read every view field and currentTerm, which was loaded before
    // super.onCreate.
    initViews();
  }

  private void loadUserTerm() {
    Intent intent_ = getIntent();
    Bundle extras_ = intent_.getExtras();
    // If there are no extras or the key is absent, currentTerm keeps its current value.
    if (extras_ != null) {
      if (extras_.containsKey("userTerm")) {
        // The cast expects the Serializable that the builder's userTerm method stored under this
        // key; a value of another type would throw ClassCastException.
        currentTerm = (com.belnevia.course.entity.Term) extras_.getSerializable("userTerm");
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // A new intent reloads currentTerm, but one without the extra leaves the old term in place.
    loadUserTerm();
  }

  /**
   * Builds intents aimed at CourseSettingsActivity_ and starts it, with a result when the starter
   * can receive one.
   */
  public static class CourseSettingsIntentBuilder extends ActivityIntentBuilder<CourseSettingsIntentBuilder>{

    private Fragment fragment;

    public CourseSettingsIntentBuilder(Context context) {
      super(context, CourseSettingsActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Uses the fragment when one is set, otherwise an Activity context, so that the result comes
      // back to that caller.
      if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
        } else {
          // A context that is not an Activity cannot receive a result, so the screen is started
          // without one and requestCode is dropped.
          context.startActivity(intent, lastOptions);
        }
      }
      return new PostActivityStarter(context);
    }

    /**
     * Uses the "userTerm" key that loadUserTerm reads, so the term passed here becomes currentTerm
     * in the started screen.
     */
    public CourseSettingsIntentBuilder userTerm(com.belnevia.course.entity.Term value) {
      return super.extra("userTerm", value);
    }

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 0 is handled, and it goes to onWallpaperResult; results for any other code
    // are ignored here.
    switch (requestCode) {
      case 0:
        onWallpaperResult(resultCode);
        break;
      default: break;
    }
  }
}
