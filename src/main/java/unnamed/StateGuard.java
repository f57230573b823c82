/*
 * Answers whether a state, keyed by class name and number, is allowed, and reports readiness and
 * resets.
 */
package unnamed;

public interface StateGuard {

	boolean isAllowed(String stateClassName, int state);

	boolean isReady();

	void reset();
}
