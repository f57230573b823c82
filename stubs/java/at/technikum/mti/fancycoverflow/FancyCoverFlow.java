// Replacement for the FancyCoverFlow library (at.technikum.mti.fancycoverflow; not served): only the members the app calls.
package at.technikum.mti.fancycoverflow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** A gallery of covers: spacing, adapter, clicks and layout params are the Gallery's own. */
public class FancyCoverFlow extends Gallery {

    /**
     * A plain Gallery here; the library rotates and scales unselected covers.
     */
    public FancyCoverFlow(Context context) {
        super(context);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
