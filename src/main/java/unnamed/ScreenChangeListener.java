/*
 * Lets the drag controller turn the visible screen one step either way during a drag.
 */
package unnamed;

/**
 * Asked by DragController to turn to the neighbouring screen while a drag rests near an edge.
 */
public interface ScreenChangeListener {

    void scrollLeft();

    void scrollRight();
}
