/*
 * Turns a pair of SDK log level and message text into a NativeLog stamped with the holder's
 * current time in milliseconds.
 */
package unnamed;

import com.dalmenix.sdk.Logger;

import java.util.concurrent.TimeUnit;

public final class LogEventMapper<T, R> implements Function {
    public final LogSinkHolder holder;

    public LogEventMapper(LogSinkHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        Logger.LogLevel logLevel = (Logger.LogLevel) pair2.first;
        String str = (String) pair2.second;
        EnumLookup2 enumLookup2 = LogLevel2.sink;
        LogLevel2 level = EnumLookup2.findByName(logLevel.name());
        // A level whose name has no match falls back to DEBUG instead of failing.
        LogLevel2 resolved = level == null ? LogLevel2.DEBUG : level;
        return new NativeLog(this.holder.context.now(TimeUnit.MILLISECONDS), resolved, str);
    }
}
