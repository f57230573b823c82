package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

/**
 * Holds the view, duration and animations of a short message; ViewManager shows it for its
 * activity.
 */
public class Crouton {

    final private Activity mActivity;
    private View mView; // The view shown by this Crouton.

    // set from the style
    private int mDuration = 3000;

    Animation inAnimation;
    Animation outAnimation;
    int gravity = Gravity.NO_GRAVITY;
    private ViewGroup container;
    private ViewGroup.LayoutParams layoutParams;


    /**
     * Whether this Crouton floats; decides how {@link #isShowing()} checks the view.
     */
    private boolean floating;

    public Crouton(Activity activity) {
        mActivity = activity;
    }


    /**
     * Creates a floating {@link Crouton} with provided text and style for a
     * given activity.
     *
     * @param activity The {@link android.app.Activity} that represents the context in which the Crouton should exist.
     * @param text     The {@link CharSequence} that should be displayed.
     * @param style    The {@link Style} that should be used.
     * @param viewGroup   The {@link android.view.View} to display; it must contain a {@link TextView} with id android.R.id.message.
     * @return The created {@link Crouton}.
     */
    public static Crouton make(Activity activity, CharSequence text, Style style, View viewGroup) {
        // Croutons made here are always floating, so isShowing checks whether the view has a
        // parent.
        return makeInternal(activity, text, style, viewGroup, true);
    }

    /**
     * Creates a {@link Crouton} with the default text size.
     */
    private static Crouton makeInternal(Activity activity, CharSequence text, Style style, View viewGroup, boolean floating) {
        // Passing 0 leaves the text size set by the layout.
        return makeWithTextSize(activity, text, style, viewGroup, floating, 0);
    }

    private static Crouton makeWithTextSize(Activity activity, CharSequence text, Style style, View viewGroup,
                                     boolean floating, float textSize) {
        Crouton crouton = new Crouton(activity);
        // The style's background replaces whatever background the view already has.
        viewGroup.setBackgroundResource(style.background);
        // The view must contain a TextView with id android.R.id.message, or the setText call below
        // throws.
        TextView textView = (TextView) viewGroup.findViewById(android.R.id.message);
        // Only positive sizes override the layout's text size.
        if (textSize > 0) {
            textView.setTextSize(textSize);
        }
        textView.setText(text);
        crouton.mView = viewGroup;
        crouton.mDuration = style.duration;
        crouton.floating = floating;
        return crouton;
    }


    /**
     * Hands this {@link Crouton} to the {@link ViewManager} of its activity for display.
     */
    public void show() {
        ViewManager.forActivity(mActivity).add(this);
    }

    /**
     * Checks to see if this {@link Crouton} is being currently displayed.
     *
     * @return True if this {@link Crouton} is being currently displayed, otherwise false.
     */
    public boolean isShowing() {
        // A floating Crouton counts as showing while attached to a parent; others count as showing
        // while their view is visible.
        return floating ? mView != null && mView.getParent() != null
                : mView.getVisibility() == View.VISIBLE;
    }

    public static void cancelAll()  {
       ViewManager.clearAll();
    }
    public static void clearFor(Activity activity) {
        ViewManager.clearForActivity(activity);
    }

    /**
     * @return The activity that represents the context in which this Crouton exists.
     */
    public Activity getActivity() {
        return mActivity;
    }

    /**
     * @return The view associated with this Crouton; could be <code>null</code>.
     */
    public View getView() {
        return mView;
    }

    public int getDuration() {
        return mDuration;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        // Built once on first use as full width by content height, then the same object is
        // returned each time.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return layoutParams;
    }

    public boolean isFloating() {
        return floating;
    }

    /**
     * Set custom animations to use instead of the defaults. The animations should
     * be defined like other Android animations.
     *
     * @param inAnimationResourceId  The resource id for the animation to start the view.
     * @param outAnimationResourceId The resource id for the animation to end the view.
     * @return <code>this</code> for call chaining support
     */
    public Crouton setAnimationResources(int inAnimationResourceId, int outAnimationResourceId) {
        return setAnimations(
                AnimationUtils.loadAnimation(mActivity, inAnimationResourceId),
                AnimationUtils.loadAnimation(mActivity, outAnimationResourceId));
    }

    /**
     * Set custom animations to use instead of the defaults.
     *
     * @param inAnimation  The animation to start the view.
     * @param outAnimation The animation to end the view.
     * @return <code>this</code> for call chaining support
     */
    public Crouton setAnimations(Animation inAnimation, Animation outAnimation) {
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
        return this;
    }


    public ViewGroup getContainer() {
        return container;
    }

    /**
     * The style that is used to display a {@link Crouton}.
     */
    public static class Style {

        private final int duration;
        private final int background;


        /**
         * Creates a {@link Style} that can be used to create customizable {@link Crouton}s.
         *
         * @param duration   The duration from the {@link Style}.
         * @param background The resource to use as the background.
         */
        public Style(int duration, int background) {
            this.duration = duration;
            this.background = background;
        }

        @Override
        public boolean equals(Object o) {
            // Styles are equal when both duration and background resource match; null and other
            // types give false.
            if (o instanceof Style) {
                Style s = (Style) o;
                return s.duration == duration && s.background == background;
            }
            return false;
        }
    }
}
