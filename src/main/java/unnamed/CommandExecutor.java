/*
 * Maps command names to classes. For each execute call it posts a start callback, runs the
 * injected command on one worker thread, and posts the outcome back through a main-thread Handler.
 * Registration and lookup share the map under the instance lock. Start is posted before the job is
 * queued, and both go through the same Handler, so start reaches the listener before success or
 * failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.belnevia.sdk.exception.NoSuchCommandException;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs registered commands one at a time on a background thread, in the order asked, and reports
 * to the listener (which may be null) on the main thread. Each command is built by the injector.
 */
@Singleton
public class CommandExecutor {

    private final Map<String, Class<? extends Command>> commands = new HashMap<String, Class<? extends Command>>();
    /**
     * A single thread runs the commands strictly in the order they were queued, never in parallel.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whatever thread called
     * execute.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    private Injector injector;

    /**
     * A second registration under the same name replaces the first.
     */
    public synchronized void register(String name, Class<? extends Command> command) {
        commands.put(name, command);
    }

    public void execute(String name, final Request request, final CommandListener listener) throws NoSuchCommandException {
        final Class<? extends Command> type;
        // Only the map read is locked. The command itself runs without holding the lock.
        synchronized (this) {
            type = commands.get(name);
        }
        if (type == null) {
            throw new NoSuchCommandException(name);
        }
        // A null response means start. It is posted before queuing, so it comes before the outcome
        // on the main thread.
        post(listener, null, null);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Response response;
                boolean success;
                try {
                    // The injector supplies the command instance, including its injected fields.
                    response = injector.getInstance(type).execute(request);
                    success = true;
                } catch (Exception e) {
                    // Any exception, whether from building the command or from running it, becomes
                    // a failed response. That response has the request's key and the exception as
                    // its data.
                    e.printStackTrace();
                    response = new Response(request.getKey());
                    response.setData(e);
                    success = false;
                }
                post(listener, response, success);
            }
        });
    }

    /**
     * Without a response this reports the start; with one, success or failure and then the finish.
     */
    private void post(final CommandListener listener, final Response response, final Boolean success) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (response == null) {
                    listener.onCommandStart();
                    return;
                }
                // success is a boxed Boolean. It is non-null here, because every call that passes
                // a response also passes it.
                if (success) {
                    listener.onCommandSuccess(response);
                } else {
                    listener.onCommandFailure(response);
                }
                listener.onCommandFinish();
            }
        });
    }
}
