// Replacement for the MultipleModel library (github.chenupt.multiplemodel; not served): only the members the app calls.
package github.chenupt.multiplemodel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

/** The view of one list row: setModel keeps the row's entity and calls bindView to show it. */
public abstract class BaseItemModel<T> extends FrameLayout {

    protected SimpleItemEntity<T> model;
    protected List<SimpleItemEntity<T>> modelList;
    protected int viewPosition;

    public BaseItemModel(Context context) {
        this(context, null);
    }

    public BaseItemModel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void bindView();

    public void setModel(SimpleItemEntity<T> model, List<SimpleItemEntity<T>> modelList) {
        this.model = model;
        this.modelList = modelList;
        bindView();
    }

    public void setModel(SimpleItemEntity<T> model) {
        setModel(model, null);
    }

    public void setViewPosition(int position) {
        this.viewPosition = position;
    }
}
