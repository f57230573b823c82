/*
 * Callback for a load that can start, end, or fail with an exception.
 */
package unnamed;

public interface LoginErrorListener {
    void onLoadError(Exception e);
    void onLoadStart();
    void onLoadEnd();
}
