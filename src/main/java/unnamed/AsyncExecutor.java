/*
 * Submits each callback's call to a shared cached thread pool. A Handler on the main looper then
 * delivers the outcome, a result or an exception, to the callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs AsyncCallback work on a shared pool and hands its result to the main thread.
 */
public final class AsyncExecutor {

    /**
     * A cached pool makes threads as needed and reuses idle ones, so many calls at once run in
     * parallel.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static <T> void execute(final AsyncCallback<T> callback) {
        // Bound to the main looper explicitly, so execute may be called from any thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only Exception subclasses reach onError; an Error thrown by call is not
                    // caught here.
                    final T result = callback.call();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(result);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }
}
