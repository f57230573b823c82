package unnamed;

import android.view.View;

/**
 * Where a drag starts. DragController tells it how the drag ended.
 */
public interface DragSource {

    /**
     * success is false when the drop target refused the drop or there was none.
     */
    void onDropCompleted(View target, boolean success);
}
