/*
 * Receives the outcome of a gateway request. ServiceClient2 calls exactly one of the two methods
 * per request, on the main thread, and passes back the url and the extra arguments the request was
 * given.
 */
package unnamed;

/**
 * Callback of a JSON gateway request (ServiceClient2.request): the reply for url, with the extra
 * arguments the request was given.
 */
public interface ResponseCallback {

	/**
	 * An error reply: the server's code and message.
	 */
	void onFailure(String url, int code, String message, Object... args);

	/**
	 * json is the raw reply body; the implementer parses it.
	 */
	void onSuccess(String url, String json, Object... args);
}
