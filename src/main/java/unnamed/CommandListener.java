/*
 * Implemented by callers of CommandExecutor.execute. On failure, the response's data is the
 * exception that was thrown.
 */
package unnamed;

import com.belnevia.sdk.model.entity.Response;

/**
 * Progress of one command, reported on the main thread: start, then success or failure, then
 * finish.
 */
public interface CommandListener {

    void onCommandStart();

    void onCommandSuccess(Response response);

    void onCommandRuning(Response response);

    void onCommandFailure(Response response);

    void onCommandFinish();
}
