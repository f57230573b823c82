// Replacement for the MenuDrawer library fork the app was built with (served 3.0.6 lacks setMenuSizeWithoutRefresh): only the members the app calls.
package net.simonvt.menudrawer;

import android.content.Context;

/** The drawer that attach() makes. */
public class DraggableDrawer extends MenuDrawer {

    DraggableDrawer(Context context, Position position) {
        super(context, position);
    }

    /** Fork: changes the menu size without telling the listener of a slide. */
    public void setMenuSizeWithoutRefresh(int size) {
        menuSize = size;
        applyMenuSize();
    }
}
