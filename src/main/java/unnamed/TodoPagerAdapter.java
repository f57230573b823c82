package unnamed;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belnevia.wisedu.activity.calendar.app.entity.TEventColumn;

import hirondelle.date4j.DateTime;

import java.util.Date;
import java.util.TimeZone;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TodoPagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    private Date date;

    private TEventColumn eventColumn;

    private boolean delayLoad;

    /**
     * Position that shows the base date; page i shows the base date plus (i - 1000) days. setDate
     * must be called before pages are created.
     */
    public static int centerIndex = 1000;

    private OnTopStateListener listener;

    public TodoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Log.d("TodoPagerAdaper", "getItem: " + i);
        Fragment fragment = null;
        // the first two pages only hold empty placeholder fragments
        if (i == 0 || i == 1) {
            fragment = new Fragment();
        }
        else {
            fragment = new TodoFragment();
            ((TodoFragment) fragment).setListener(getListener());
            if (i == centerIndex) {
                ((TodoFragment) fragment).setEventColumn(eventColumn);
                ((TodoFragment) fragment).setDate(date);
                ((TodoFragment) fragment).setDelayLoad(delayLoad);
            }
            else {
                // The offset is added as calendar days in the default time zone, keeping the time
                // of day. Position 1003 gives the base date plus 3 days; 998 gives minus 2.
                Log.d("calendar", "index : " + (i - centerIndex));
                ((TodoFragment) fragment).setDate(new Date(DateTime.forInstant(date.getTime(), TimeZone.getDefault())
                        .plusDays(i - centerIndex).getMilliseconds(TimeZone.getDefault())));
            }
            fragments.put(i, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the user swipe far in both directions from position 1000.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // An IllegalStateException from the base class is printed and swallowed, and the position
        // is still removed from fragments.
        try {
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        fragments.remove(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OnTopStateListener getListener() {
        return listener;
    }

    public void setListener(OnTopStateListener listener) {
        this.listener = listener;
    }

    public void refreshScrollState(int position) {
        try {
            ((TodoFragment) fragments.get(position)).checkScrollTop();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Returns null when the page at this position is not live.
     */
    public Date getDate(int position) {
        Date ret = null;
        try {
            ret = ((TodoFragment) fragments.get(position)).getDate();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void setEventColumn(TEventColumn eventColumn) {
        this.eventColumn = eventColumn;
    }

    public void setDelayLoad(boolean delayLoad) {
        this.delayLoad = delayLoad;
    }
}
