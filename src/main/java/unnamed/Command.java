/*
 * A subclass turns one request into a response. Throwing makes the executor report a failure.
 */
package unnamed;

import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;

/**
 * A job that CommandExecutor runs off the main thread for one request. A new instance serves each
 * request.
 */
public abstract class Command {

    public abstract Response execute(Request request) throws Exception;
}
