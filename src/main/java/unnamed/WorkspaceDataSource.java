/*
 * Three callbacks of a drop target, each given the drag source, finger position, grab offset, drag
 * view and payload.
 */
package unnamed;

import com.belnevia.sdk.ui.view.advance.lancher.DragView;

/**
 * The drop target of a DragController. Coordinates are the finger's, relative to the controller's
 * scroll view; xOffset and yOffset are where the finger holds the dragged view.
 */
public interface WorkspaceDataSource {

    void onDragOver(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    /**
     * Returns whether a drop at this point is taken.
     */
    boolean acceptDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    void onDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);
}
