package unnamed;

/** What DeviceTokenMessage and its builder both answer. */
public interface ZxListener {
}
