/*
 * Copies the first i entries of the argument array into a new array and passes that copy, with the
 * message, to Checks.checkNotNull. Calling getClass on the log first makes a null log fail at
 * once.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public abstract class ArgumentChecks {
    public static void checkArguments(MediaTransactionLog mediaTransactionLog, Object[] objArr, int i, String str) {
        mediaTransactionLog.getClass();
        Checks.checkNotNull(Arrays.copyOf(objArr, i), str);
    }
}
