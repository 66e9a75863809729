/*
 * A single shared instance of a subscription base that adds no members.
 */
package unnamed;

public final class ZeroSeekSeekMap extends BaseSubscriptionBase {
    public static final ZeroSeekSeekMap INSTANCE = new ZeroSeekSeekMap();
}
