/*
 * Wraps the week row adapter so the pinned list can pin section rows.
 */
package unnamed;

import android.widget.BaseAdapter;

import de.halfbit.pinnedsection.PinnedSectionListView;

public class WeekListAdapter extends PinnedSectionWrapperAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    public WeekListAdapter(BaseAdapter baseAdapter) {
        super(baseAdapter);
    }

    /**
     * Receives a view type. Matching TYPE_LABEL (2) selects view type 2, which WeekViewFactory
     * assigns to TYPE_HEADER day rows, so day headers are pinned.
     */
    @Override
    public boolean isItemViewTypePinned(int i) {
        return WeekViewFactory.getInstance().isSectionHeader(i);
    }
}
