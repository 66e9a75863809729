package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.SequentAsyncTask;
import com.rentavik.lib.util.Utils;

/**
 * <p>
 * Helper class that incapsulates common functionality for set*Properties commands</p>
 *
 * @param <T> command specific target type.
 */
abstract class AbstractParseParamsEvent<T> extends MraidEvent implements IPropertiesParsedCallback<T> {

    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = AbstractParseParamsEvent.class.getSimpleName();

    final Class<T> mTargetClass;


    /**
     * <p>Create new instance.</p>
     * @param targetClass - class to parse with.
     */
    protected AbstractParseParamsEvent(Class<T> targetClass) {
        mTargetClass = targetClass;
    }

    /**
     * <p>Start properties parsing routine.</p>
     * @param properties - raw json string representing the properties to parse.
     * @param callback - callback to report result.
     */
    private void parseProperties(final String properties, final IPropertiesParsedCallback<T> callback) {
        // Parsing runs off the UI thread and the result is delivered in onPostExecute.
        SequentAsyncTask<T> parseTask = new SequentAsyncTask<T>(10) {

            @Override
            protected T performInBackground() {
                // Every single quote becomes a double quote so single-quoted JSON parses;
                // apostrophes inside values are changed too.
                return Utils.fromJson(properties.replace("'", "\""), mTargetClass);
            }

            @Override
            protected void onPostExecute(T parsed) {
                callback.parsed(parsed);
            }
        };
        parseTask.executeSequentially();
    }

    /**
     * Validates the arguments, sets the event up and starts parsing of the first argument.
     */
    @Override
    final void fireEvent(final MraidView mraidView, final Object[] args) {
        if (!checkArgs(args)) {
            LOG.logError(TAG, "Attributes to parse are empty. Skipped.");
            return;
        }

        if (!setUpEvent(mraidView, args)) {
            LOG.logError(TAG, "Attributes are invalid for this view state. Skipped.");
            return;
        }

        // Only the first argument is parsed, and only after checkArgs and setUpEvent both pass;
        // otherwise no callback runs.
        parseProperties((String) args[0], this);
    }

    /**
     * <p>Setup routine performed on a single point to prevent duplication on 'parse' method only.</p>
     * @return true to continue, false to stop.
     */
    protected abstract boolean setUpEvent(final MraidView mraidView, final Object[] args);
}
