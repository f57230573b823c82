/*
 * Implements the HTTP client library's response handler contract while ignoring every callback, so
 * a request can run with its outcome discarded. Getters return fixed null or false, and setters
 * drop their arguments, so nothing that is set is ever read back.
 */
package unnamed;

import com.loopj.android.http.ResponseHandlerInterface;

import java.io.IOException;
import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class EmptyResponseHandler implements ResponseHandlerInterface {
    @Override
    public Header[] getRequestHeaders() {
        return null;
    }

    @Override
    public URI getRequestURI() {
        return null;
    }

    /**
     * Stays false whatever is passed to setUseSynchronousMode, since that setter stores nothing.
     */
    @Override
    public boolean getUseSynchronousMode() {
        return false;
    }

    @Override
    public void onPreProcessResponse(ResponseHandlerInterface arg0,
                                     HttpResponse arg1) {}

    @Override
    public void onPostProcessResponse(ResponseHandlerInterface arg0,
                                      HttpResponse arg1) {}

    @Override
    public void sendCancelMessage() {

    }

    /**
     * Failures, including the status code, headers, body and throwable, are dropped without
     * logging.
     */
    @Override
    public void sendFailureMessage(int arg0, Header[] arg1, byte[] arg2,
                                   Throwable arg3) {

    }

    @Override
    public void sendFinishMessage() {

    }

    @Override
    public void sendProgressMessage(long arg0, long arg1) {

    }

    /**
     * The response entity is never read here, so its body goes unused.
     */
    @Override
    public void sendResponseMessage(HttpResponse arg0) throws IOException {

    }

    @Override
    public void sendRetryMessage(int arg0) {}

    @Override
    public void sendStartMessage() {}

    @Override
    public void sendSuccessMessage(int arg0, Header[] arg1, byte[] arg2) {}

    @Override
    public void setRequestHeaders(Header[] arg0) {}

    @Override
    public void setRequestURI(URI arg0) {}

    @Override
    public void setUseSynchronousMode(boolean arg0) {}

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public void setTag(Object tag) {}

    /**
     * The pool-thread choice is discarded, and getUsePoolThread keeps reporting false.
     */
    @Override
    public void setUsePoolThread(boolean arg0) {}

    @Override
    public boolean getUsePoolThread() {
        return false;
    }

}
