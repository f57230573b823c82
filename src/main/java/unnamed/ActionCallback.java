/*
 * Callback pair for an asynchronous call, carrying either a result of type T or an exception.
 */
package unnamed;

/**
 * Result of an asynchronous service call: exactly one of the two methods is called.
 */
public interface ActionCallback<T> {

    void onComplete(T result);

    void onError(Exception ex);
}
