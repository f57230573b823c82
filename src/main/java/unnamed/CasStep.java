/*
 * Username and password login step whose credentials are tagged as CAS instead of the default
 * username type.
 */
package unnamed;

import com.belnevia.scc.api.internal.identity.TCredentialType;

public class CasStep extends UsernamePasswordStep {
    public CasStep(LoginController loginController, int contentLayout) {
        super(loginController, contentLayout);
        this.credentialType = TCredentialType.CAS;
    }
}
