// Replacement for the MultipleModel library (github.chenupt.multiplemodel; not served): only the members the app calls.
package github.chenupt.multiplemodel;

import java.io.Serializable;
import java.util.List;

/** One list row: its content, a check flag and the item view class that shows it. */
public class SimpleItemEntity<T> implements Serializable {

    private T content;
    private boolean isCheck;
    private String modelType;
    private Class<?> modelView;

    public SimpleItemEntity() {
    }

    public SimpleItemEntity(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public SimpleItemEntity<T> setContent(T content) {
        this.content = content;
        return this;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public SimpleItemEntity<T> setCheck(boolean isCheck) {
        this.isCheck = isCheck;
        return this;
    }

    /** The model type is the view class name unless one was set. */
    public String getModelType() {
        return modelType;
    }

    public Class<?> getModelView() {
        return modelView;
    }

    public SimpleItemEntity<T> setModelView(Class<?> modelView) {
        if (modelType == null) {
            modelType = modelView.getName();
        }
        this.modelView = modelView;
        return this;
    }

    public void attach(List<SimpleItemEntity> list) {
        list.add(this);
    }
}
