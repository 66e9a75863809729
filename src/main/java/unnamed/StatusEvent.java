/*
 * Pairs a status name with its value, both fixed at construction, and prints them as
 * StatusEvent(name=..., value=...).
 */
package unnamed;

/**
 * A named status with its value.
 */
public final class StatusEvent {
    public final String name;
    public final String value;

    public StatusEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "StatusEvent(name=" + this.name + ", value=" + this.value + ')';
    }
}
