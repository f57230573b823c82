/*
 * Opens the salary home and waits for the card line to show the staff number. It then checks the
 * first month item and taps it. The tap must start SalaryDetailsActivity with that item's month in
 * the MONTH extra.
 */
package com.belnevia.salary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belnevia.salary.view.SalaryItemView;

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

/** P1: the salary home shows the staff number and the newest months; a month opens its details. */
@RunWith(RobolectricTestRunner.class)
public class SalaryP1HomeTest {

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
    public void homeShowsCardAndMonths() {
        final SalaryMainActivity activity = Robolectric.buildActivity(SalaryMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalaryMainActivity.class)).setup().get();
        final TextView card = (TextView) activity.findViewById(R.id.salary_main_user_card_text);
        // The card text is filled asynchronously; once it holds the staff number, the month items
        // have data too.
        PortalTestSupport.waitFor(() -> card.getText().toString().contains("2014001001"));

        SalaryItemView first = (SalaryItemView) activity.findViewById(R.id.salary_main_first_item);
        // The first item is the newest month, shown as year-month with no zero padding.
        assertEquals("2015-9", ((TextView) first.findViewById(R.id.salary_main_item_salary_data)).getText().toString());
        first.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SalaryDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the month as the string 9 under MONTH.
        assertEquals("9", details.getStringExtra("MONTH"));
    }
}
