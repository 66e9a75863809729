package unnamed;

/**
 * The outcome of picking where a call goes: the address group picked.
 */
public final class PickOutcome {
    public final AddressGroup addressGroup;

    public PickOutcome(AddressGroup addressGroup) {
        this.addressGroup = addressGroup;
    }

    public static PickOutcome of(AddressGroup addressGroup) {
        return new PickOutcome(addressGroup);
    }
}
