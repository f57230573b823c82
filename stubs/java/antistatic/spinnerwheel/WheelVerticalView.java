// Replacement for the android-spinnerwheel library (antistatic.spinnerwheel; not served): only the members the app calls.
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/** The wheel with its items one above another. */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }
}
