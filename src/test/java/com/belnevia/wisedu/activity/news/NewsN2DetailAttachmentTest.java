/*
 * Opens the detail screen for news item 2 as a guest and waits until its title has loaded. It then
 * checks the source label and the view count kept by the server. Tapping the only attachment row
 * starts a download, which is polled through AppDownloadManager until it succeeds. Finally the
 * file's bytes are compared with the expected text.
 */
package com.belnevia.wisedu.activity.news;

import static org.junit.Assert.assertEquals;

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

/** N2: a news item shows its source, title and views; tapping its attachment downloads the file. */
@RunWith(RobolectricTestRunner.class)
public class NewsN2DetailAttachmentTest {

    /**
     * A fresh server per test, stopped in tearDown.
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
    public void showsTheItemAndDownloadsItsAttachment() throws Exception {
        // The item is chosen through the "newsId" long extra. An int or a differently named extra
        // would not select item 2.
        Intent intent = new Intent().putExtra("newsId", 2L);
        final Activity detail = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        final TextView title = (TextView) detail.findViewById(R.id.news_text_details_title);
        // The title is filled in only once the server has answered, so every later check waits on
        // it.
        PortalTestSupport.waitFor(() -> "新图书馆正式开放".equals(title.getText().toString()));
        assertEquals("学校要闻", ((TextView) detail.findViewById(R.id.news_text_details_label)).getText().toString());
        // This reads the count after the title wait, by which point the detail request has reached
        // the server.
        assertEquals(31, server.store().byId("news", 2).getAsJsonObject("stat").get("viewCount").getAsInt());

        ListView attachments = (ListView) detail.findViewById(R.id.news_listview_details_attachment);
        assertEquals(1, attachments.getAdapter().getCount());
        // getView builds a standalone row and clicks it, so the row's own click handler starts the
        // download, not the list's item click.
        attachments.getAdapter().getView(0, null, attachments).performClick();
        // This second manager is only used to query downloads and to resolve the downloaded file.
        final AppDownloadManager downloads = new AppDownloadManager(detail);
        // The download counts as done only when a first row exists with STATUS_SUCCESSFUL. An
        // empty cursor makes moveToFirst false, so the wait keeps going.
        PortalTestSupport.waitFor(() -> {
            Cursor c = downloads.query(new AppDownloadManager.Query());
            boolean done = c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            // The cursor is closed on every poll, so repeated checks do not leave cursors open.
            c.close();
            return done;
        });
        // The first row is queried again to get its id, which the wait above showed to be the
        // finished download.
        Cursor c = downloads.query(new AppDownloadManager.Query());
        c.moveToFirst();
        long id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        c.close();
        // The bytes are decoded as UTF-8, the same charset the expected text is compared in.
        assertEquals("借阅规则：每人限借十册，期限三十天。",
                new String(Files.readAllBytes(downloads.getDownloadedFile(id).toPath()), StandardCharsets.UTF_8));
    }
}
