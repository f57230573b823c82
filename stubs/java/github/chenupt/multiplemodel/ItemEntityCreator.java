// Replacement for the MultipleModel library (github.chenupt.multiplemodel; not served): only the members the app calls.
package github.chenupt.multiplemodel;

public class ItemEntityCreator {

    public static <T> SimpleItemEntity<T> create(T content) {
        return new SimpleItemEntity<T>(content);
    }
}
