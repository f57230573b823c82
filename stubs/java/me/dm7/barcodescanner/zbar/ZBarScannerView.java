// Stand-in for the ZBar camera scanner library (needs a camera and native ZBar): lets the app's code run; a scanned text is delivered through scan(String).
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The scanner view: while its camera runs, a scanned text goes to the result handler. */
public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean cameraRunning;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        // The library opens the camera and scans its frames; here only a flag is set, and results
        // come through scan.
        cameraRunning = true;
    }

    public void stopCamera() {
        cameraRunning = false;
    }

    /** What the camera does on reading a QR code: hands its text to the handler. */
    public void scan(String contents) {
        if (cameraRunning && resultHandler != null) {
            Result result = new Result();
            result.setContents(contents);
            result.setBarcodeFormat(BarcodeFormat.QRCODE);
            resultHandler.handleResult(result);
        }
    }
}
