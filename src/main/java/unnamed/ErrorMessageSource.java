/*
 * Maps an integer error code to a message string chosen by implementations.
 */
package unnamed;

public interface ErrorMessageSource {

	String getMessageFor(int errorCode);
}
