/*
 * Builds one member without any server. A TYellowPage with a phone, a fax and a mail is converted
 * to a YellowPageEntity and passed to the details screen. The content must show the fax, and every
 * row must be on screen and as wide as the layout. Row 0 must start a tel: intent and row 2 a
 * mailto: intent, which fixes the row order as phone, fax, mail.
 */
package com.belnevia.wisedu.activity.yellowpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belnevia.scc.api.open.yellowpage.TYellowPage;
import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Y3: the member page lists the numbers and addresses; tapping the phone opens the dialler, the mail the mailer. */
@RunWith(RobolectricTestRunner.class)
public class YellowpageY3MemberDetailsTest {

    @Test
    public void phoneAndMailRowsOpenDiallerAndMailer() {
        TYellowPage page = new TYellowPage();
        page.setId(3L);
        page.setName("张三");
        page.setTels(Arrays.asList("13800000001"));
        page.setFaxs(Arrays.asList("051266000003"));
        page.setMails(Arrays.asList("zhangsan@example.edu"));
        // convertList receives null as its first argument and a one-item list; get(0) is that
        // member converted into the entity the screen takes.
        YellowPageEntity entity = YellowPageEntity.convertList(null, Collections.singletonList(page)).get(0);
        Activity details = Robolectric.buildActivity(YellowpageMemberDetailsActivity.class,
                new Intent().putExtra("TYELLOWPAGE", entity)).setup().get();
        View content = details.findViewById(R.id.y_m_details_content_layout);
        // The fax number must be shown, though only the phone and mail rows are clicked below.
        assertEquals(true, PortalTestSupport.shows(content, "051266000003"));

        android.view.ViewGroup rows = (android.view.ViewGroup) content;
        // one full-width row a value, on the screen
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(true, PortalTestSupport.onScreen(rows.getChildAt(i)));
            // Each row's width must equal the layout's width exactly, so every row fills it.
            assertEquals(rows.getWidth(), rows.getChildAt(i).getWidth());
        }
        rows.getChildAt(0).performClick();
        // The dialler intent carries the phone number as a tel: URI, taken from the first and only
        // entry of tels.
        assertEquals(Uri.parse("tel:13800000001"), shadowOf(details).getNextStartedActivity().getData());
        // Index 2 is the mail row because exactly one phone row and one fax row come before it.
        rows.getChildAt(2).performClick();
        assertEquals(Uri.parse("mailto:zhangsan@example.edu"), shadowOf(details).getNextStartedActivity().getData());
    }
}
