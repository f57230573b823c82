/*
 * After the first sync, typing "zs" into the search box must list 张三 but not 李四, matching letters
 * of the pinyin rather than the characters. A second screen is then opened for the organisation
 * with ypid "1". It must list 张三 as a member, read from the local table the sync filled.
 */
package com.belnevia.wisedu.activity.yellowpage;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;

/** Y2: the letters of a Chinese name's pinyin find the member; an organisation lists its members. */
@RunWith(RobolectricTestRunner.class)
public class YellowpageY2PinyinSearchTest {

    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = PortalTestSupport.startServer();
        PortalTestSupport.guest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pinyinInitialsFindTheMemberAndDrillDownListsMembers() {
        // The search and organisation screens read only the local table, so it must be filled
        // first.
        YellowPageTests.sync();
        final Activity search = Robolectric.buildActivity(YellowpageSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.public_search_edit)).setText("zs");
        PortalTestSupport.waitFor(() -> PortalTestSupport.shows(search.findViewById(R.id.yellowpage_main_listview), "张三"));
        // Checked after the wait, so the filtered list is already showing and the absence is real.
        assertFalse(PortalTestSupport.shows(search.findViewById(R.id.yellowpage_main_listview), "李四"));

        YellowPageEntity office = new YellowPageEntity();
        office.setYpid("1");
        office.setName("校长办公室");
        // The organisation travels as a serializable extra under "TYELLOWPAGE"; only ypid and name
        // are set, so the screen must find members from the ypid.
        Intent intent = new Intent().putExtra("TYELLOWPAGE", office);
        final Activity organize = Robolectric.buildActivity(YellowpageSearchOrganizeActivity.class, intent).setup().get();
        PortalTestSupport.waitFor(() -> PortalTestSupport.shows(organize.findViewById(R.id.yellowpage_main_listview), "张三"));
    }
}
