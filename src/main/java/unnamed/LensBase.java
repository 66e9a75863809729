/*
 * Abstract subtype of LensCore that declares no members of its own.
 */
package unnamed;

public abstract class LensBase extends LensCore {

}
