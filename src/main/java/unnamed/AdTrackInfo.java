package unnamed;

/**
 * The ad tracking details a lens's TrackingInfo may carry. Written in session 9 from TrackingInfo, its only user,
 * which holds it in a field and compares it; nothing reads its parts, so it has none.
 */
public final class AdTrackInfo {
}
