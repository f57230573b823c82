/*
 * Animates the score in a HeadView by counting up from zero to a target, and uses a stored
 * preference to tell whether the score has changed since it was last shown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.belnevia.mark.view.HeadView;

public class ScoreHeadAnimation extends Animation {

    public interface ProgressListener {
        public void onProgress(float progress);
    } 

    private HeadView headView;
    private float targetScore;
    private boolean immediate;
    private Context context;
    private ProgressListener listener = null;

    public ScoreHeadAnimation(Context context, HeadView headView, String targetScore, boolean immediate) {
        this.context = context;
        this.headView = headView;
        this.immediate = immediate;
        // Empty or null input means 0; any other text must parse as a float, or Float.valueOf
        // throws NumberFormatException.
        if (TextUtils.isEmpty(targetScore)) {
            this.targetScore = 0f;
        } else {
            this.targetScore = Float.valueOf(targetScore);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        if (null != listener) {
            listener.onProgress(interpolatedTime);
        }
        // For example, a target of 80 at interpolated time 0.5 shows 40, formatted by
        // StringUtils2.
        headView.setHeadName(StringUtils2.formatFloat(targetScore * interpolatedTime));
    }

    /**
     * A new score is saved under mark_scores and animated. An unchanged score is animated again
     * unless immediate is set, in which case the final text is set with no animation.
     */
    public void animateIfChanged() {
        float oldScore = PrefsUtils.getFloat(context, "mark_scores");
        if (targetScore != oldScore) {
            PrefsUtils.putFloat(context, "mark_scores", targetScore);
            headView.startAnimation(this);
        } else {
            if (immediate) {
                headView.setHeadName(StringUtils2.formatFloat(targetScore));
            } else {
                headView.startAnimation(this);
            }
        }
    }
}
