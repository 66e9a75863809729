/*
 * Pairs a tag with a media transaction. At construction it builds a bracketed label from the
 * transaction's type name, its id, the tag and, when non-empty, the transaction's name, and passes
 * the wrapped label to ValueSink. The static log methods do nothing beyond null checks.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import unnamed.*;

public final class MediaTransactionLog {

    public final String tag;

    public final MediaTransaction mediaTransaction;

    public MediaTransactionLog(String tag, MediaTransaction mediaTransaction) {
        Preconditions3.checkParameterNotNull(mediaTransaction, "mediaTransaction");
        this.tag = tag;
        this.mediaTransaction = mediaTransaction;
        // For example, type name T, id 7 and tag edit give [T][7][edit]; a name x then appends
        // [x].
        String str2 = "[" + MediaTypeNames.nameOf(mediaTransaction.type()) + "][" + mediaTransaction.id() + "][" + tag + "]";
        String name = getMediaTransaction().name();
        if (name != null && name.length() != 0) {
            str2 = str2 + "[" + getMediaTransaction().name() + "]";
        }
        ValueSink.accept(MediaEngineSource.INSTANCE.wrap(str2));
    }

    public static void logMessage(String str, Object... objArr) {
        Preconditions3.checkParameterNotNull(str, "message");
        // Reading objArr.length means a null varargs array throws NullPointerException before the
        // check runs.
        Preconditions3.checkParameterNotNull(Arrays.copyOf(objArr, objArr.length), "args");
    }

    public static void logError(Throwable th, Supplier supplier) {
        Preconditions3.checkParameterNotNull(th, "throwable");
    }

    public static void logVerbose(String str, Object... objArr) {
        Preconditions3.checkParameterNotNull(Arrays.copyOf(objArr, objArr.length), "args");
    }

    public final MediaTransaction getMediaTransaction() {
        return this.mediaTransaction;
    }

    public final String getTag() {
        return this.tag;
    }
}
