/*
 * Looks up a DelegateFactory by zone id string and lists the ids it offers.
 */
package unnamed;

import java.util.Set;

public interface ZoneIdProvider {

    DelegateFactory getZone(String zoneId);

    Set<String> getAvailableIDs();
}
