/*
 * Builds, once at class initialization, two tables indexed by enum ordinal that turn KeyboardType
 * and ReturnKeyType constants into small case numbers.
 */
package unnamed;

/**
 * Switch indices for the keyboard type and return key type enums.
 */
public abstract class KeyboardActionMaps {
    /**
     * Sized to the enum's constant count; Number to Url get 1 to 4 in listed order, and any other
     * constant keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$KeyboardType = new int[KeyboardType.values().length];
    public static final int[] $SwitchMap$unnamed$ReturnKeyType;

    static {
        $SwitchMap$unnamed$KeyboardType[KeyboardType.Number.ordinal()] = 1;
        $SwitchMap$unnamed$KeyboardType[KeyboardType.Phone.ordinal()] = 2;
        $SwitchMap$unnamed$KeyboardType[KeyboardType.Text.ordinal()] = 3;
        $SwitchMap$unnamed$KeyboardType[KeyboardType.Url.ordinal()] = 4;
        // Filled the same way, so for example Done maps to 1 and Send maps to 6.
        $SwitchMap$unnamed$ReturnKeyType = new int[ReturnKeyType.values().length];
        $SwitchMap$unnamed$ReturnKeyType[ReturnKeyType.Done.ordinal()] = 1;
        $SwitchMap$unnamed$ReturnKeyType[ReturnKeyType.Go.ordinal()] = 2;
        $SwitchMap$unnamed$ReturnKeyType[ReturnKeyType.Next.ordinal()] = 3;
        $SwitchMap$unnamed$ReturnKeyType[ReturnKeyType.Return.ordinal()] = 4;
        $SwitchMap$unnamed$ReturnKeyType[ReturnKeyType.Search.ordinal()] = 5;
        $SwitchMap$unnamed$ReturnKeyType[ReturnKeyType.Send.ordinal()] = 6;
    }

}
