package unnamed;

/**
 * The outcome of picking where a call goes: the address group picked.
 */
public final class PickOutcome {
    /** The pick that chooses nothing yet: the call waits for the next picker. */
    public static final PickOutcome EMPTY = new PickOutcome(null);

    public final AddressGroup addressGroup;
    /** The status a failed pick ends the call with; OK for a pick that found a group or waits. */
    public ConfigHeader status = ConfigHeader.STATUS_OK;

    public PickOutcome(AddressGroup addressGroup) {
        this.addressGroup = addressGroup;
    }

    public static PickOutcome of(AddressGroup addressGroup) {
        return new PickOutcome(addressGroup);
    }

    /** A pick that fails the call with the given error status. */
    public static PickOutcome of(ConfigHeader status) {
        PickOutcome outcome = new PickOutcome(null);
        outcome.status = status;
        return outcome;
    }
}
