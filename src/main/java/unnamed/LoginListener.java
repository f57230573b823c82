/*
 * Callback that receives an SSO token on success, or a cancellation notice.
 */
package unnamed;

public interface LoginListener {
    void onSsoTokenReceived(String ssoToken);
    void onLoginCancelled();
}
