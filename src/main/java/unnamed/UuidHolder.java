/*
 * Holds one UUID, stored as given, in a final field.
 */
package unnamed;

import java.util.UUID;

public class UuidHolder {

    public final UUID uuid;

    public UuidHolder(UUID uuid) {
        this.uuid = uuid;
    }
}
