/*
 * Converts between JSON-style tokens and Double values, mapping the NULL token to null on reading
 * and null to writer.e() on writing.
 */
package unnamed;

import java.io.IOException;

public class DoubleTypeAdapter extends vq {

    @Override
    public final Object a(xu reader) throws IOException {
        Double value;
        // On a NULL token, k() is called and null returned; any other token is read as a double
        // through l().
        if (reader.f() == yu.NULL) {
            reader.k();
            value = null;
        } else {
            value = reader.l();
        }
        return value;
    }


    @Override
    public final void a(zu writer, Object value) throws IOException {
        if (value == null) {
            writer.e();
        } else {
            // A non-Number value throws ClassCastException; the double form goes through gq.a
            // before the original Number is written.
            Number number = (Number) value;
            double doubleValue = number.doubleValue();
            gq.a(doubleValue);
            writer.a(number);
        }
    }
}
