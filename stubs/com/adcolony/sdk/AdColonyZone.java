// Stand-in for the AdColony ads SDK (com.adcolony.sdk): an ad zone.
package com.adcolony.sdk;

public class AdColonyZone {

    private final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }
}
