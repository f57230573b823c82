/*
 * Subclasses must write call; onComplete and onError default to doing nothing.
 */
package unnamed;

/**
 * Work for AsyncExecutor: call() runs on a background thread, then onComplete or onError on the
 * main thread.
 */
public abstract class AsyncCallback<T> {

    public abstract T call() throws Exception;

    public void onComplete(T result) {
    }

    public void onError(Exception ex) {
    }
}
