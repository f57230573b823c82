/*
 * A raw-typed Collection interface; the annotation silences the raw-type warning on its extends
 * clause.
 */
package unnamed;

import java.util.Collection;

@SuppressWarnings("rawtypes")
public interface RawCollection extends Collection
{
}
