/*
 * Username/password login step that submits its credential with type IDS.
 */
package unnamed;

import com.belnevia.scc.api.internal.identity.TCredentialType;

public class IdsLogin extends UsernamePasswordStep {

    public IdsLogin(LoginController loginView, int contentLayout) {
        super(loginView, contentLayout);
        this.credentialType = TCredentialType.IDS;
    }

}
