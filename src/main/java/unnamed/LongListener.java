/*
 * Listener interface that fixes the ProtoList element type to Long.
 */
package unnamed;

public interface LongListener
  extends ListenerSupport.ProtoList<Long>
{}
