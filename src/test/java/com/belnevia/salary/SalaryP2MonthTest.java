/*
 * Opens a month's salary details with the year and month passed as strings. It waits until the
 * list's adapter is set and holds every row.
 */
package com.belnevia.salary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CampusServer;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

/** P2: a month's details list the header row, each summary row and its detail rows. */
@RunWith(RobolectricTestRunner.class)
public class SalaryP2MonthTest {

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
    public void monthListsItsRows() {
        // Year and month are both passed as strings, the same form the MONTH extra takes in
        // SalaryP1HomeTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalaryDetailsActivity.class)
                .putExtra("YEAR", "2015").putExtra("MONTH", "9");
        SalaryDetailsActivity activity = Robolectric.buildActivity(SalaryDetailsActivity.class, intent).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.salary_details_listview);
        // header + (Pay, 2 details) + (Deductions, 2 details)
        PortalTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        // Restates the count as an assertion, so a mismatch reports the expected and actual
        // values.
        assertEquals(7, list.getAdapter().getCount());
    }
}
