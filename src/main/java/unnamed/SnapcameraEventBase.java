package unnamed;

/** The fields that every camera event message shares. */
public final class SnapcameraEventBase {
}
