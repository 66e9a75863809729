package unnamed;

import java.net.ProxySelector;

/**
 * Supplies the system-wide default {@link ProxySelector}.
 */
public class ProxySelectorProvider implements Factory2 {
  @Override
  public Object get() {
    return ProxySelector.getDefault();
  }
}
