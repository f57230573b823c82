/*
 * Shows a list of enabled application categories with an extra first row for all categories, and
 * hands the user's choice back to the caller. getCategory asks the application service for the
 * categories and, once they arrive, wraps them in a CAdapter that becomes the list's adapter.
 * Tapping a row posts that row's TAppCategory on the default EventBus and closes the activity. The
 * first row is a fresh category with id -1, so subscribers can tell it apart from a real category.
 */
package com.belnevia.wisedu.activity.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.belnevia.scc.api.internal.application.TAppCategory;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.scc.api.type.TStatus;
import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActionCallback;
import unnamed.ProgressDialogUtils;
import unnamed.ThemePrefs;
import de.greenrobot.event.EventBus;

public class AppCategoryActivity extends AbsFragmentActivity {
  ListView cListView;
  @Inject
  OApplicationService.AsyncIface oApplicationService;
  /**
   * Compared with each row position in getView to decide whether the check mark is visible; -1
   * matches no row.
   */
  int selectedIndex = -1;
  CAdapter cAdapter;
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.app_category_list);
      cListView =(ListView) findViewById(R.id.app_category_listview);
      getCategory();
      cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view,
                  int position, long id) {
              // getItem builds the posted object: position 0 gives a new category with id -1, and
              // any other position gives the fetched list entry at position - 1.
              EventBus.getDefault().post(cAdapter.getItem(position));
              finish();
          }
      });
  }
  private void getCategory(){
      // The loading dialog is hidden in both callbacks, so it closes whether the request succeeds
      // or fails.
      ProgressDialogUtils.showLoading(this);
      //status
      Set<TStatus> status = new HashSet<TStatus>();
      status.add(TStatus.ENABLED);
      oApplicationService.listAppCategory("", status, new ActionCallback<List<TAppCategory>>(){
          @Override
          public void onComplete(List<TAppCategory> obj) {
              // A null list still gives an adapter with the single all-categories row, because
              // getCount and getView treat row 0 separately.
              cAdapter = new CAdapter(obj);
              cListView.setAdapter(cAdapter);
              ProgressDialogUtils.hideLoading();
          }

          @Override
          public void onError(Exception ex) {
              // On failure no adapter is set, so the list stays empty and no row can be tapped.
              ProgressDialogUtils.hideLoading();
          }} );
  }
  @Override
  public void initTitleBar(TitleBar titleBar) {
      super.initTitleBar(titleBar);
      titleBar.setMode(3);
      titleBar.setTitleName("类别");
      titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
  }
  
  class CAdapter extends BaseAdapter{
      List<TAppCategory> tAppCategories;
      public CAdapter(List<TAppCategory> tAppCategories){
          this.tAppCategories = tAppCategories;
      }
      @Override
    public int getCount() {
         // Adds one row in front of the fetched categories. For example, 3 categories give 4 rows
         // and a null list gives 1.
         return (tAppCategories!=null)?(tAppCategories.size()+1):1;
    }
    @Override 
    public TAppCategory getItem(int position) {
        TAppCategory appCategory;
        // Row 0 stands for all categories; every later row maps to list index position - 1. For
        // example, position 2 maps to index 1.
        if (position == 0) {
            appCategory = new TAppCategory();
            appCategory.setId(-1L);
        }else {
            appCategory = tAppCategories.get(position - 1);
        }

        return appCategory;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; the click handler works from the position instead.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
          // Inflates a row and caches its two views in a ViewHolder only when no recycled view is
          // supplied. A recycled view gets its holder back from the tag.
          if (convertView == null) {
              holder = new ViewHolder();
              convertView = LayoutInflater.from(AppCategoryActivity.this).inflate(R.layout.app_category_list_item,
                      null);
              holder.categoryName = (TextView) convertView.findViewById(R.id.app_category_name);
              holder.categorySelected = (ImageView) convertView.findViewById(R.id.app_category_selected);
              convertView.setTag(holder);
          } else {
              holder = (ViewHolder) convertView.getTag();
          }
          // Uses the same offset as getItem, so the label and the posted item always describe the
          // same row.
          if (position == 0) {
              holder.categoryName.setText("所有分类");
          } else {
              holder.categoryName.setText(tAppCategories.get(position - 1).getName());
          }
        if (selectedIndex == position) {
             holder.categorySelected.setVisibility(View.VISIBLE);
        }else {
       holder.categorySelected.setVisibility(View.INVISIBLE);
        }
        
        return convertView;
    }

  }
  /**
   * Holds a row's name text and its selection marker, so a recycled row skips the findViewById
   * lookups.
   */
  class ViewHolder {
      TextView categoryName;
      ImageView categorySelected;
  }
}
