/*
 * Abstract Uri2 subclass that also implements UriSource, adding no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class AbstractCodec extends Uri2 implements UriSource {
}
