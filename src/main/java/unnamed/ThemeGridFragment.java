/*
 * Shows a grid of selectable app themes and switches the app's main screen when one is picked. The
 * theme_configuration string decides which of three prebuilt entries go into the shared list. The
 * inner adapter renders them and shows a marker on the entry whose index matches the stored
 * preference. Choosing another theme starts the matching main activity, stores the index, and
 * finishes the current activity. themeGrid must be assigned before loadThemes runs, as the
 * subclass does in onViewChanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.MainActivity;
import com.belnevia.wisedu.activity.StyleTabMainActivity;
import com.belnevia.wisedu.activity.theme.MainSliderActivity_;
import com.belnevia.wisedu.entity.ThemeEntity;

import java.util.ArrayList;
import java.util.List;

public class ThemeGridFragment extends BaseFragment2 {

    GridView themeGrid;

    private Context mContext;
    private ThemeAdapter adapter; // 适配器
    /**
     * Shared with the adapter by reference; initData clears and refills it, so a reload reuses the
     * same list object.
     */
    private List<ThemeEntity> themeList = new ArrayList<ThemeEntity>(); // 主题数据

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    void loadThemes(){
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Every bitmap is decoded eagerly. Any exception or OutOfMemoryError is only logged, and
        // the grid then gets no new adapter.
        try {
            //图标默认1或2,默认的排在前面
            themeList.clear();
            ThemeEntity theme = new ThemeEntity();
            theme.setName(getString(R.string.theme_default));
            theme.setThemeBg(BitmapFactory.decodeResource(getResources(),
                    R.drawable.com_bg_4));

            ThemeEntity theme2 = new ThemeEntity();
            theme2.setName(getString(R.string.theme_night));
            theme2.setThemeBg(BitmapFactory.decodeResource(getResources(),
                    R.drawable.com_bg_1));

            ThemeEntity theme3 = new ThemeEntity();
            theme3.setName(getString(R.string.theme_gray));
            theme3.setThemeBg(BitmapFactory.decodeResource(getResources(),
                    R.drawable.com_bg_5));
            // A value containing a comma shows all three themes, "1" shows only the default theme
            // and "2" only the night theme. An empty or any other value leaves the list empty, and
            // the gray theme appears only in the comma case.
            if(null != getString(R.string.theme_configuration)
                    && !getString(R.string.theme_configuration).equals("")){
                if(getString(R.string.theme_configuration).contains(",")){
                    themeList.add(theme);
                    themeList.add(theme2);
                    themeList.add(theme3);
                }else if(getString(R.string.theme_configuration).equals("1")){
                    themeList.add(theme);
                }else if(getString(R.string.theme_configuration).equals("2")){
                    themeList.add(theme2);
                }
            }
            adapter = new ThemeAdapter(themeList, mContext);
            // themeGrid must already be bound; otherwise the resulting exception is only logged by
            // the catch below.
            themeGrid.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * @ClassName: ThemeAdapter
     * @Description: 主题适配器
     */
    class ThemeAdapter extends BaseAdapter {

        private Context context;

        private List<ThemeEntity> themes;

        private LayoutInflater inflater;

        public ThemeAdapter(List<ThemeEntity> themes, Context context) {
            this.context = context;
            this.themes = themes;
        }

        @Override
        public int getCount() {
            return themes.size();
        }

        @Override
        public Object getItem(int position) {
            return themes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a row is inflated and its views cached in a ViewHolder tag only
            // when the grid supplies no convertView.
            if (convertView == null) {
                holder = new ViewHolder();
                inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.theme_grid_list_item,
                        null);
                holder.iconView = (ImageView) convertView
                        .findViewById(R.id.theme_icon);
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.theme_name);
                holder.selectedView = (TextView) convertView
                        .findViewById(R.id.theme_is_selected);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.iconView.setImageBitmap(themes.get(position).getThemeBg());
            holder.nameView.setText(themes.get(position).getName());
            // State and click listener are rebound on every call because a recycled row may have
            // shown another theme.
            bindItemState(position, holder.selectedView, convertView);

            return convertView;
        }

        public void bindItemState(final int position, final View stateView,
                                  View itemView) {
            // 仅配置第二个主题时，列表中的唯一项对应主题1
            final int themeIndex = "2".equals(getString(R.string.theme_configuration)) ? 1 : position;
            // The marker is visible only on the row whose index equals the stored theme, so its
            // visibility also serves as the is-current flag that the click handler reads.
            if (ThemePrefs.getTheme(mContext) == themeIndex) {
                stateView.setVisibility(View.VISIBLE);
            } else {
                stateView.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 当点击的是当前主题的时候，只做提示
                    if (stateView.getVisibility() == View.VISIBLE) {
                        ToastUtils.showToast(mContext,
                                getString(R.string.ChangeStyle_style_ing));
                    } else {
                        // 默认主题
                        if (themeIndex == 0) {
                            doActivity(MainActivity.class);
                            ThemePrefs.setTheme(mContext, themeIndex);
                        } else if (themeIndex == 1){
                            doActivity(StyleTabMainActivity.class);
                            ThemePrefs.setTheme(mContext, themeIndex);
                        }else if(themeIndex == 2){
                            doActivity(MainSliderActivity_.class);
                            ThemePrefs.setTheme(mContext, themeIndex);
                        } else {
                            ToastUtils.showToast(mContext,"暂不支持此主题！");
                            return;
                        }

                        ToastUtils.showToast(mContext,
                                getString(R.string.ChangeStyle_style_alter));
                        // After a switch the grid refreshes, this fragment's activity finishes,
                        // and ActivityTracker is asked to close activities given the current one
                        // and true.
                        notifyDataSetChanged();
                        getActivity().finish();
                        ActivityTracker.getInstance().closeActivities(getActivity(), true);
                    }
                }
            });
        }

        class ViewHolder {
            ImageView iconView;
            TextView nameView;
            TextView selectedView;
        }

    }
}
