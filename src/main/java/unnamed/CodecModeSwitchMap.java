package unnamed;

public abstract class CodecModeSwitchMap {
  /**
   * Maps CodecMode2 ordinals to 1-based case numbers; modes not listed stay 0.
   */
  public static final int[] $SwitchMap$unnamed$CodecMode2 = new int[CodecMode2.values().length];

  static {
    $SwitchMap$unnamed$CodecMode2[CodecMode2.EARLY_SETUP_AND_START.ordinal()] = 1;
    $SwitchMap$unnamed$CodecMode2[CodecMode2.EARLY_SETUP_CODEC.ordinal()] = 2;
    $SwitchMap$unnamed$CodecMode2[CodecMode2.LEGACY.ordinal()] = 3;
  }
}
