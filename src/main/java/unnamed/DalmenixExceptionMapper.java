/*
 * Turns an SDK exception into lens exception info, cleaning up the two lens ids first.
 */
package unnamed;

import com.dalmenix.sdk.exception.DalmenixSdkException;

public final class DalmenixExceptionMapper {

    public static final DalmenixExceptionMapper INSTANCE = new DalmenixExceptionMapper();

    public static LensExceptionInfo mapException(DalmenixSdkException e) {
        String lens = e.getLensId();
        String upcomingLens = e.getUpcomingLensId();
        // The literal string "<null>" counts as an absent id.
        if (Preconditions.areEqual(lens, "<null>")) {
            lens = null;
        }
        if (Preconditions.areEqual(upcomingLens, "<null>")) {
            upcomingLens = null;
        }
        // When both ids are absent, the lens id falls back to "original": for example, "<null>"
        // and null give ("original", null).
        if (lens == null && upcomingLens == null) {
            lens = "original";
        }
        Pair2<String, String> pair = new Pair2<>(lens, upcomingLens);
        return new LensExceptionInfo(e.getExceptionName(), e.getExceptionReason(), pair.first, pair.second);
    }

}
