/*
 * A single-method contract; implementations decide whether and when to proceed.
 */
package unnamed;

/**
 * Wraps a service call; calls {@link Invocation#proceed()} to go on with the chain.
 */
public interface Interceptor {

    Object invoke(Invocation invocation) throws Throwable;
}
