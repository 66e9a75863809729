package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Maps each constant's ordinal to a fixed case number from 1 to 3. Ordinals of any other constants
 * stay 0.
 */
public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$unnamed$CameraFacing = new int[CameraFacing.values().length];
  public static final int[] $SwitchMap$unnamed$MediaType;

  static {
    $SwitchMap$unnamed$CameraFacing[CameraFacing.FRONT.ordinal()] = 1;
    $SwitchMap$unnamed$CameraFacing[CameraFacing.BACK.ordinal()] = 2;
    $SwitchMap$unnamed$CameraFacing[CameraFacing.UNKNOWN.ordinal()] = 3;
    $SwitchMap$unnamed$MediaType = new int[MediaType.values().length];
    $SwitchMap$unnamed$MediaType[MediaType.IMAGE.ordinal()] = 1;
    $SwitchMap$unnamed$MediaType[MediaType.VIDEO.ordinal()] = 2;
    $SwitchMap$unnamed$MediaType[MediaType.UNKNOWN.ordinal()] = 3;
  }
}
