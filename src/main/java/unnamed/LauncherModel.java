/*
 * Keeps the home grid's rows in LauncherProvider and hands them to the UI. startLoader queues work
 * on a single background thread: it optionally fetches posters and apps from the open services and
 * replaces both tables, then reads both tables back and posts one bind to the main thread. The
 * callback list is shared between threads and guarded by this object's lock; bind copies it before
 * calling out. The static helpers edit single favorite rows directly on the caller's thread, and
 * their changes show up in the next load.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.belnevia.scc.api.internal.application.TApplication;
import com.belnevia.scc.api.internal.application.TUserAppDataOptions;
import com.belnevia.scc.api.internal.application.TUserApplication;
import com.belnevia.scc.api.internal.application.TUserApplicationPage;
import com.belnevia.scc.api.internal.application.TUserApplicationQuery;
import com.belnevia.scc.api.internal.poster.TPoster;
import com.belnevia.scc.api.internal.poster.TPosterDataOptions;
import com.belnevia.scc.api.internal.poster.TPosterLocation;
import com.belnevia.scc.api.internal.poster.TPosterOrderAttr;
import com.belnevia.scc.api.internal.poster.TPosterOrderType;
import com.belnevia.scc.api.internal.poster.TPosterPage;
import com.belnevia.scc.api.internal.poster.TPosterQuery;
import com.belnevia.scc.api.internal.poster.TPosterStatus;
import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.scc.api.open.poster.OPosterService;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.widget.poster.Poster;
import com.belnevia.wisedu.provider.ApplicationInfo;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ProviderContract.FavoritesContract;
import unnamed.ProviderContract.PostersContract;

/**
 * The home grid's model over LauncherProvider: the apps (favorites) and posters stored there.
 * startLoader reads them on a background thread, after fetching the user's desktop apps and the
 * home posters from the server first when asked, and binds them to every registered Callbacks on
 * the main thread.
 */
public class LauncherModel {

    /**
     * Receives one bind on the main thread: onBindStart, bindPosters, bindItems, onBindFinish.
     */
    public interface Callbacks {

        void onBindStart();

        /**
         * Every receiver gets the same list object, so a receiver that edits it changes what later
         * receivers see.
         */
        void bindPosters(ArrayList<Poster> posters);

        /**
         * Items arrive sorted by their stored index, with iconBitmap null for icons that
         * IconLoader has not cached yet.
         */
        void bindItems(ArrayList<ApplicationInfo> items);

        void onBindFinish();
    }

    /**
     * Supplies icons that are already scaled for loadItems; only its memory map is read here, and
     * nothing is downloaded.
     */
    private final IconLoader iconLoader;
    /**
     * Registered receivers; guarded by this object's monitor because both the main thread and the
     * loader thread touch the list.
     */
    private final List<Callbacks> callbacks = new ArrayList<Callbacks>();
    /**
     * One worker thread, so loads queued by repeated startLoader calls run one after another and
     * never interleave their clears and inserts.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts binds and error reports onto the main thread, whichever thread created the model.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both service fields are filled by GuiceLoader.inject in the constructor; each is used only
     * by its fetch method.
     */
    @Inject
    private OApplicationService.Iface applicationService;
    @Inject
    private OPosterService.Iface posterService;

    public LauncherModel(IconLoader iconLoader) {
        this.iconLoader = iconLoader;
        // Injection runs here, so the service fields are set before any refreshing startLoader can
        // reach them.
        GuiceLoader.inject(this);
    }

    public synchronized void addCallbacks(Callbacks c) {
        // Adding the same receiver twice is ignored, so each receiver gets one bind per load.
        if (!callbacks.contains(c)) {
            callbacks.add(c);
        }
    }

    public synchronized void removeCallbacks(Callbacks c) {
        // Removing an unknown receiver does nothing. A receiver removed while a bind is running
        // still receives that bind, because bind iterates a copy.
        callbacks.remove(c);
    }

