package unnamed;

import com.belnevia.sdk.db.DbManager;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.google.inject.Inject;

/**
 * Handles the app's requests over the local database (DbManager). The response carries the
 * request's key.
 */
public class DbRequestHandler extends AppCommand {

    /**
     * Sent on logout: every table is emptied.
     */
    public static final int CLEAR = 4096;

    @Inject
    private DbManager dbManager;

    @Override
    public Response execute(Request request) throws Exception {
        Response response = new Response(request.getKey());
        switch (request.getKey()) {
            case CLEAR:
                dbManager.clear();
                break;
            default:
                throw new IllegalArgumentException("Unknown request " + request.getKey());
        }
        return response;
    }
}
