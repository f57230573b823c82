/*
 * Builds a Notification across Android versions. A NotificationBuilder collects fields through
 * chained setters, and build() passes them to one NotificationImpl chosen once per process in the
 * static block from Build.VERSION.SDK_INT. The implementations for API 14 and above copy the
 * fields into a version-specific builder and let a BuilderExtender make the final call; from API
 * 16 they also add the actions and the style. The older implementations fill the builder's own
 * Notification object directly. A Style and a NotificationBuilder point at each other, and the
 * setter on each side keeps that link in step.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationCompat {

    /**
     * Builds the notification in the way the running platform version supports.
     */
    interface NotificationImpl {
        /**
         * 创建通知
         */
        public Notification buildNotification(NotificationBuilder b, BuilderExtender builderExtender);
    }

    static class BaseImpl implements NotificationImpl {

        @Override
        public Notification buildNotification(NotificationBuilder b, BuilderExtender builderExtender) {
            // The builder's own Notification is filled and returned, so building twice hands back
            // the same object.
            Notification result = b.notification;
            result.setLatestEventInfo(b.mContext, b.contentTitle, b.contentText,
                    b.contentIntent);
            // Any priority above zero maps to the single high-priority flag; zero or below leaves
            // the flags unchanged.
            if (b.priority > 0) {
                result.flags |= Notification.FLAG_HIGH_PRIORITY;
            }
            return result;
        }
    }

    static class Api9Impl extends BaseImpl {

        @Override
        public Notification buildNotification(NotificationBuilder b, BuilderExtender builderExtender) {
            Notification result = b.notification;
            result.setLatestEventInfo(b.mContext, b.contentTitle, b.contentText,
                    b.contentIntent);
            // The notification filled by setLatestEventInfo goes to NotificationApi9.build
            // together with the full-screen intent, and whatever that returns is used.
            result = NotificationApi9.build(result, b.mContext,
                    b.contentTitle, b.contentText,
                    b.contentIntent, b.fullScreenIntent);
            if (b.priority > 0) {
                result.flags |= Notification.FLAG_HIGH_PRIORITY;
            }
            return result;
        }
    }

    static class Api11Impl extends BaseImpl {

        @Override
        public Notification buildNotification(NotificationBuilder b, BuilderExtender builderExtender) {
            // The extender is not consulted here or in the two older implementations, so a custom
            // createExtender only takes effect from API 14 on; actions and style are not passed at
            // this level.
            return NotificationApi11.build(b.mContext,
                        b.notification, b.contentTitle, b.contentText,
                        b.contentInfo, b.contentView, b.number, b.contentIntent,
                        b.fullScreenIntent, b.largeIcon);
        }
    }

    static class Api14Impl extends BaseImpl {
        @Override
        public Notification buildNotification(NotificationBuilder b, BuilderExtender builderExtender) {
            // Progress fields join the basic ones here; actions and style are first added from API
            // 16.
            NotificationApi14.Builder builder = new NotificationApi14.Builder(
                    b.mContext, b.notification, b.contentTitle,
                    b.contentText, b.contentInfo, b.contentView, b.number,
                    b.contentIntent, b.fullScreenIntent, b.largeIcon,
                    b.progressMax, b.progress, b.indeterminate);

            return builderExtender.buildNotification(b, builder);
        }
    }

    static class Api16Impl extends BaseImpl {
        @Override
        public Notification buildNotification(NotificationBuilder b, BuilderExtender builderExtender) {
            NotificationApi16.Builder builder = new NotificationApi16.Builder(b.mContext,
                        b.notification, b.contentTitle, b.contentText,
                        b.contentInfo, b.contentView, b.number, b.contentIntent,
                        b.fullScreenIntent, b.largeIcon, b.progressMax, b.progress,
                        b.indeterminate, b.useChronometer, b.priority, b.subText,
                        b.localOnly, b.extras, b.groupKey, b.groupSummary, b.sortKey);
            // Actions and the style go onto the version builder before the extender runs, so the
            // extender builds from a complete builder.
            addActions(builder, b.actions);
            addStyle(builder, b.style);
            return builderExtender.buildNotification(b, builder);
        }
    }

    static class Api19Impl extends Api16Impl {
        @Override
        public Notification buildNotification(NotificationBuilder b, BuilderExtender builderExtender) {
            // Adds showWhen and the people list to the API 16 arguments.
            NotificationApi19.Builder builder = new NotificationApi19.Builder(b.mContext,
                        b.notification, b.contentTitle, b.contentText,
                        b.contentInfo, b.contentView, b.number, b.contentIntent,
                        b.fullScreenIntent, b.largeIcon, b.progressMax, b.progress,
                        b.indeterminate, b.showWhen, b.useChronometer, b.priority,
                        b.subText, b.localOnly, b.people, b.extras, b.groupKey,
                        b.groupSummary, b.sortKey);
            addActions(builder, b.actions);
            addStyle(builder, b.style);
            return builderExtender.buildNotification(b, builder);
        }
    }

    static class Api20Impl extends Api19Impl {
        @Override
        public Notification buildNotification(NotificationBuilder b, BuilderExtender builderExtender) {
            // Takes the same arguments as the API 19 version, in the same order, but uses the API
            // 20 builder.
            NotificationApi20.Builder builder = new NotificationApi20.Builder(b.mContext,
                        b.notification, b.contentTitle, b.contentText,
                        b.contentInfo, b.contentView, b.number, b.contentIntent,
                        b.fullScreenIntent, b.largeIcon, b.progressMax, b.progress,
                        b.indeterminate, b.showWhen, b.useChronometer, b.priority,
                        b.subText, b.localOnly, b.people, b.extras, b.groupKey,
                        b.groupSummary, b.sortKey);
            addActions(builder, b.actions);
            addStyle(builder, b.style);
            return builderExtender.buildNotification(b, builder);
        }
    }

    static class Api21Impl extends Api20Impl {
        @Override
        public Notification buildNotification(NotificationBuilder b, BuilderExtender builderExtender) {
            // Adds category, color, visibility and publicVersion; color and visibility start at
            // zero in NotificationBuilder.
            NotificationApi21.Builder builder = new NotificationApi21.Builder(b.mContext,
                        b.notification, b.contentTitle, b.contentText,
                        b.contentInfo, b.contentView, b.number, b.contentIntent,
                        b.fullScreenIntent, b.largeIcon, b.progressMax, b.progress,
                        b.indeterminate, b.showWhen, b.useChronometer, b.priority,
                        b.subText, b.localOnly, b.category, b.people, b.extras,
                        b.color, b.visibility, b.publicVersion, b.groupKey,
                        b.groupSummary, b.sortKey);
            addActions(builder, b.actions);
            addStyle(builder, b.style);
            return builderExtender.buildNotification(b, builder);
        }
    }

    /**
     * Chosen once when the class loads and shared by every builder. The checks run from newest to
     * oldest, so the highest matching level wins: SDK 18 fails the 21, 20 and 19 tests and gets
     * Api16Impl.
     */
    private static NotificationImpl impl;
    static {
        if (Build.VERSION.SDK_INT >= 21) {
            impl = new Api21Impl();
        } else if (Build.VERSION.SDK_INT >=20) {
            impl = new Api20Impl();
        } else if (Build.VERSION.SDK_INT >= 19) {
            impl = new Api19Impl();
        } else if (Build.VERSION.SDK_INT >= 16) {
            impl = new Api16Impl();
        } else if (Build.VERSION.SDK_INT >= 14) {
            impl = new Api14Impl();
        } else if (Build.VERSION.SDK_INT >= 11) {
            impl = new Api11Impl();
        } else if (Build.VERSION.SDK_INT >= 9) {
            impl = new Api9Impl();
        } else {
            impl = new BaseImpl();
        }
    }

    /**
     * Adds actions in list order; the builder's list starts empty, so with no actions nothing is
     * added.
     */
    private static void addActions(ActionAdder d, ArrayList<Action> actions) {
        for (Action action : actions) {
            d.addAction(action);
        }
    }

    /**
     * A null style adds nothing, and only the three styles checked here are applied; any other
     * Style subclass is skipped without notice. Each branch passes the style's own title, text and
     * showWhen, not the builder's.
     */
    private static void addStyle(NotificationProvider d, Style style) {
        if (style != null) {
            if (style instanceof BigTextStyle) {
                BigTextStyle s = (BigTextStyle) style;
                NotificationApi16.addBigTextStyle(d,
                        s.contentTitle, s.showWhen, s.contentText, s.bigText);
            } else if (style instanceof InboxStyle) {
                InboxStyle s = (InboxStyle) style;
                NotificationApi16.addInboxStyle(d,
                        s.contentTitle, s.showWhen, s.contentText, s.lines);
            } else if (style instanceof BigPictureStyle) {
                BigPictureStyle s = (BigPictureStyle) style;
                NotificationApi16.addBigPictureStyle(d,
                        s.contentTitle, s.showWhen, s.contentText, s.bigPicture,
                        s.bigLargeIcon, s.showLargeIcon);
            }
        }
    }

    public static class Action extends NotificationActionBase.Action{

        /**
         * Extender with no overrides, so it keeps every default of ActionExtender.
         */
        public static final NotificationActionBase.Action.ActionExtender NO_OP_FACTORY = new ActionExtender() {
        };

        public int icon;
        public CharSequence title;
        public PendingIntent actionIntent;
        private android.os.Bundle extras;
        private RemoteInputCompat[] actions;

        @Override
        public int getIcon() {
            return icon;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public PendingIntent getContentIntent() {
            return actionIntent;
        }

        @Override
        public Bundle getExtras() {
            return extras;
        }

        /**
         * Returns the private actions array; getActions hands back the same array, typed as the
         * base CompatAction array.
         */
        public RemoteInputCompat[] getActions2() {
            return actions;
        }
        
        @Override
        public RemoteInputBase.CompatAction[] getActions() {
        	return getActions2();
        }
    }

    /**
     * Base for the expanded styles. The title, text and showWhen here belong to the style, and
     * showWhen starts false while the builder's own starts true.
     */
    public static abstract class Style {

        NotificationBuilder builder;

        CharSequence contentTitle;
        CharSequence contentText;
        boolean showWhen = false;

        public void setBuilder(NotificationBuilder builder) {
            // Acting only on a change stops the two-way link from looping: setBuilder(b) stores b
            // and calls b.setStyle(this), which sees the same style and returns without calling
            // back.
            if (this.builder != builder) {
                this.builder = builder;
                if (this.builder != null) {
                    this.builder.setStyle(this);
                }
            }
        }

        public Notification build() {
            // Returns null while no builder is linked.
            return builder != null ? this.builder.build() : null;
        }
    }

    public static class BigTextStyle extends Style {

        CharSequence bigText;

        public BigTextStyle() {
        }

        public BigTextStyle(NotificationBuilder builder) {
            setBuilder(builder);
        }

        public BigTextStyle setBigText(CharSequence cs) {
            // Stored text is capped by the same 5120-character limit as the builder's text fields.
            bigText = NotificationBuilder.limitLength(cs);
            return this;
        }

    }

    public static class InboxStyle extends Style {

        /**
         * Lines start empty and are passed to addStyle as they are.
         */
        ArrayList<CharSequence> lines = new ArrayList<CharSequence>();

    }

    public static class BigPictureStyle extends Style {

        Bitmap bigPicture;

        Bitmap bigLargeIcon;

        boolean showLargeIcon;

    }

    public static class BuilderExtender {
        protected BuilderExtender() {
        }

        /**
         * Default final step: the version builder builds on its own. A subclass returned from
         * createExtender can change this, but only the API 14 and later implementations call it.
         */
        public Notification buildNotification(NotificationBuilder b, NotificationProvider provider) {
            return provider.build();
        }
    }

    /**
     * Generates a {@link Notification} object.
     */
    public static class NotificationBuilder {
        public Context mContext;
        public Notification notification;

        public ArrayList<String> people;
        Bundle extras;
        int color = 0;

        public NotificationBuilder(Context context) {
            this.mContext = context;

            // Each builder owns this one Notification; setWhen, setSmallIcon, setTicker, setSound,
            // setDefaults and setAutoCancel edit it in place, and the pre-14 paths return it
            // directly.
            notification = new Notification();
            // The timestamp defaults to construction time until setWhen changes it.
            notification.when = System.currentTimeMillis();
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            this.priority = 0;
            people = new ArrayList<String>();
        }

        public NotificationBuilder setWhen(long when) {
            notification.when = when;
            return this;
        }

        public NotificationBuilder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public CharSequence contentTitle;
        public CharSequence contentText;
        PendingIntent contentIntent;
        PendingIntent fullScreenIntent;
        public CharSequence contentInfo;
        RemoteViews contentView;
        public Bitmap largeIcon;
        public Style style;
        public int number;
        public CharSequence subText;
        int progressMax;
        int progress;
        boolean indeterminate;
        int visibility = 0;
        Notification publicVersion;
        boolean localOnly = false;
        boolean showWhen = true;
        String category;
        public ArrayList<Action> actions = new ArrayList<>();
        public boolean useChronometer;
        int priority;
        String groupKey;
        boolean groupSummary;
        String sortKey;

        public NotificationBuilder setContentTitle(CharSequence title) {
            contentTitle = limitLength(title);
            return this;
        }

        public NotificationBuilder setContentText(CharSequence text) {
            contentText = limitLength(text);
            return this;
        }

        public NotificationBuilder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public NotificationBuilder setTicker(CharSequence tickerText) {
            notification.tickerText = limitLength(tickerText);
            return this;
        }

        public NotificationBuilder setLargeIcon(Bitmap icon) {
            largeIcon = icon;
            return this;
        }


        public NotificationBuilder setSound(Uri sound) {
            notification.sound = sound;
            // Setting a sound also resets the stream type to the default.
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            return this;
        }

        public NotificationBuilder setAutoCancel(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public NotificationBuilder setDefaults(int defaults) {
            notification.defaults = defaults;
            // Default lights also need FLAG_SHOW_LIGHTS. setDefaults only adds the flag, so a
            // later call without DEFAULT_LIGHTS leaves it set.
            if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            }
            return this;
        }

        /**
         * Changes only the bits in mask: with flags 0b10 and mask 0b01, true gives 0b11 and false
         * gives 0b10.
         */
        private void setFlag(int mask, boolean value) {
            if (value) {
                notification.flags |= mask;
            } else {
                notification.flags &= ~mask;
            }
        }

        /**
         * Caps text at 5120 characters and passes null through; a 6000-character title keeps its
         * first 5120.
         */
        protected static CharSequence limitLength(CharSequence charSequence) {
            if (charSequence != null && charSequence.length() > 5120) {
                charSequence = charSequence.subSequence(0, 5120);
            }
            return charSequence;
        }

        public NotificationBuilder setStyle(Style style) {
            // The same change check as Style.setBuilder keeps the mutual link from recursing;
            // passing null unlinks only this side, and the old style still points here.
            if (this.style != style) {
                this.style = style;
                if (this.style != null) {
                    this.style.setBuilder(this);
                }
            }
            return this;
        }

        public Notification build() {
            // Each build uses the version implementation chosen at class load and a fresh
            // extender.
            return impl.buildNotification(this, createExtender());
        }

        /**
         * Override to supply a different final build step.
         */
        protected BuilderExtender createExtender() {
            return new BuilderExtender();
        }
    }
}
