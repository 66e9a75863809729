package unnamed;

import android.view.Surface;

import java.io.IOException;

/**
 * Every callback takes the h1 event first. Overloads differ only in the remaining parameter types,
 * so calls must match them exactly, for example int versus long. A mismatch picks a different
 * overload or fails to compile.
 */
public interface i1 {
    void a(h1 event);

    void a(h1 event, float value);

    void a(h1 event, int value);

    void a(h1 event, int first, int second);

    void a(h1 event, int first, int second, int third, float value);

    void a(h1 event, int value, long time);

    void a(h1 event, int value, long first, long second);

    void a(h1 event, int value, DecoderStatistics data);

    void a(h1 event, int value, f0 data);

    void a(h1 event, int value, String name, long time);

    void a(h1 event, Surface surface);

    void a(h1 event, ca data);

    void a(h1 event, ed info, fd data);

    void a(h1 event, ed info, fd data, IOException error, boolean flag);

    void a(h1 event, fd data);

    void a(h1 event, PlayerMetadata data);

    void a(h1 event, r data);

    void a(h1 event, zd data, nh other);

    void a(h1 event, boolean flag);

    void a(h1 event, boolean flag, int value);

    void b(h1 event);

    void b(h1 event, int value);

    void b(h1 event, int value, long first, long second);

    void b(h1 event, int value, DecoderStatistics data);

    void b(h1 event, ed info, fd data);

    void b(h1 event, boolean flag);

    void c(h1 event);

    void c(h1 event, int value);

    void c(h1 event, ed info, fd data);

    void d(h1 event);

    void d(h1 event, int value);

    void e(h1 event);

    void e(h1 event, int value);
}
