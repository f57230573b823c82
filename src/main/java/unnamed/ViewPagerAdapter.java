/*
 * Pages a fixed list of prebuilt views in a ViewPager, adding each view to the pager when its page
 * is instantiated and removing it when the page is destroyed.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.view.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter{
	/**
	 * A copy of the constructor's list; the page count never changes after construction.
	 */
	private List<View> views = new ArrayList<View>();

	public ViewPagerAdapter(List<View> views){
        this.views.addAll(views);
    }

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity check is enough.
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View view = views.get(position);
		// A view that already has a parent is not added again, since adding such a view throws.
		if(view.getParent() == null){
            ((ViewPager)container).addView(view);
        }

		return view;
	}
}
