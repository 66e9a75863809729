/*
 * Lists four kinds of carousel events, including pointer up and down.
 */
package unnamed;

public enum CarouselEventType {
    POINTER_UP,
    POINTER_DOWN,
    MOVE_VERTICAL_TO_FIT,
    RECYCLERVIEW_FEED_V2
}
