/*
 * Lists the guest pass error reasons, each pairing a numeric code with a readable message.
 */
package com.peldador.android.network.managers.guestpass;

/**
 * This enum includes error reasons for Guest Pass.
 */
public enum GuestPassErrorReasons {
    /**
     * UNDEFINED is the only negative code; the others run 1 through 10 with no gaps.
     */
    UNDEFINED(-1, "an undefined error occurred"),
    GENERIC_ERROR(1, "generic error occurred"),
    INVALID_REFERENCE(2, "the reference is invalid"),
    STACK_EXPIRED(3, "the guest pass stack is expired"),
    STACK_EMPTY(4, "there are no remaining passes in this stack"),
    GP_EXPIRED(5, "the guest pass is expired"),
    CLAIM_LIMIT(6, "reached a claiming limit (either for this pass or overall)"),
    ALREADY_VIP(7, "the user is already a VIP"),
    INVALID_SENDER_ID(8, "invalid sender id in case the account who sends the guest pass is not owner of the stack"),
    INVALID_RECIPIENT(9, "invalid recipient"),
        ANOTHER_GP_ACTIVATED(10, " there is another active guest pass in account's deck");

    /**
     * Both fields are assigned only by the constructor and have no accessors here, so they are
     * readable only inside the enum.
     */
    private int code;
    private String message;

    private GuestPassErrorReasons(int code, String msg){
        this.code = code;
        this.message = msg;
    }
}
