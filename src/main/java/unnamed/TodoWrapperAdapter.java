/*
 * Wraps the day row adapter so PinnedSectionListView can pin header rows.
 */
package unnamed;

import android.widget.BaseAdapter;

import de.halfbit.pinnedsection.PinnedSectionListView;

public class TodoWrapperAdapter extends PinnedSectionWrapperAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    public TodoWrapperAdapter(BaseAdapter baseAdapter) {
        super(baseAdapter);
    }


    /**
     * The argument is a view type. MonthViewFactory gives TYPE_HEADER rows view type 2, which
     * equals TYPE_HEADER, so those rows are pinned.
     */
    @Override
    public boolean isItemViewTypePinned(int i) {
        return MonthViewFactory.getInstance().isSectionHeader(i);
    }
}
