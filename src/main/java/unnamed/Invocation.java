/*
 * Gives an interceptor the reflected method, its argument array and its target object, plus
 * proceed to continue down the chain.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * One service call passing through the interceptor chain.
 */
public interface Invocation {

    Method getMethod();

    Object[] getArguments();

    /** Runs the next interceptor, or the call itself when none is left. */
    Object proceed() throws Throwable;

    /** The object the method is called on. */
    Object getThis();
}
