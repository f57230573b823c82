/*
 * Wires the wallpaper screen onto CourseWallpaperActivity, following the same order as the
 * settings screen. onCreate puts its own notifier in scope, registers this activity, runs the
 * parent's onCreate, restores the earlier notifier and sets the layout. Every setContentView
 * override fires the notifier, and onViewChanged then binds themeGrid and calls setupGrid. The
 * nested builder starts this screen with an intent that has no extras.
 */
package com.belnevia.course;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belnevia.szjsxy.R;
import android.app.Activity;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.builder.PostActivityStarter;

public final class CourseWallpaperActivity_ extends CourseWallpaperActivity implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    final OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(injector);
    // Only registers the listener; this screen reads no intent extras.
    initState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousScope);
    // The setContentView override notifies injector, so onViewChanged, and therefore setupGrid,
    // runs right after the layout is inflated.
    setContentView(R.layout.activity_course_wallpaper_setting);
  }

  private void initState(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int arg) {
    super.setContentView(arg);
    // Each setContentView call rebinds themeGrid and runs setupGrid again, which creates a new
    // adapter and reloads the saved wallpaper.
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


  public static CourseWallpaperIntentBuilder intent(Context context) {
    return new CourseWallpaperIntentBuilder(context);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews view) {
    // themeGrid is null if the layout has no theme_grid view, and setupGrid would then fail when
    // it sets the adapter.
    themeGrid = (GridView) view.internalFindViewById(R.id.theme_grid);
    setupGrid();
  }

  public static class CourseWallpaperIntentBuilder extends ActivityIntentBuilder<CourseWallpaperIntentBuilder>{

    private Fragment fragment;

    public CourseWallpaperIntentBuilder(Context context) {
      super(context, CourseWallpaperActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Prefers a set fragment, then an Activity context so that the result returns to it; any
      // other context starts the screen without a result.
      if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent, lastOptions);
        }
      }
      return new PostActivityStarter(context);
    }

  }

}
