package com.rentavik.lib.util;

import android.util.Log;

import com.rentavik.lib.RentavikSdk;
import com.rentavik.lib.constants.Constants;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides sending application messages to Android Log with required log level. Levels:
 * <ul>
 * <li> DEBUG in this case messages sent with
 * <code>android.util.Log.d()</code></li>
 * <li> INFO in this case messages sent with
 * <code>android.util.Log.i()</code></li>
 * <li> WARNING in this case messages sent with
 * <code>android.util.Log.w()</code></li>
 * <li> ERROR in this case messages sent with
 * <code>android.util.Log.e()</code> </li>
 * <li> NONE in this case messages won't be sent</li>
 * </ul>
 * 
 */

public final class LoggerExt {

    /**
     * Serves as tag for Logger.
     */
    private static final String TAG = "Logger";

    /**
     * Log level for {@code DEBUG} messages.
     */
    public static final int DEBUG_LEVEL = Log.DEBUG;

    /**
     * Log level for {@code ERROR} messages.
     */
    public static final int ERROR_LEVEL = Log.ERROR;

    /**
     * Log level for {@code INFO} messages.
     */
    public static final int INFO_LEVEL = Log.INFO;

    /**
     * Log level which disables logging.
     */
    public static final int NONE_LEVEL = 7;

    /**
     * Log level for WARNING messages.
     */
    public static final int WARN_LEVEL = Log.WARN;

    /**
     * Current instance of logger.
     */
    private static final LoggerExt INSTANCE = new LoggerExt();

    /**
     * Current log level.
     */
    private static int sLogLevel = DEBUG_LEVEL;

    /**
     * SDK version.
     */
    private static final String SDK_VERSION = "Rentavik SDK v." + Constants.SDK_VERSION;

    /**
     * map of level to level name.
     */
    private static final Map<Integer, String> LOG_LEVEL_NAMES = new HashMap<Integer, String>(
            10);

    static {
        LOG_LEVEL_NAMES.put(NONE_LEVEL, "Logger.NONE_LEVEL");
        LOG_LEVEL_NAMES.put(DEBUG_LEVEL, "Logger.DEBUG_LEVEL");
        LOG_LEVEL_NAMES.put(INFO_LEVEL, "Logger.INFO_LEVEL");
        LOG_LEVEL_NAMES.put(WARN_LEVEL, "Logger.WARN_LEVEL");
        LOG_LEVEL_NAMES.put(ERROR_LEVEL, "Logger.ERROR_LEVEL");
    }

    /**
     * private singleton constructor.
     */
    private LoggerExt() {
    }

    /**
     * Checks that a given log level is valid.
     * 
     * @param logLevel
     *                the log level
     * @return logLevel if it's valid or WARN_LEVEL otherwise
     */
    private static int checkLogLevel(final int logLevel) {
        if (logLevel > NONE_LEVEL || logLevel < DEBUG_LEVEL) {
            Log.w(TAG, "Provided log level " + logLevel
                    + " is not NONE_LEVEL, DEBUG_LEVEL, INFO_LEVEL, "
                    + "WARN_LEVEL or ERROR_LEVEL. Skipped invalid log level. "
                    + "Log level has been set to WARN_LEVEL.");
            return WARN_LEVEL;
        }
        return logLevel;
    }

    /**
     * Checks that the given log level is sufficient to be logged.
     * 
     * @param logLevel
     *                the log level
     * @return true of the given log level is sufficient enough or false otherwise
     */
    private static boolean fitsLogLevel(final int logLevel) {
        return logLevel >= sLogLevel;
    }

    /**
     * Get instance.
     * 
     * @return the logger instance
     */
    public static LoggerExt getInstance() {
        return INSTANCE;
    }

    /**
     * Getter.
     * 
     * @return current level which is used by the Logger
     */
    public static int getLogLevel() {
        return sLogLevel;
    }

