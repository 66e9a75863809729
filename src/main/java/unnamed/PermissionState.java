/*
 * Enum of permission states; ordinals follow declaration order, with INIT first and INVALID last.
 */
package unnamed;

public enum PermissionState {

    INIT,

    GRANTING,

    GRANTED,

    REVOKED,

    INVALID

}
