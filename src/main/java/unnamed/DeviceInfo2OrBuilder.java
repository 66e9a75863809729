package unnamed;

/** What DeviceInfo2 and its builder both answer. */
public interface DeviceInfo2OrBuilder {
}
