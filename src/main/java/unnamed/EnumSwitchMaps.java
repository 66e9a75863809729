/*
 * Builds lookup arrays that map each FacingKind and MediaKind ordinal to a case number from 1 to
 * 3, filled once in the static initializer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class EnumSwitchMaps {
  /**
   * Sized by values().length so every ordinal is a valid index; any constant not assigned below
   * maps to 0.
   */
  public static final int[] $SwitchMap$unnamed$CameraFacing = new int[FacingKind.values().length];
  public static final int[] $SwitchMap$unnamed$MediaType;

  static {
    $SwitchMap$unnamed$CameraFacing[FacingKind.FRONT.ordinal()] = 1;
    $SwitchMap$unnamed$CameraFacing[FacingKind.BACK.ordinal()] = 2;
    $SwitchMap$unnamed$CameraFacing[FacingKind.UNKNOWN.ordinal()] = 3;
    $SwitchMap$unnamed$MediaType = new int[MediaKind.values().length];
    $SwitchMap$unnamed$MediaType[MediaKind.IMAGE.ordinal()] = 1;
    $SwitchMap$unnamed$MediaType[MediaKind.VIDEO.ordinal()] = 2;
    $SwitchMap$unnamed$MediaType[MediaKind.UNKNOWN.ordinal()] = 3;
  }
}
