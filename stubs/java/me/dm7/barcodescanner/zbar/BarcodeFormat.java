// Stand-in for the ZBar camera scanner library (needs a camera and native ZBar): lets the app's code run; a scanned text is delivered through scan(String).
package me.dm7.barcodescanner.zbar;

public class BarcodeFormat {

    /**
     * The library defines more formats; only QRCODE here.
     */
    public static final BarcodeFormat QRCODE = new BarcodeFormat(64, "QRCODE");

    private final int id;
    private final String name;

    public BarcodeFormat(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
