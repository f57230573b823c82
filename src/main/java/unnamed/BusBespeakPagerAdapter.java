/*
 * Supplies a ViewPager with one BusBespeakView per TReservation and opens BusLineDetailsActivity
 * for a page's line when it is tapped. instantiateItem builds a position's view only when
 * viewCache lacks it, records it in both views and viewCache, and adds it to the container only on
 * that first build. destroyItem does nothing, so pages stay attached once created.
 * isViewFromObject matches by identity because instantiateItem returns the view itself as the page
 * key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnevia.scc.api.open.bus.TReservation;
import com.belnevia.wisedu.activity.bus.BusLineDetailsActivity;
import com.belnevia.wisedu.activity.bus.widget.BusBespeakView;

import java.util.HashMap;
import java.util.List;
import android.support.v4.view.PagerAdapter;

public class BusBespeakPagerAdapter extends PagerAdapter {
    private List<TReservation> reservations;
    private Context context;
    /**
     * Held per instance. Each constructor sets it to an array sized
     * to its own reservations, with 0 when the list is null.
     */
    private View views[];
    private HashMap<Integer, View> viewCache = new HashMap<>();

    public BusBespeakPagerAdapter(Context context,List<TReservation> reservations) {
        this.context = context;
        this.reservations = reservations;
        if (this.reservations != null) {
            views = new View[reservations.size()];
        } else {
            views = new View[0];
        }
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
    }

    @Override
    public void startUpdate(View view) {
    }

    @Override
    public int getCount() {
        return reservations != null ? reservations.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as changed on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        try {
            // A cached position skips both building and addView, which keeps the same view from
            // being added to the container twice.
            if (!viewCache.containsKey(position)) {
                BusBespeakView bespeakView = new BusBespeakView(context);
                bespeakView.setReservation(reservations.get(position));
                bespeakView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // getDay gives 0 for Sunday through 6 for Saturday, and Sunday is remapped
                        // to 7. weekIndex therefore runs from 1 for Monday to 7 for Sunday; for
                        // example, a Wednesday sends 3.
                        int day = new java.sql.Date(System.currentTimeMillis()).getDay();
                        day = day > 0 ? day : 7;

                        Intent intent = new Intent();
                        intent.setClass(context, BusLineDetailsActivity.class);
                        // The reservation is read at click time, so the line id is whatever the
                        // list holds at this position when the page is tapped.
                        intent.putExtra("lineId", reservations.get(position).getLineId());
                        intent.putExtra("weekIndex", day);
                        context.startActivity(intent);
                    }
                });
                views[position] = bespeakView;
                ((ViewPager) container).addView(views[position]);
                viewCache.put(position, views[position]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return views[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void finishUpdate(View view) {
    }
}
