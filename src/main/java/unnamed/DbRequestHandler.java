/*
 * Dispatches on the request key to one DbManager call and returns a response carrying the same
 * key. Only queries set response data; writes return the response empty. Keys 6 to 20 work on
 * YellowPageEntity rows.
 */
package unnamed;

import com.belnevia.sdk.db.DbManager;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.wisedu.activity.yellowpage.YellowPageEntity;
import com.google.inject.Inject;

import java.util.List;

/**
 * Handles the app's requests over the local database (DbManager). The response carries the
 * request's key.
 */
public class DbRequestHandler extends AppCommand {

    /**
     * Sent on logout: every table is emptied.
     */
    public static final int CLEAR = 4096;

    /**
     * Sort order shared by the yellow page queries: px first, then name.
     */
    private static final String YELLOW_PAGE_ORDER = "px, name";

    @Inject
    private DbManager dbManager;

    @Override
    public Response execute(Request request) throws Exception {
        Response response = new Response(request.getKey());
        switch (request.getKey()) {
            case CLEAR:
                dbManager.clear();
                break;
            // yellow pages, local table t_yellowpage
            case 6: // full list: replaces the table
                // A null selection deletes every row before the new list is saved, so rows missing
                // from the list are gone.
                dbManager.delete(YellowPageEntity.class, null, null);
                // The data must be a List, or the cast throws ClassCastException.
                for (Object entity : (List<?>) request.getData()) {
                    dbManager.save(entity);
                }
                break;
            case 9: // children of the ypid in data ("-1" = top level)
                // String.valueOf turns null data into the text null.
                response.setData(dbManager.query(YellowPageEntity.class, "parent_id = ?",
                        new String[] { String.valueOf(request.getData()) }, YELLOW_PAGE_ORDER));
                break;
            case 16: // keyword in the name or its pinyin index
                // The keyword is lowercased and wrapped in percent signs, so Lib becomes %lib%.
                // Both columns use the same pattern.
                String like = "%" + String.valueOf(request.getData()).toLowerCase() + "%";
                response.setData(dbManager.query(YellowPageEntity.class, "name LIKE ? OR indexFields LIKE ?",
                        new String[] { like, like }, YELLOW_PAGE_ORDER));
                break;
            case 17: // last update time (0 for an empty table)
                List<YellowPageEntity> latest = dbManager.query(YellowPageEntity.class, null, null, "update_time DESC");
                // Rows are sorted newest first, so the first row holds the latest update_time.
                response.setData(latest.isEmpty() ? 0L : latest.get(0).getUpdate_time());
                break;
            case 18: // save one
                dbManager.save(request.getData());
                break;
            case 19: // delete one
                dbManager.delete(request.getData());
                break;
            case 20: // all members, grouped by letter
                // isDepart 0 keeps members and skips departments. dep_char sorts them into letter
                // groups before px and name.
                response.setData(dbManager.query(YellowPageEntity.class, "isDepart = ?", new String[] { "0" },
                        "dep_char, " + YELLOW_PAGE_ORDER));
                break;
            default:
                // Any key not listed above lands here.
                throw new IllegalArgumentException("Unknown request " + request.getKey());
        }
        return response;
    }
}
