/*
 * Single shared Uri2 instance whose text form is Empty.
 */
package unnamed;

public final class EmptyUri extends Uri2 {
    public static final EmptyUri INSTANCE = new EmptyUri();

    @Override
    public final String toString() {
        return "Empty";
    }
}
