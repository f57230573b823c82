// Campus-server stand-in: error a handler throws; sent as the method's declared exception {1:code, 2:msg}.
package standin.server;

/**
 * Codes the app reacts to: 202/216 session expired (it logs in again and replays the call once),
 * 203 wrong user name or password, 205 login required, 209 user exists, 221 bad cloud signature,
 * 701 no sign for an open URL (the app opens it without one).
 */
public class ServiceError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public static final int SESSION_EXPIRED = 202;
    public static final int BAD_PASSWORD = 203;
    public static final int LOGIN_REQUIRED = 205;
    public static final int BAD_SIGNATURE = 221;
    public static final int NO_OPEN_URL_SIGN = 701;

    public final int code;

    public ServiceError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
