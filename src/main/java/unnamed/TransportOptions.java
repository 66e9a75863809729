package unnamed;

/**
 * The settings a subchannel hands its transport factory with each new transport; a subchannel
 * of this tree sets none, so the factory's defaults hold.
 */
public final class TransportOptions {
}
