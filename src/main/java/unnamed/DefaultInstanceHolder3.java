/*
 * Single shared instance of an InstanceHolderBase subclass that adds no members.
 */
package unnamed;

public final class DefaultInstanceHolder3 extends InstanceHolderBase {
   public static final DefaultInstanceHolder3 INSTANCE = new DefaultInstanceHolder3();
}
