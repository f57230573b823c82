/*
 * Static access to one int preference, and a lookup of the title-bar colour indexed by it.
 */
package unnamed;

import android.content.Context;

/**
 * The chosen home theme (0 default, 1 tabs, 2 slider), kept in the "theme" preferences, and the
 * title-bar colour that goes with it.
 */
public final class ThemePrefs {

    private static final String PREFS = "theme";
    private static final String KEY_THEME = "theme";

    /**
     * One entry per theme index 0 to 2.
     */
    private static final int[] TITLE_BAR_COLORS = { R.color.c02baf4, R.color.c545454, R.color.cff722c };

    public static int getTheme(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_THEME, 0);
    }

    public static void setTheme(Context context, int theme) {
        // commit writes synchronously, so a getTheme right after sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_THEME, theme).commit();
    }

    /**
     * Colour resource for title-bar backgrounds in the current theme.
     */
    public static int getThemeColor(Context context) {
        int theme = getTheme(context);
        // Any stored value outside 0..2, such as 5 or -1, falls back to entry 0.
        return TITLE_BAR_COLORS[theme >= 0 && theme < TITLE_BAR_COLORS.length ? theme : 0];
    }

    private ThemePrefs() {
    }
}
