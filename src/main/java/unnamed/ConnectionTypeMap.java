/*
 * Gives each NetworkType constant a case number from 1 to 4, indexed by the constant's ordinal, so
 * a switch over the enum can look its case up in this array.
 */
package unnamed;

public abstract class ConnectionTypeMap {
   /**
    * Sized by values().length, so any constant not assigned below keeps the value 0.
    */
   public static final int[] $SwitchMap$unnamed$ReachabilityStatus = new int[NetworkType.values().length];

   static {
      $SwitchMap$unnamed$ReachabilityStatus[NetworkType.UNRECOGNIZED_VALUE.ordinal()] = 1;
      $SwitchMap$unnamed$ReachabilityStatus[NetworkType.NOT_REACHABLE.ordinal()] = 2;
      $SwitchMap$unnamed$ReachabilityStatus[NetworkType.WIFI.ordinal()] = 3;
      $SwitchMap$unnamed$ReachabilityStatus[NetworkType.WWAN.ordinal()] = 4;
   }
}