    /**
     * Logs a given message with the given level. If there're any arguments then the
     * 'message' will be used as a form.
     * 
     * @param level
     *                a log level: DEBUG, INFO, WARNING or ERROR
     * @param tag
     *                a tag of a message
     * @param message
     *                a message to log or form
     * @param arguments
     *                optional arguments for the message
     * @return formatted string if arguments were given and the message was logged,
     *         empty string otherwise
     */
    private String log(final int level, final String tag, final String message,
            final Object... arguments) {
        String msg = ""; //$NON-NLS-1$
        if (message != null && fitsLogLevel(level)) {
            String text = message;
            if (arguments.length != 0) {
                text = MessageFormat.format(message, arguments);
                msg = text;
            }
            // add date to log message
            final String line =
                    new SimpleDateFormat("dd-MM-yy HH:mm:ss:SSS").format(new Date())
                            + " " + text; //$NON-NLS-1$
            final String msgTag = SDK_VERSION + ' ' + tag;
            switch (level) {
                case Log.DEBUG:
                    Log.d(msgTag, line);
                    break;
                case Log.INFO:
                    Log.i(msgTag, line);
                    break;
                case Log.WARN:
                    Log.w(msgTag, line);
                    break;
                default:
                    Log.e(msgTag, line);
                    break;
            }
        }
        return msg;
    }

    /**
     * Sets current log level.
     * 
     * @param logLevel
     *                of this logger. all instances of the logger will be affected
     */
    public static void setLogLevel(final int logLevel) {
        sLogLevel = checkLogLevel(logLevel);// set new level
        Log.i(TAG, "Log level has been set to " + LOG_LEVEL_NAMES.get(sLogLevel));
    }

    /**
     * Logs a debug message with the given tag. If there're any arguments then the
     * 'message' will be used as a form.
     * 
     * @param tag
     *                a tag of a message
     * @param message
     *                a message to log or form
     * @param arguments
     *                optional arguments for the message
     * @return formatted string if arguments were given and the message was logged,
     *         empty string otherwise
     */
    public String logDebug(final String tag, final String message,
            final Object... arguments) {
        return log(DEBUG_LEVEL, tag, message, arguments);
    }

    /**
     * Logs an error message with the given tag. If there're any arguments then the
     * 'message' will be used as a form.
     * 
     * @param tag
     *                a tag of a message
     * @param message
     *                a message to log or form
     * @param arguments
     *                optional arguments for the message
     * @return formatted string if arguments were given and the message was logged,
     *         empty string otherwise
     */
    public String logError(final String tag, final String message,
            final Object... arguments) {
        return log(ERROR_LEVEL, tag, message, arguments);
    }

    /**
     * Logs an information message with the given tag. If there're any arguments then the
     * 'message' will be used as a form.
     * 
     * @param tag
     *                a tag of a message
     * @param message
     *                a message to log or form
     * @param arguments
     *                optional arguments for the message
     * @return formatted string if arguments were given and the message was logged,
     *         empty string otherwise
     */
    public String logInfo(final String tag, final String message,
            final Object... arguments) {
        return log(INFO_LEVEL, tag, message, arguments);
    }

    /**
     * Logs an exception message.
     * 
     * @param tag
     *                a tag of a message
     * @param exc
     *                an exception to log
     */
    public void logThrowable(final String tag, final Throwable exc) {
        Utils.addInStackTrace(exc, "RentavikSDK=" + RentavikSdk.getSdkVersion() + "-" + Constants.BUILD_ID);
        logError(tag, Log.getStackTraceString(exc));
    }

    /**
     * Logs a warning message with the given tag. If there're any arguments then the
     * 'message' will be used as a form.
     * 
     * @param tag
     *                a tag of a message
     * @param message
     *                a message to log or form
     * @param arguments
     *                optional arguments for the message
     * @return formatted string if arguments were given and the message was logged,
     *         empty string otherwise
     */
    public String logWarning(final String tag, final String message,
            final Object... arguments) {
        return log(WARN_LEVEL, tag, message, arguments);
    }
}
