/*
 * Animation whose every frame writes number times the elapsed fraction into the text view.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

/**
 * Counts a number up from 0 in a text view over the animation's duration, with two decimals.
 */
public class NumberRollAnimation extends Animation {

    private final TextView textView;
    private final float number;

    public NumberRollAnimation(Context context, TextView textView, float number) {
        this.textView = textView;
        this.number = number;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime runs from 0 to 1, so for number 12.5 a fraction of 0.5 shows "6.25" and
        // the last frame "12.50"; the decimal mark follows the default locale.
        textView.setText(String.format("%.2f", number * interpolatedTime));
    }

    public void play() {
        textView.startAnimation(this);
    }
}
