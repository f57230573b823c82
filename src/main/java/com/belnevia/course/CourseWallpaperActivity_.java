package com.belnevia.course;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import unnamed.AppResources;
import unnamed.ContentViewHook;
import unnamed.ContextScope;
import unnamed.IntentBuilderBase;
import unnamed.ViewFinder;

/**
 * Binds the wallpaper grid and starts its setup once the content view is set.
 */
public final class CourseWallpaperActivity_ extends CourseWallpaperActivity implements ViewFinder, ContentViewHook {
  private final ContextScope injector = new ContextScope();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This activity's injector is the current scope only while initState and super.onCreate run.
    // The previous scope is restored afterwards.
    final ContextScope previousScope = ContextScope.replace(injector);
    initState(savedInstanceState);
    super.onCreate(savedInstanceState);
    ContextScope.replace(previousScope);
    // Setting the content view triggers onViewChanged, which binds themeGrid and then calls
    // setupGrid.
    setContentView(AppResources.layout.activity_course_wallpaper_setting);
  }

  private void initState(Bundle savedInstanceState) {
    ContextScope.register(this);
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


  public static CourseWallpaperIntentBuilder intentBuilder(Context context) {
    return new CourseWallpaperIntentBuilder(context);
  }

  @Override
  public void onViewChanged(ViewFinder view) {
    themeGrid = (GridView) view.findViewById(AppResources.id.theme_grid);
    // Must come after themeGrid is assigned, because setupGrid calls methods on it.
    setupGrid();
  }

  public static class CourseWallpaperIntentBuilder extends IntentBuilderBase<CourseWallpaperIntentBuilder>{

    private Fragment fragment;

    public CourseWallpaperIntentBuilder(Context context) {
      super(context, CourseWallpaperActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
      // When a fragment is set, the result goes to that fragment rather than the starting
      // activity.
      if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        super.startForResult(requestCode);
      }
    }

  }

}
