/*
 * Image span that loads a drawable resource on first use and sizes it either to a fixed square or
 * to its natural dimensions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class EmojiSpan extends DynamicDrawableSpan {
    private Drawable drawable;
    private final Context mContext;
    private final int resourceId;
    private final int size;

    /**
     * Uses the superclass's default vertical alignment.
     */
    public EmojiSpan(Context context, int resourceId, int size) {
        super();
        this.mContext = context;
        this.resourceId = resourceId;
        this.size = size;
    }

    public EmojiSpan(Context context, int resourceId, int size, int align) {
        super(align);
        this.mContext = context;
        this.resourceId = resourceId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        // The drawable is loaded once and cached; if loading throws, it stays null and the next
        // call tries again.
        if (drawable == null) {
            try {
                drawable = mContext.getResources().getDrawable(resourceId);

                // A size of 0 keeps the drawable's intrinsic width and height; any other value
                // makes a size-by-size square.
                if (size == 0) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                } else {
                    drawable.setBounds(0, 0, size, size);
                }
            } catch (Exception e) {
            }
        }
        return drawable;
    }
}
