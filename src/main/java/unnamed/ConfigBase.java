/*
 * Abstract subtype of ConfigRoot that adds no members of its own.
 */
package unnamed;

public abstract class ConfigBase extends ConfigRoot {
}
