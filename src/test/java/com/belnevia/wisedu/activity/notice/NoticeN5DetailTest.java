/*
 * Opens notice 1 as a guest and waits for its title. It checks the label, that the title sits on
 * screen above the content web view, and the view count on the server. It then taps the single
 * attachment row, polls AppDownloadManager until the download succeeds, and compares the file's
 * UTF-8 text with the expected content. Every check after the title wait depends on the server's
 * reply having been applied.
 */
package com.belnevia.wisedu.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.szjsxy.R;
import com.belnevia.wisedu.activity.PortalTestSupport;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CampusServer;
import unnamed.AppDownloadManager;

/** N5: a notice shows its source, title and views; tapping its attachment downloads the file. */
@RunWith(RobolectricTestRunner.class)
public class NoticeN5DetailTest {

    /**
     * Fresh per test and stopped after it.
     */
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
    public void showsTheNoticeAndDownloadsItsAttachment() throws Exception {
        // Notices are chosen through an "id" long extra, unlike news, which uses "newsId".
        Intent intent = new Intent().putExtra("id", 1L);
        final Activity detail = Robolectric.buildActivity(NoticeDetailsActivity.class, intent).setup().get();
        final TextView title = (TextView) detail.findViewById(R.id.notice_text_details_title);
        // Nothing else is checked until the title appears, because the fields are filled in from
        // the server's reply.
        PortalTestSupport.waitFor(() -> "关于期末考试安排的通知".equals(title.getText().toString()));
        assertEquals("教务通知", ((TextView) detail.findViewById(R.id.notice_text_details_label)).getText().toString());
        // the title on the screen, above the notice's content (the web view lays out no size here)
        android.view.ViewGroup page = (android.view.ViewGroup) title.getParent();
        // The order check uses child indexes instead of positions on screen, which holds because
        // both views share this parent.
        assertTrue(PortalTestSupport.onScreen(title)
                && page.indexOfChild(title) < page.indexOfChild(detail.findViewById(R.id.notice_webview_details_content)));
        // The count is read after the title wait, so the detail request has already reached the
        // server.
        assertEquals(9, server.store().byId("announcements", 1).getAsJsonObject("baseInfo").get("viewCount").getAsInt());

        ListView attachments = (ListView) detail.findViewById(R.id.notice_listview_details_attachment);
        assertEquals(1, attachments.getAdapter().getCount());
        // A row built by getView is clicked directly, so the row's own listener starts the
        // download.
        attachments.getAdapter().getView(0, null, attachments).performClick();
        final AppDownloadManager downloads = new AppDownloadManager(detail);
        // This waits until a first download row reports STATUS_SUCCESSFUL. With no rows,
        // moveToFirst is false and polling goes on.
        PortalTestSupport.waitFor(() -> {
            Cursor c = downloads.query(new AppDownloadManager.Query());
            boolean done = c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            // Closing the cursor on every poll keeps the repeated queries from leaving cursors
            // open.
            c.close();
            return done;
        });
        // The download is looked up again to get the id of the finished row, which is needed to
        // find its file.
        Cursor c = downloads.query(new AppDownloadManager.Query());
        c.moveToFirst();
        long id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        c.close();
        assertEquals("高等数学：六月二十日上午。",
                new String(Files.readAllBytes(downloads.getDownloadedFile(id).toPath()), StandardCharsets.UTF_8));
    }
}
