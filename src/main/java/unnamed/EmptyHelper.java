/*
 * Single shared instance of a ValueObject subclass that adds no members.
 */
package unnamed;

public final class EmptyHelper extends ValueObject {
   public static final EmptyHelper INSTANCE = new EmptyHelper();
}
