/*
 * Starts ScannerActivity, feeds a text straight to its ZBar scanner view in place of a camera
 * frame, and expects the activity to finish with RESULT_OK and that text under result.
 */
package com.belnevia.widget.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belnevia.szjsxy.R;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S8: a QR code read by the camera goes back to the caller as the "result" text. */
@RunWith(RobolectricTestRunner.class)
public class ScannerS8Test {

    @Test
    public void scannedTextGoesToTheCaller() {
        Activity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        ((ZBarScannerView) scanner.findViewById(R.id.zbar_scanner)).scan("scc://campus/news");

        // The first decoded text ends the screen at once, with no further user action.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("scc://campus/news", shadowOf(scanner).getResultIntent().getStringExtra("result"));
    }
}
