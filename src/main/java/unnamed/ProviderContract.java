/*
 * Names the launcher's content provider: its authority and, for each of its two tables, the table
 * name, content URI and column names. Callers build queries and inserts from these constants, so
 * the strings match the provider's side. The outer class and both nested classes only hold
 * constants.
 */
package unnamed;

import android.net.Uri;

/**
 * The home screen's content provider (LauncherProvider): the apps placed on the home grid
 * (favorites) and the home posters.
 */
public final class ProviderContract {

    /**
     * Must match the authority the provider declares, or resolving a CONTENT_URI finds no
     * provider.
     */
    public static final String AUTHORITY = "com.belnevia.szjsxy.launcher";

    /**
     * Apps on the home grid, one row each, in grid order by item_index.
     */
    public static final class FavoritesContract {

        public static final String TABLE = "favorites";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE);

        public static final String APP_ID = "app_id";
        public static final String TITLE = "title";
        public static final String ICON_URL = "icon_url";
        public static final String OPEN_URL = "open_url";
        public static final String INSTALL_URL = "install_url";
        public static final String DOWNLOAD_URL = "download_url";
        public static final String VERSION_NAME = "version_name";
        public static final String RUN_TYPE = "run_type";
        public static final String OPERATE_TYPE = "operate_type";
        public static final String OS_TYPE = "os_type";
        public static final String SYNC = "sync";
        public static final String NEW_VERSION = "new_version";
        public static final String HTML = "html";
        public static final String UNREAD_NUM = "unread_num";
        /**
         * Sorting by this column gives the grid order.
         */
        public static final String ITEM_INDEX = "item_index";
    }

    /**
     * Posters on the first home screen, in the order stored.
     */
    public static final class PostersContract {

        public static final String TABLE = "posters";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE);

        public static final String POSTER_ID = "poster_id";
        public static final String URL = "url";
        /**
         * URL and URI are two separate columns, "url" and "uri"; keep them apart.
         */
        public static final String URI = "uri";
    }

    private ProviderContract() {
    }
}
