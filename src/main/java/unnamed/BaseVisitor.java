/*
 * Abstract view of the signed-in or guest user; the launcher calls these methods and subclasses
 * supply session handling, login screens and sharing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * What the launcher asks of the current user: guest or not, logging in, adding the session to an
 * intent, and sharing.
 */
public abstract class BaseVisitor {

    public abstract boolean isGuest();

    public abstract void login(Context context);

    /** For a guest: asks to log in and then go on to intentUri; returns true when it did. */
    public abstract boolean checkVisitor(Context context, String intentUri);

    public abstract void pickIntent(Context context, Intent intent);

    public abstract void share(ShareHelper share, String title, String text, String icon, String url);
}
