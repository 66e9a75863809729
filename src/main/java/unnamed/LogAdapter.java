package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class LogAdapter extends q16 {
   public e36 logger;

    @Override
    public final void a(p16 logLevel, String message) {
        e36 nti = this.logger;
        Level julLevel = e76.a(logLevel);
        if (g76.a_3.isLoggable(julLevel)) {
            g76.a(nti, julLevel, message);
        }
    }

    @Override
    public final void a(p16 logLevel, String message, Object... args) {
        e36 nti = this.logger;
        Level julLevel = e76.a(logLevel);
        if (g76.a_3.isLoggable(julLevel)) {
            g76.a(nti, julLevel, MessageFormat.format(message, args));
        }
    }
}
