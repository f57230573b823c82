/*
 * create captures the default handler of that moment. Once set as the default, the returned
 * handler records each crash and then passes it on to the captured handler.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;

/**
 * Default handler for uncaught exceptions: logs the crash, appends it to the private file
 * crash.log, then hands it to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    public static Thread.UncaughtExceptionHandler create(Context context) {
        // The application context is preferred over the context passed in. The given context is
        // the fallback when there is none.
        return new CrashHandler(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                Thread.getDefaultUncaughtExceptionHandler());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), ex);
        try {
            // true opens the file in append mode, so crash.log grows with each crash and is never
            // truncated here.
            PrintStream out = new PrintStream(new FileOutputStream(context.getFileStreamPath("crash.log"), true));
            out.println(new Date() + " " + thread.getName());
            ex.printStackTrace(out);
            out.close();
        } catch (Exception e) {
            Log.e("CrashHandler", "Could not record the crash", e);
        }
        // With no earlier handler, nothing more happens after logging and writing the file.
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
