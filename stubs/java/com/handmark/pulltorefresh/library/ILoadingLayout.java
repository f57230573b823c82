// Replacement for the pull-to-refresh library fork the app was built with: only the members the app calls.
package com.handmark.pulltorefresh.library;

/** The texts a loading layout shows while the user pulls. */
public interface ILoadingLayout {

    void setPullLabel(CharSequence pullLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
