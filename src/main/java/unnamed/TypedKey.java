/*
 * BaseKey that also exposes a Class through getType.
 */
package unnamed;

public interface TypedKey extends BaseKey
{
    Class<?> getType();
}
