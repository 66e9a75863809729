package unnamed;

public abstract class ConnectionTypeMap {
   public static final int[] $SwitchMap$unnamed$ReachabilityStatus = new int[ReachabilityStatus.values().length];

   static {
      $SwitchMap$unnamed$ReachabilityStatus[ReachabilityStatus.UNRECOGNIZED_VALUE.ordinal()] = 1;
      $SwitchMap$unnamed$ReachabilityStatus[ReachabilityStatus.NOT_REACHABLE.ordinal()] = 2;
      $SwitchMap$unnamed$ReachabilityStatus[ReachabilityStatus.WIFI.ordinal()] = 3;
      $SwitchMap$unnamed$ReachabilityStatus[ReachabilityStatus.WWAN.ordinal()] = 4;
   }
}
