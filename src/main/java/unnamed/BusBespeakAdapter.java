/*
 * Feeds a ListView with one row per TCar from a list the adapter holds by reference, showing the
 * car's icon, model, number with brand, and seat count. The constructor stores the list and
 * derives image options from ImageOptions.CORNER_OPTIONS. getView inflates or recycles a row,
 * reaches its child views through a ViewHolder kept in the row's tag, and reads every field
 * straight from cars at the given position. addAll appends into that same list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.scc.api.open.bus.TCar;
import com.belnevia.szjsxy.R;

import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class BusBespeakAdapter extends BaseAdapter {

    Context mContext;
    private List<TCar> cars;
    private DisplayImageOptions mOptions;
    public BusBespeakAdapter(Context context,List<TCar> carList) {
        mContext = context;
        cars = carList;

        // Starts from the corner options and shows com_bg_img both while an icon loads and when it
        // fails, so a recycled row shows the placeholder rather than the previous car's picture
        // while loading.
        mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.CORNER_OPTIONS).showImageOnLoading(R.drawable.com_bg_img)
                .showImageOnFail(R.drawable.com_bg_img).build();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return cars != null ? cars.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Appends to the list given to the constructor, which the caller also holds, so both see the
     * new cars. Null or empty input is ignored, and redrawing is left to the caller through
     * notifyDataSetChanged.
     */
    public void addAll(List<TCar> carList) {
        if (carList == null || carList.size() <= 0) {
            return;
        }
        for (TCar car : carList) {
            cars.add(car);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.bus_bespeak_item_view, null);

            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.bus_bespeak_img);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.bus_bespeak_name);
            holder.msgText = (TextView) convertView
                    .findViewById(R.id.bus_bespeak_msg);

            holder.seatText = (TextView) convertView.findViewById(R.id.bus_bespeak_left_seat);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An icon id of 0 is not requested; the URL built from -1L is used in its place, with the
        // same placeholder options.
        if (cars.get(position).getIconId() != 0L) {
            ImageLoader.getInstance().displayImage(
                    ImageUrlBuilder.getBusIconUrl(cars.get(position).getIconId()),
                    holder.imageView, mOptions);
        } else {
            ImageLoader.getInstance().displayImage(ImageUrlBuilder.getBusIconUrl(-1L),
                    holder.imageView, mOptions);
        }

        holder.nameText.setText(cars.get(position).getModel());
        holder.msgText.setText(mContext.getString(R.string.bus_bus_msginfo, cars.get(position).getNo(), cars.get(position).getBrand()));
        holder.seatText.setText(mContext.getString(R.string.bus_bespeak_load_count, String.valueOf(cars.get(position).getSeats())));
        return convertView;

    }

    /**
     * 类中需要缓存的东西
     *
     */
    class ViewHolder {
        private ImageView imageView;
        private TextView nameText;
        private TextView msgText;
        private TextView seatText;
    }
}
