/*
 * A marker interface that adds nothing to the raw collection type it extends.
 */
package unnamed;

public interface ObjectCollection extends RawCollection
{

}
