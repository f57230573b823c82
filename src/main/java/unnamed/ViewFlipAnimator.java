/*
 * One static call runs two scale animations on the shared parent, starting the second from the
 * first one's end callback, and swaps the children's order between them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Flips the container that holds two stacked views: it folds to a line, the other view comes to
 * the front, and it unfolds again. The animation runs on the common parent, so a caller can ask
 * the parent whether a flip is still running.
 */
public class ViewFlipAnimator {

    /**
     * Each half lasts 200 ms, so a whole flip takes 400 ms.
     */
    private static final long HALF_DURATION = 200;

    /**
     * @param topView kept above the flipped views (for example a menu over both)
     * @param from    the view shown now
     * @param to      the view brought to the front
     */
    public static void flip(final View topView, View from, final View to) {
        // from and to must share this parent; the whole container is scaled, not the single views.
        final ViewGroup container = (ViewGroup) from.getParent();
        Animation fold = half(1f, 0f);
        fold.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                to.bringToFront();
                // topView goes to the front after to, so it ends up above it.
                topView.bringToFront();
                container.startAnimation(half(0f, 1f));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        container.startAnimation(fold);
    }

    private static Animation half(float fromX, float toX) {
        // Scales only the width, about the centre of the container (0.5 of its own size); the
        // height stays at 1.
        Animation animation = new ScaleAnimation(fromX, toX, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(HALF_DURATION);
        return animation;
    }
}
