/*
 * Abstract subclass of StatefulBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractStatefulBase extends StatefulBase {
}
