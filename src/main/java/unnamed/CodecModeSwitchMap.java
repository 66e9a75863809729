/*
 * Lookup table from a SetupMode ordinal to a switch case number from 1 to 3; any ordinal not
 * mapped here stays 0.
 */
package unnamed;

public abstract class CodecModeSwitchMap {
  public static final int[] $SwitchMap$unnamed$CodecMode2 = new int[SetupMode.values().length];

  static {
    $SwitchMap$unnamed$CodecMode2[SetupMode.EARLY_SETUP_AND_START.ordinal()] = 1;
    $SwitchMap$unnamed$CodecMode2[SetupMode.EARLY_SETUP_CODEC.ordinal()] = 2;
    $SwitchMap$unnamed$CodecMode2[SetupMode.LEGACY.ordinal()] = 3;
  }
}
