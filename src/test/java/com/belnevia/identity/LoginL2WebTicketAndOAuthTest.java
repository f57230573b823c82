/*
 * Drives the login screen through two web-based sign-in types, each picked by the login type set
 * before the activity is built, and through one failure case. Each success test reads the address
 * the screen's WebView loaded and posts the sign-in form to the test server itself. It then hands
 * the redirect address back to the WebView client as a page start, which must finish the activity
 * and leave a signed-in user. The server is started fresh for each test and stopped after it.
 */
package com.belnevia.identity;

import static com.belnevia.wisedu.activity.PortalTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import unnamed.IdsWebLogin;
import unnamed.LoginController;
import unnamed.OAuthStep;

/** L2: the web-ticket (ids5) and OAuth login types, chosen by manifest meta-data "login". */
@RunWith(RobolectricTestRunner.class)
public class LoginL2WebTicketAndOAuthTest {

    private CampusServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ids5TicketInThePageAddressSignsIn() throws Exception {
        // The login type is set before the activity is built, because the check right after
        // expects the controller to already hold the matching implementation.
        PortalTestSupport.useLoginType("ids5");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(LoginController.getInstance(app).getAuthImpl() instanceof IdsWebLogin);
        WebView web = activity.findViewById(R.id.identity_webview);
        String page = shadowOf(web).getLastLoadedUrl();
        // The offset 8 is the length of "service=", so the substring is everything after that
        // marker; if the marker were missing, indexOf gives -1 and the substring would start at
        // index 7 of the page address instead of failing.
        String service = page.substring(page.indexOf("service=") + 8);
        // the user signs in on the page; it then goes on to the service address with the ticket
        String next = signIn(page, "username=student&password=123456&service=" + service);
        // The test WebView does not fetch pages or follow redirects, so the redirect address is
        // passed to its client by hand, as a real browser would report it.
        shadowOf(web).getWebViewClient().onPageStarted(web, next, null);
        waitFor(() -> activity.isFinishing());
        assertEquals(Long.valueOf(1001), LoginController.getInstance(app).getUser().getId());
    }

    @Test
    public void oauthAccessTokenSignsIn() throws Exception {
        PortalTestSupport.useLoginType("oauth");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(LoginController.getInstance(app).getAuthImpl() instanceof OAuthStep);
        WebView web = activity.findViewById(R.id.identity_webview);
        // Unlike the ticket flow, the authorize address may not be loaded yet when setup returns,
        // so the test waits until one appears.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String authorize = shadowOf(web).getLastLoadedUrl();
        // Captures the oauth_token query value up to the next ampersand; if the address has no
        // such parameter, replaceAll leaves the whole address unchanged.
        String requestToken = authorize.replaceAll(".*oauth_token=([^&]*).*", "$1");
        String next = signIn(authorize, "username=teacher&password=abc123&oauth_token=" + requestToken);
        shadowOf(web).getWebViewClient().onPageStarted(web, next, null);
        waitFor(() -> activity.isFinishing());
        assertEquals(Long.valueOf(2001), LoginController.getInstance(app).getUser().getId());
    }

    @Test
    public void oauthTokenThatCannotBeFetchedIsReported() throws Exception {
        PortalTestSupport.useLoginType("oauth");
        // With the server down and no active network, building the screen must end in the
        // no-network message rather than a sign-in page.
        server.stop();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> PortalTestSupport.toastShown(activity, app.getString(R.string.exception_network_no)));
    }

    /** Posts the sign-in page's form as the browser does; returns the address it redirects to. */
    private static String signIn(String page, String form) throws Exception {
        // Redirects are not followed, so the 302 itself and its Location header reach the test;
        // setDoOutput makes the request a POST with the form as its body.
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }
}
