/*
 * Reads and writes float values, and maps the reader's NULL token to a Java null and back.
 */
package unnamed;

import java.io.IOException;

public class FloatTypeAdapter extends vq {
    @Override
    public final Object a(xu reader) throws IOException {
        if (reader.f() == yu.NULL) {
            // Consumes the null token so the reader moves past it before null is returned.
            reader.k();
            return null;
        }
        // Reads the value as a double through l() and narrows it to float, so precision beyond
        // float range is lost.
        return Float.valueOf((float) reader.l());
    }

    @Override
    public final void a(zu writer, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            writer.e();
            return;
        }
        // gq.a is given the float value first, but the value actually written is the original
        // Number.
        gq.a(number.floatValue());
        writer.a(number);
    }
}