    /**
     * Loads and binds the home grid. With refresh, the desktop apps and home posters are first
     * fetched from the server and replace the stored ones (a failure keeps them and is reported).
     * A load that is not launching the home screen is skipped while nothing is bound.
     */
    public void startLoader(final Context context, boolean isLaunching, final boolean refresh) {
        synchronized (this) {
            // Only the check is locked; a receiver added right after this still gets the bind,
            // because bind reads the list later on the main thread.
            if (!isLaunching && callbacks.isEmpty()) {
                return;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Both fetches complete before anything is deleted, so a network or server error
                // leaves the stored rows untouched.
                if (refresh) {
                    try {
                        ArrayList<Poster> posters = fetchPosters();
                        ArrayList<ApplicationInfo> items = fetchItems();
                        // Posters and favorites are replaced wholesale; rows added locally, for
                        // example by insertOrUpdateItem, are deleted on refresh.
                        clearItemsAndPosters(context);
                        bulkInsertPosters(context, posters);
                        bulkInsertItems(context, items);
                    } catch (final Exception e) {
                        // The error is reported on the main thread, and the load then continues so
                        // the stored rows are still bound.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ErrorReporter.processException(context, e);
                            }
                        });
                    }
                }
                // Reached after a successful refresh, after a failed one and without any refresh,
                // so in all three cases the UI is bound from the stored rows.
                bind(loadPosters(context), loadItems(context));
            }
        });
    }

    public void insertOrUpdateItem(Context context, ApplicationInfo item) {
        // Rows are matched by appId, not _id. An existing row keeps its position only if
        // item.index still holds it, since values writes the index too.
        if (existsItem(context, item.appId)) {
            updateItemRow(context, item);
        } else {
            // Counts all favorites without a filter and uses the count as the new row's index:
            // with rows 0..3 stored, the new row gets 4. This appends at the end only while the
            // stored indexes run 0..n-1.
            Cursor cursor = context.getContentResolver().query(FavoritesContract.CONTENT_URI, null, null, null, null);
            try {
                item.index = cursor.getCount();
            } finally {
                cursor.close();
            }
            // The inserted row gets a new _id from the table; item.id is not written or updated.
            context.getContentResolver().insert(FavoritesContract.CONTENT_URI, values(item));
        }
    }

    public static boolean existsItem(Context context, long appId) {
        Cursor cursor = context.getContentResolver().query(FavoritesContract.CONTENT_URI, null,
                FavoritesContract.APP_ID + " = ?", new String[] { String.valueOf(appId) }, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Deletes every favorite row with that appId; other rows keep their stored index.
     */
    public static void deleteItem(Context context, long appId) {
        context.getContentResolver().delete(FavoritesContract.CONTENT_URI, FavoritesContract.APP_ID + " = ?",
                new String[] { String.valueOf(appId) });
    }

    /**
     * Overwrites all mapped columns of every row with item's appId, including its index and unread
     * count.
     */
    public static void updateItemRow(Context context, ApplicationInfo item) {
        context.getContentResolver().update(FavoritesContract.CONTENT_URI, values(item), FavoritesContract.APP_ID + " = ?",
                new String[] { String.valueOf(item.appId) });
    }

    /**
     * The app opened by that url shows no unread number any more.
     */
    public static void clearUnreadNum(Context context, String openUrl) {
        // Only UNREAD_NUM is written, so all other columns of the matching rows stay as they are;
        // every row with exactly that open URL is reset.
        ContentValues values = new ContentValues();
        values.put(FavoritesContract.UNREAD_NUM, 0);
        context.getContentResolver().update(FavoritesContract.CONTENT_URI, values, FavoritesContract.OPEN_URL + " = ?",
                new String[] { openUrl });
    }

    public static void clearItemsAndPosters(Context context) {
        // Each delete notifies its own table's URI, so observers of either table hear about the
        // clear.
        context.getContentResolver().delete(FavoritesContract.CONTENT_URI, null, null);
        context.getContentResolver().delete(PostersContract.CONTENT_URI, null, null);
    }

    public static void bulkInsertItems(Context context, ArrayList<ApplicationInfo> items) {
        // Rows are built in list order and inserted by one bulkInsert, which the provider wraps in
        // a single transaction and a single notification; an empty list inserts nothing but still
        // notifies.
        ContentValues[] rows = new ContentValues[items.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = values(items.get(i));
        }
        context.getContentResolver().bulkInsert(FavoritesContract.CONTENT_URI, rows);
    }

    public static void bulkInsertPosters(Context context, ArrayList<Poster> posters) {
        ContentValues[] rows = new ContentValues[posters.size()];
        // Only the poster id, image URL and target URI are stored; their list order becomes _id
        // order, which loadPosters sorts by.
        for (int i = 0; i < rows.length; i++) {
            Poster poster = posters.get(i);
            rows[i] = new ContentValues();
            rows[i].put(PostersContract.POSTER_ID, poster.getId());
            rows[i].put(PostersContract.URL, poster.getUrl());
            rows[i].put(PostersContract.URI, poster.getUri());
        }
        context.getContentResolver().bulkInsert(PostersContract.CONTENT_URI, rows);
    }

    /**
     * Called on the worker thread. The worker does not touch the lists afterwards, so they are
     * passed to the main thread as they are.
     */
    private void bind(final ArrayList<Poster> posters, final ArrayList<ApplicationInfo> items) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<Callbacks> targets;
                synchronized (LauncherModel.this) {
                    // Copying under the lock lets a receiver add or remove receivers from inside
                    // its callbacks without disturbing this loop.
                    targets = new ArrayList<Callbacks>(callbacks);
                }
                // Each receiver gets its four calls in order before the next receiver starts.
                for (Callbacks c : targets) {
                    c.onBindStart();
                    c.bindPosters(posters);
                    c.bindItems(items);
                    c.onBindFinish();
                }
            }
        });
    }

    private ArrayList<ApplicationInfo> loadItems(Context context) {
        ArrayList<ApplicationInfo> items = new ArrayList<ApplicationInfo>();
        // Sorted by the stored index, so the grid follows index order, not insertion order.
        Cursor c = context.getContentResolver().query(FavoritesContract.CONTENT_URI, null, null, null,
                FavoritesContract.ITEM_INDEX);
        try {
            while (c.moveToNext()) {
                ApplicationInfo info = new ApplicationInfo();
                // _id is the provider's row id and is separate from appId, the application id.
                info.id = c.getLong(c.getColumnIndex("_id"));
                info.appId = c.getLong(c.getColumnIndex(FavoritesContract.APP_ID));
                info.title = c.getString(c.getColumnIndex(FavoritesContract.TITLE));
                info.iconUrl = c.getString(c.getColumnIndex(FavoritesContract.ICON_URL));
                info.openUrl = c.getString(c.getColumnIndex(FavoritesContract.OPEN_URL));
                // Stored in the INSTALL_URL column and read back into the field named intallUrl.
                info.intallUrl = c.getString(c.getColumnIndex(FavoritesContract.INSTALL_URL));
                info.downloadUrl = c.getString(c.getColumnIndex(FavoritesContract.DOWNLOAD_URL));
                info.versionName = c.getString(c.getColumnIndex(FavoritesContract.VERSION_NAME));
                info.runType = c.getInt(c.getColumnIndex(FavoritesContract.RUN_TYPE));
                info.operateType = c.getInt(c.getColumnIndex(FavoritesContract.OPERATE_TYPE));
                info.osType = c.getInt(c.getColumnIndex(FavoritesContract.OS_TYPE));
                info.sync = c.getInt(c.getColumnIndex(FavoritesContract.SYNC));
                info.newVersion = c.getInt(c.getColumnIndex(FavoritesContract.NEW_VERSION));
                info.h5 = c.getString(c.getColumnIndex(FavoritesContract.HTML));
                info.unReadNum = c.getInt(c.getColumnIndex(FavoritesContract.UNREAD_NUM));
                info.index = c.getInt(c.getColumnIndex(FavoritesContract.ITEM_INDEX));
                // Only a memory lookup: icons that IconLoader has not cached yet come back null
                // here.
                info.iconBitmap = iconLoader.getIcon(info.iconUrl);
                items.add(info);
            }
        } finally {
            c.close();
        }
        return items;
    }

    private static ArrayList<Poster> loadPosters(Context context) {
        ArrayList<Poster> posters = new ArrayList<Poster>();
        // Ordered by _id, which follows the order in which bulkInsertPosters inserted the rows.
        Cursor c = context.getContentResolver().query(PostersContract.CONTENT_URI, null, null, null, "_id");
        try {
            while (c.moveToNext()) {
                Poster poster = new Poster();
                poster.setId(c.getLong(c.getColumnIndex(PostersContract.POSTER_ID)));
                poster.setUrl(c.getString(c.getColumnIndex(PostersContract.URL)));
                poster.setUri(c.getString(c.getColumnIndex(PostersContract.URI)));
                posters.add(poster);
            }
        } finally {
            c.close();
        }
        return posters;
    }

    /**
     * The user's apps on desktop 0, in their desktop order.
     */
    private ArrayList<ApplicationInfo> fetchItems() throws Exception {
        TUserApplicationQuery query = new TUserApplicationQuery();
        query.setDesktopIds(new HashSet<Short>(Collections.singleton((short) 0)));
        query.setOsTypes(new HashSet<TOSType>(Arrays.asList(TOSType.Android, TOSType.Hybird)));
        query.setOffset(0L);
        // At most 100 apps come back from one call; entries beyond this first page are not
        // fetched.
        query.setLimit(100L);
        TUserAppDataOptions options = new TUserAppDataOptions();
        options.setAll(true);
        // Runs on the loader thread; an exception thrown here propagates to startLoader before any
        // row is deleted.
        TUserApplicationPage page = applicationService.queryUserApplications(query, options);
        // Copied into a new list so that sorting does not reorder the page's own item list.
        List<TUserApplication> apps = new ArrayList<TUserApplication>(page.getItems());
        Collections.sort(apps, new Comparator<TUserApplication>() {
            @Override
            public int compare(TUserApplication a, TUserApplication b) {
                // A missing index counts as 0. For example, indexes 3, null, 1 sort as null, 1, 3,
                // and equal indexes keep server order because the sort is stable.
                return (a.getIndex() == null ? 0 : a.getIndex()) - (b.getIndex() == null ? 0 : b.getIndex());
            }
        });
        ArrayList<ApplicationInfo> items = new ArrayList<ApplicationInfo>();
        for (TUserApplication userApp : apps) {
            TApplication app = userApp.getApp();
            ApplicationInfo info = new ApplicationInfo();
            info.appId = app.getId();
            info.title = app.getName();
            info.iconUrl = ImageUrlBuilder.getAppIconUrl(app.getIcon());
            info.intallUrl = app.getInstallUrl();
            info.downloadUrl = app.getInstallUrl();
            info.openUrl = app.getOpenUrl();
            info.runType = app.getRunType().getValue();
            info.operateType = app.getListType().getValue();
            // The version stays null when the server sends no detail info.
            info.versionName = app.getDetailInfo() != null ? app.getDetailInfo().getVersion() : null;
            info.osType = app.getOsType().getValue();
            info.sync = 1;
            info.h5 = app.getH5();
            // Indexes are renumbered 0, 1, 2... in sorted order, so gaps or duplicates in the
            // server's indexes never reach the table.
            info.index = items.size();
            items.add(info);
        }
        return items;
    }

    /**
     * Up to 5 online home-page posters for Android, by position.
     */
    private ArrayList<Poster> fetchPosters() throws Exception {
        TPosterQuery query = new TPosterQuery();
        query.setStatus(TPosterStatus.ONLINE);
        query.setLocation(TPosterLocation.HOMEPAGE);
        query.setOffset(0);
        query.setLimit(5);
        query.setTPosterOrderAttr(TPosterOrderAttr.POSITION);
        query.setTPosterOrderType(TPosterOrderType.ASC);
        query.setPlatform(TOSType.Android);
        TPosterDataOptions options = new TPosterDataOptions();
        // Only base data is requested, since the id, the image file id and the link all come from
        // getBase().
        options.setBase(true);
        TPosterPage page = posterService.query(query, options);
        ArrayList<Poster> posters = new ArrayList<Poster>();
        for (TPoster item : page.getItems()) {
            Poster poster = new Poster();
            poster.setId(item.getBase().getId());
            // The stored URL is the thumbnail address built from the image file id, while uri
            // keeps the poster's own link.
            poster.setUrl(ImageUrlBuilder.getPosterImageThumbUrl(item.getBase().getIdFile()));
            poster.setUri(item.getBase().getUrl());
            posters.add(poster);
        }
        return posters;
    }

    /**
     * Maps every ApplicationInfo field except id and iconBitmap to a column. Insert, bulk insert
     * and update all share it, so a new column must be added here and in loadItems.
     */
    private static ContentValues values(ApplicationInfo item) {
        ContentValues values = new ContentValues();
        values.put(FavoritesContract.APP_ID, item.appId);
        values.put(FavoritesContract.TITLE, item.title);
        values.put(FavoritesContract.ICON_URL, item.iconUrl);
        values.put(FavoritesContract.OPEN_URL, item.openUrl);
        values.put(FavoritesContract.INSTALL_URL, item.intallUrl);
        values.put(FavoritesContract.DOWNLOAD_URL, item.downloadUrl);
        values.put(FavoritesContract.VERSION_NAME, item.versionName);
        values.put(FavoritesContract.RUN_TYPE, item.runType);
        values.put(FavoritesContract.OPERATE_TYPE, item.operateType);
        values.put(FavoritesContract.OS_TYPE, item.osType);
        values.put(FavoritesContract.SYNC, item.sync);
        values.put(FavoritesContract.NEW_VERSION, item.newVersion);
        values.put(FavoritesContract.HTML, item.h5);
        values.put(FavoritesContract.UNREAD_NUM, item.unReadNum);
        values.put(FavoritesContract.ITEM_INDEX, item.index);
        return values;
    }
}
