/*
 * Abstract subclass of SourceBase that declares no members, so it inherits all of its behaviour
 * unchanged.
 */
package unnamed;

public abstract class BaseSource2 extends SourceBase {

}
