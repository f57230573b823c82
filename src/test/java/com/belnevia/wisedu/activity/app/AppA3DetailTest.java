package com.belnevia.wisedu.activity.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;
import unnamed.LauncherModel;

/** A3: the detail of a built-in app adds it to the desktop, then removes it again. */
@RunWith(RobolectricTestRunner.class)
public class AppA3DetailTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addsThenRemovesTheApp() {
        Intent intent = new Intent().putExtra(AppDetailActivity.EXTRA_APP_ID, 103L);
        final Activity detail = Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
        PortalTestSupport.waitFor(() -> "Campus bus".equals(((TextView) detail.findViewById(R.id.app_name)).getText().toString()));

        detail.findViewById(R.id.app_install).performClick();
        assertTrue(LauncherModel.existsItem(detail, 103));
        assertTrue(detail.findViewById(R.id.app_remove_app).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.app_remove_app).performClick();
        PortalTestSupport.waitFor(() -> !LauncherModel.existsItem(detail, 103));
        PortalTestSupport.waitFor(() -> detail.findViewById(R.id.app_remove_app).getVisibility() == View.GONE);
        assertFalse(LauncherModel.existsItem(detail, 103));
    }
}
