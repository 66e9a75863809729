/*
 * One shared LensActivityState instance that adds no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyLensState extends LensActivityState {

    public static final EmptyLensState INSTANCE = new EmptyLensState();

}
