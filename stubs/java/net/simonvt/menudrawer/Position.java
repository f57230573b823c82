// Replacement for the MenuDrawer library fork the app was built with (served 3.0.6 lacks setMenuSizeWithoutRefresh): only the members the app calls.
package net.simonvt.menudrawer;

/** The edge of the screen the menu comes from. */
public enum Position {
    /**
     * Unlike MenuDrawer's enum, this one has no START or END.
     */
    LEFT, TOP, RIGHT, BOTTOM
}
