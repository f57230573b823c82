// Replacement for the MultipleModel library (github.chenupt.multiplemodel; not served): only the members the app calls.
package github.chenupt.multiplemodel;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Makes the item view for each model type (the view class name) and numbers the types for a list
 * adapter. A view class with a static build(Context) (an AndroidAnnotations "_" class) is made
 * through it, so its layout is inflated; others through their (Context) constructor.
 */
public class ModelFactory {

    private final Builder builder;

    protected ModelFactory(Builder builder) {
        this.builder = builder;
    }

    public final BaseItemModel createModel(Context context, String modelType) {
        Class<?> owner = builder.viewMap.get(modelType);
        try {
            Method build;
            try {
                build = owner.getMethod("build", Context.class);
            } catch (NoSuchMethodException e) {
                return (BaseItemModel) owner.getConstructor(Context.class).newInstance(context);
            }
            return (BaseItemModel) build.invoke(null, context);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the modelView '" + modelType + "'", e);
        }
    }

    public int getViewType(String modelType) {
        Integer index = builder.indexMap.get(modelType);
        if (index == null) {
            throw new RuntimeException("The list does not contain the modelView:'" + modelType + "'. Please check the ModelFactory.");
        }
        return index;
    }

    public int getViewTypeCount() {
        return builder.viewMap.size();
    }

    public static class Builder {

        private final HashMap<String, Class<?>> viewMap = new HashMap<String, Class<?>>();
        private final HashMap<String, Integer> indexMap = new HashMap<String, Integer>();

        public ModelFactory build() {
            return new ModelFactory(this);
        }

        public Builder addModel(Class<?> viewClass) {
            String modelType = viewClass.getName();
            if (!viewMap.containsKey(modelType)) {
                viewMap.put(modelType, viewClass);
                indexMap.put(modelType, viewMap.size() - 1);
            }
            return this;
        }
    }
}
