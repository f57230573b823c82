// Stand-in for the ZBar camera scanner library (needs a camera and native ZBar): lets the app's code run; a scanned text is delivered through scan(String).
package me.dm7.barcodescanner.zbar;

/** One scan: the text read and its barcode format. */
public class Result {

    private String contents;
    private BarcodeFormat barcodeFormat;

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setBarcodeFormat(BarcodeFormat format) {
        this.barcodeFormat = format;
    }

    public String getContents() {
        return contents;
    }

    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }
}
