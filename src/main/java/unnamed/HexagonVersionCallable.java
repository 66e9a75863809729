/*
 * Resolves device capabilities from the mapper's holder, asks the Hexagon NN loader which library
 * version it supports, and turns that version into an ApiVersionTag.
 */
package unnamed;

import com.snapcv.fastdnn.HexagonNNLibraryVersion;
import com.snapcv.fastdnn.HexagonNNLoader;

import java.util.concurrent.Callable;

public final class HexagonVersionCallable<V>
  implements Callable
{
  public final HexagonStateMapper factory;
  
  @Override
  public final Object call()
  {
    DeviceCapabilities localDeviceCapabilities = HwAcceleratorsActivationManager.resolveCapabilities(factory.holder);
    HexagonNNLibraryVersion supportedLibraryVersion = ((HexagonNNLoader)localDeviceCapabilities.loader.getValue())
      .getSupportedLibraryVersion();
    if (supportedLibraryVersion != null)
    {
      ApiVersionTag localApiVersionTag;
      switch (supportedLibraryVersion)
      {
      case V60:
        localApiVersionTag = ApiVersionTag.V60;
        return localApiVersionTag;
      case V65:
        localApiVersionTag = ApiVersionTag.V65;
        return localApiVersionTag;
      case V66:
        localApiVersionTag = ApiVersionTag.V66;
        return localApiVersionTag;
      // NotSupported maps to the NONE tag rather than to an exception, so callers still get a tag
      // on devices without support.
      case NotSupported:
        localApiVersionTag = ApiVersionTag.NONE;
        return localApiVersionTag;
      default:
        break;
      }
    }
    // Reached when the loader reports null or a version with no case above. The message is the
    // capabilities object's string form.
    throw new IllegalArgumentException(String.valueOf(localDeviceCapabilities));
  }
  
  public HexagonVersionCallable(HexagonStateMapper paramHexagonStateMapper)
  {
    factory = paramHexagonStateMapper;
  }
}
