/*
 * Drives a ViewPager from a PageTypeBuilder: the count, titles and new fragments all come from the
 * builder by position. instantiateItem records each fragment the pager settles on, so other code
 * can reach a live page later.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Fragment pager over the pages of a PageTypeBuilder; getFragment gives the page's fragment once
 * the pager has made it.
 */
public class LostFoundPagerAdapter extends FragmentStatePagerAdapter {

    private final PageTypeBuilder pages;
    /**
     * Position to fragment, filled only in instantiateItem; a position the pager has not made yet
     * gives null from getFragment.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public LostFoundPagerAdapter(FragmentManager fm, PageTypeBuilder pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.createFragment(position);
    }

    @Override
    public int getCount() {
        return pages.getCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.getTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super either reuses the fragment it already holds for this position or calls getItem for
        // a new one, so recording what it returns keeps the map pointing at the fragment actually
        // shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
