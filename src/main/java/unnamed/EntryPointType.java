/*
 * Three-valued enum of entry point kinds; ordinals follow declaration order.
 */
package unnamed;

public enum EntryPointType {

    Cta,

    CaptureButton,

    FriendBased
}
