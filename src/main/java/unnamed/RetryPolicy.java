/*
 * Chooses a retry delay from the exception type and the retry count.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public class RetryPolicy {

    public final int retryCount;

    public RetryPolicy() {
        this.retryCount = -1;
    }

    /**
     * Three exception types get the fixed constant. Others wait 1000 ms per earlier attempt,
     * capped at 5000 ms. For example, a count of 3 gives 2000 and a count of 8 gives 5000.
     */
    public static long retryDelay(IOException e, int retryCount) {
        return e instanceof SourceIOException ||
                e instanceof FileNotFoundException ||
                e instanceof FatalIOException ?
                -9223372036854775807L :
                (long) Math.min((retryCount - 1) * 1000, 5000);
    }
}
