/*
 * Turns a stream of (level, message) pairs into NativeLog records stamped with the clock's elapsed
 * milliseconds and exposes them through observeLogs(). The mapped stream is built once in the
 * constructor, so each observeLogs() call returns that same instance.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.Logger;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TimestampedLogSource implements NativeLogSource {
    public final ElapsedTimeSource clock;
    public final ObserverWrapper logEvents;

    public TimestampedLogSource(ElapsedTimeSource clock, ControlAppearancePresenter source) {
        Preconditions3.checkParameterNotNull(clock, "clock");
        this.clock = clock;
        this.logEvents = source.map(event -> mapLogEvent(this, (Pair2) event));
    }

    public static final NativeLog mapLogEvent(TimestampedLogSource logSource, Pair2 pair) {
        Preconditions3.checkParameterNotNull(logSource, "this$0");
        Logger.LogLevel logLevel = (Logger.LogLevel) pair.first;
        String message = (String) pair.second;
        PlaceholderHolder holder = LogLevelNames.Companion;
        String levelName = logLevel.name();
        holder.getClass();
        Preconditions3.checkParameterNotNull(levelName, "name");
        // Searches the five level codes for the first one whose name equals the logger level's
        // name.
        int[] levels = EnumOrdinals.values(5);
        int matched = 0;
        for (int level : levels) {
            if (Preconditions3.areEqual((Object) LogLevelNames.levelToName(level), (Object) levelName)) {
                matched = level;
                break;
            }
        }
        // Unmatched level names fall back to the fourth level.
        int resolvedLevel = matched == 0 ? 4 : matched;
        // The timestamp is taken when the event is mapped, not when upstream produced it.
        return new NativeLog(logSource.clock.getElapsed(TimeUnit.MILLISECONDS), resolvedLevel, message);
    }

    @Override
    public final Observable2 observeLogs() {
        return this.logEvents;
    }
}
