/*
 * ClassCastException subtype that only passes its message to the superclass.
 */
package unnamed;

public class ClassCastFailure extends ClassCastException {
    public ClassCastFailure(String message) {
        super(message);
    }
}
