/*
 * Collects pages in three parallel lists with one entry per page in each, so index i of every list
 * describes page i. Each add call appends its pages after the earlier ones. The pager calls
 * createFragment for a position, and each call makes a fresh fragment by reflection.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a fragment pager: one page per data item, each a new fragment of the given class
 * whose arguments carry the item under "data" (an int page type, or a Serializable).
 */
public class PageTypeBuilder {

    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<Object> pageData = new ArrayList<>();
    private final List<String> pageTitles = new ArrayList<>();

    public void add(Class<? extends Fragment> fragmentClass, List<?> data) {
        add(fragmentClass, data, null);
    }

    /** Titles pair up with the data by index. */
    public void add(Class<? extends Fragment> fragmentClass, List<?> data, List<String> titles) {
        // E.g. a class with data [1, 2] and titles ["A", "B"] adds two pages titled A and B;
        // without titles both titles are null, and a titles list shorter than data throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < data.size(); i++) {
            fragmentClasses.add(fragmentClass);
            pageData.add(data.get(i));
            pageTitles.add(titles == null ? null : titles.get(i));
        }
    }

    public int getCount() {
        return pageData.size();
    }

    public String getTitle(int position) {
        return pageTitles.get(position);
    }

    public Fragment createFragment(int position) {
        try {
            // newInstance needs a public no-argument constructor on the fragment class.
            Fragment fragment = fragmentClasses.get(position).newInstance();
            Bundle args = new Bundle();
            Object data = pageData.get(position);
            // Integers go in as ints, so fragments read them with getInt; any other item must be
            // Serializable or the cast throws ClassCastException.
            if (data instanceof Integer) {
                args.putInt("data", (Integer) data);
            } else {
                args.putSerializable("data", (Serializable) data);
            }
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the page " + position, e);
        }
    }
}
