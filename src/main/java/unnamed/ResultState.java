/*
 * Outcome holder pairing a success flag with an optional Throwable. It keeps two shared error-free
 * constants, FALSE and TRUE, for the two flag values. Both constants stay null when jp_2.a_3 is
 * true at class load.
 */
package unnamed;

public final class ResultState {

    public static ResultState FALSE;

    public static ResultState TRUE;

    public final Throwable error;

    public final boolean success;

    public ResultState(boolean success, Throwable error) {
        this.success = success;
        this.error = error;
    }


    static {
        // Decided once during class initialization; callers must handle null constants in that
        // case.
        if (jp_2.a_3) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new ResultState(false, null);
            TRUE = new ResultState(true, null);
        }
    }
}
