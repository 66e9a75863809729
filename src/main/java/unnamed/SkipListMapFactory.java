/*
 * Object constructor that returns a new, empty ConcurrentSkipListMap on each call.
 */
package unnamed;

import java.util.concurrent.ConcurrentSkipListMap;

public class SkipListMapFactory
    implements ObjectConstructor2
{

    @Override
    public Object construct() { return new ConcurrentSkipListMap<>(); }
}
