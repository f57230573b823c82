package unnamed;

import org.androidannotations.annotations.EBean;

/**
 * Bean base of ItemBuilderWithContext (its generated subclass); nothing calls a member of it.
 */
@EBean
public class ItemBuilderBase {

}
