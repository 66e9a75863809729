package unnamed;

import android.view.Surface;

import java.io.IOException;

/**
 * Every callback takes the EventTime event first. Overloads differ only in the remaining parameter types,
 * so calls must match them exactly, for example int versus long. A mismatch picks a different
 * overload or fails to compile.
 */
public interface AnalyticsListener {
    void a(EventTime event);

    void a(EventTime event, float value);

    void a(EventTime event, int value);

    void a(EventTime event, int first, int second);

    void a(EventTime event, int first, int second, int third, float value);

    void a(EventTime event, int value, long time);

    void a(EventTime event, int value, long first, long second);

    void a(EventTime event, int value, DecoderStatistics data);

    void a(EventTime event, int value, f0 data);

    void a(EventTime event, int value, String name, long time);

    void a(EventTime event, Surface surface);

    void a(EventTime event, ca data);

    void a(EventTime event, ed info, fd data);

    void a(EventTime event, ed info, fd data, IOException error, boolean flag);

    void a(EventTime event, fd data);

    void a(EventTime event, PlayerMetadata data);

    void a(EventTime event, r data);

    void a(EventTime event, zd data, nh other);

    void a(EventTime event, boolean flag);

    void a(EventTime event, boolean flag, int value);

    void b(EventTime event);

    void b(EventTime event, int value);

    void b(EventTime event, int value, long first, long second);

    void b(EventTime event, int value, DecoderStatistics data);

    void b(EventTime event, ed info, fd data);

    void b(EventTime event, boolean flag);

    void c(EventTime event);

    void c(EventTime event, int value);

    void c(EventTime event, ed info, fd data);

    void d(EventTime event);

    void d(EventTime event, int value);

    void e(EventTime event);

    void e(EventTime event, int value);
}
