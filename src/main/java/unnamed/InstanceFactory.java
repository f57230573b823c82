/*
 * Static factory that returns a new InstanceFactory on each create() call.
 */
package unnamed;

public class InstanceFactory {
    public static InstanceFactory create() {
        return new InstanceFactory();
    }
}
