package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Describes an error with its stack trace.
 */
public abstract class ErrorFormatter {
    public static String describe(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
