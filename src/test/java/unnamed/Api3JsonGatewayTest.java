/*
 * Calls ServiceClient2's JSON request against the server and records each callback as an array.
 * Success gives url, JSON text and the extra models; failure gives url, code, message and the
 * models. Each test polls until one entry arrives. It then tells the outcome by the array's
 * length, three for success and four for failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.belnevia.classroom.entity.TCampusInfo;
import com.belnevia.wisedu.activity.PortalTestSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;

/** API3: the JSON gateway posts to <apiUrl>/oXxxService?_m=method; the reply or the server's code and message reach the callback. */
@RunWith(RobolectricTestRunner.class)
public class Api3JsonGatewayTest {

    private CampusServer server;
    /**
     * Each callback appends one array here; the tests wait until the list is non-empty and read
     * entry 0.
     */
    private final List<Object[]> replies = new ArrayList<Object[]>();
    private final ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(String url, String json, Object... models) {
            // Three elements: the request path as passed in, the raw reply text and the models
            // array.
            replies.add(new Object[] {url, json, models});
        }

        @Override
        public void onFailure(String url, int code, String msg, Object... models) {
            // Four elements, which is how the failure test tells this branch from onSuccess.
            replies.add(new Object[] {url, code, msg, models});
        }
    };

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void replyIsParsedByTheCaller() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("platform", "Android");
        // The path is relative and names the method in _m; "model" travels as a trailing model
        // argument and must come back unchanged as the first model.
        ServiceClient2.getInstance(RuntimeEnvironment.getApplication()).request("/oClassroomService?_m=queryCampus", callback, params, "model");
        PortalTestSupport.waitFor(() -> !replies.isEmpty());

        assertEquals("/oClassroomService?_m=queryCampus", replies.get(0)[0]);
        // The callback hands over raw JSON; parsing into TCampusInfo is left to the caller.
        List<TCampusInfo> campuses = TCampusInfo.parseList((String) replies.get(0)[1]);
        assertEquals("North Campus", campuses.get(0).gettCampus().getName());
        assertEquals("model", ((Object[]) replies.get(0)[2])[0]);
    }

    @Test
    public void failureCarriesTheServersCodeAndMessage() {
        // No session opened: the method needs one.
        ServiceClient2.getInstance(RuntimeEnvironment.getApplication()).request("/oCurriculumService?_m=queryTerms", callback);
        PortalTestSupport.waitFor(() -> !replies.isEmpty());

        assertEquals(4, replies.get(0).length);
        // The code, 202, and a non-empty message must both come from the server's reply to this
        // session-less call.
        assertEquals(202, replies.get(0)[1]);
        assertEquals(false, ((String) replies.get(0)[2]).isEmpty());
    }
}
