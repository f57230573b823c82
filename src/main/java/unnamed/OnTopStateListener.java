package unnamed;

/**
 * Told whether a list is scrolled to its very top or has left it.
 */
public interface OnTopStateListener {
    void onAtTop();
    void onLeaveTop();
}
