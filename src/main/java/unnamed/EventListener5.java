/*
 * Callback for frames that come with a media period, and for packets.
 */
package unnamed;

public interface EventListener5 {
    void onFrame(MediaPeriod period);

    void onPacket(Packet packet);
}
