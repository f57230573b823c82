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

import unnamed.AppResources;
import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.IntentBuilderBase;
import unnamed.ViewFinder;

/**
 * Binds the views and the "userTerm" extra for CourseSettingsActivity. Every setContentView
 * overload rebinds the view fields through onViewChanged.
 */
public final class CourseSettingsActivity_ extends CourseSettingsActivity implements ViewFinder, ContentViewHook {
  private final ContextScope injector = new ContextScope();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this activity's injector the current scope while initState and super.onCreate run, so
    // registrations land in it. The previous scope is restored afterwards.
    final ContextScope previousScope = ContextScope.replace(injector);
    // Runs before super.onCreate, so userTerm is already set when the parent's onCreate runs.
    initState(savedInstanceState);
    super.onCreate(savedInstanceState);
    ContextScope.replace(previousScope);
    // The content view is set only after super.onCreate, so the view fields are still null inside
    // the parent's onCreate.
    setContentView(AppResources.layout.activity_course_settings);
  }

  private void initState(Bundle savedInstanceState) {
    ContextScope.register(this);
    loadUserTerm();
  }

  @Override
  public void setContentView(int arg) {
    super.setContentView(arg);
    injector.notifyViews(this);
  }


  @Override
  public void setContentView(View arg0, ViewGroup.LayoutParams arg1) {
    super.setContentView(arg0, arg1);
    injector.notifyViews(this);
  }


  @Override
  public void setContentView(View arg) {
    super.setContentView(arg);
    injector.notifyViews(this);
  }


  public static CourseSettingsIntentBuilder intentBuilder(Context context) {
    return new CourseSettingsIntentBuilder(context);
  }

  @Override
  public void onViewChanged(ViewFinder view) {
    courseModeRow = (LinearLayout) view.findViewById(AppResources.id.mode_container);
    termText = (TextView) view.findViewById(AppResources.id.year);
    syncTimeText = (TextView) view.findViewById(AppResources.id.sync);
    syncRow = (LinearLayout) view.findViewById(AppResources.id.sync_container);
    courseModeText = (TextView) view.findViewById(AppResources.id.mode);
    newFlagText = (TextView) view.findViewById(AppResources.id.sync_new);
    backgroundView = (ImageView) view.findViewById(AppResources.id.wallpaper);
    backgroundRow = (LinearLayout) view.findViewById(AppResources.id.wallpaper_container);
    termRow = (LinearLayout) view.findViewById(AppResources.id.year_container);
    // Each row is optional in the layout. A missing row simply gets no click listener.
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
    // Runs last, so initViews sees every view field and listener already assigned.
    initViews();
  }

  private void loadUserTerm() {
    Intent intent_ = getIntent();
    Bundle extras_ = intent_.getExtras();
    // If there are no extras or the key is absent, userTerm keeps its current value.
    if (extras_ != null) {
      if (extras_.containsKey("userTerm")) {
        userTerm = (com.belnevia.course.entity.Term) extras_.getSerializable("userTerm");
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // A new intent reloads userTerm, but one without the extra leaves the old term in place.
    loadUserTerm();
  }

  public static class CourseSettingsIntentBuilder extends IntentBuilderBase<CourseSettingsIntentBuilder>{

    private Fragment fragment;

    public CourseSettingsIntentBuilder(Context context) {
      super(context, CourseSettingsActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
      // When a fragment is set, the result is delivered to that fragment instead of the calling
      // activity.
      if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        super.startForResult(requestCode);
      }
    }

    public CourseSettingsIntentBuilder setUserTerm(com.belnevia.course.entity.Term value) {
      // The key must match the one read in loadUserTerm.
      return super.extra("userTerm", value);
    }

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 0 is treated as the wallpaper screen's result. Other codes are ignored here.
    switch (requestCode) {
      case 0:
        onWallpaperResult(resultCode);
        break;
      default: break;
    }
  }
}
