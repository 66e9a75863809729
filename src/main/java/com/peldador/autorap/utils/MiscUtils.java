/*
 * Static helpers for an Android app that copy bundled raw resources or assets into internal
 * storage, show and hide the soft keyboard, format elapsed times as localized text, keep the
 * user's loved and flagged performance ids, set up the Twitter client and turn HTML links in a
 * string resource into clickable spans. The two id sets live in static fields and are filled on
 * first query from shared preferences, but only when the stored handle matches the current user's
 * handle. markLoved sets a dirty flag that savePerformanceLists checks before it writes back, so
 * load, then mark, then save is the expected order.
 */
package com.peldador.autorap.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.peldador.android.logging.Log;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.twitter.MagicTwitter;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.ResourceUtils;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class MiscUtils {

    /**
     * Log tag taken from the class name, also used by the anonymous click handler below.
     */
    final static String TAG = MiscUtils.class.getSimpleName();

    /**
     * Null until loadPerformanceLists runs; that method creates both sets together, so a null here
     * means neither set has been loaded.
     */
    private static Set<String> lovedPerformances = null;
    private static Set<String> flaggedPerformances = null;

    /**
     * Returns the file from the app's files directory if it is already there; otherwise tries a
     * raw resource, then an asset, and returns null if the asset can't be extracted.
     */
    public static File extractFile(Context context, String pathname) {
        File file = new File(context.getFilesDir(), pathname);
        if (file.exists()) {
            return file;
        }

        // Only flat names are tried as raw resources; a name such as "song.mp3" is looked up as
        // R.raw.song, while "dir/a.txt" goes straight to the assets.
        if (!pathname.contains("/")) {
            int lastDot = pathname.lastIndexOf('.');
            String rawName = lastDot < 0 ? pathname : pathname.substring(0, lastDot);
            if (copyRawResource(context, rawName, file)) {
                return file;
            }
        }
        try {
            return ResourceUtils.extractAsset(context.getAssets(), pathname, file);
        } catch (IOException e) {
            android.util.Log.e(TAG, "Couldn't extract asset or resource: " + pathname);
        }
        return null;
    }

    /**
     * Finds the resource id by reading the static field of R.raw with the given name through
     * reflection and copies that resource into dest. Returns false, and logs, when the field or
     * resource is missing or the copy fails.
     */
    private static boolean copyRawResource(Context context, String resourceName, File dest) {
        int id;
        try {
            // The field is static, so getInt takes null as its instance.
            id = R.raw.class.getField(resourceName).getInt(null);
        } catch (NoSuchFieldException e) {
            Log.info(TAG, "resource field not found: " + resourceName);
            return false;
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "IllegalArgumentException: " + resourceName);
            return false;
        } catch (IllegalAccessException e) {
            Log.e(TAG, "IllegalAccessException:" + resourceName);
            return false;
        }
        try {
            InputStream is = context.getResources().openRawResource(id);
            BufferedOutputStream fos = null;
            try {
                final int BUFFER_SIZE = 2048;
                byte[] buffer = new byte[BUFFER_SIZE];

                BufferedInputStream originStream = new BufferedInputStream(is, BUFFER_SIZE);
                // Creates any missing parent folders so that opening the output stream can succeed
                // for nested paths.
                dest.getParentFile().mkdirs();
                fos = new BufferedOutputStream(new FileOutputStream(
                        dest), BUFFER_SIZE);
                int count;
                // Copies in 2048-byte chunks until read reports no more bytes (-1 at end of
                // stream).
                while ((count = originStream.read(buffer, 0, BUFFER_SIZE)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
                return true;
            } catch (IOException e) {
                Log.e(TAG, "couldn't open stream for " + resourceName);
                closeQuietly(fos);
                closeQuietly(is);
                // A partial copy would otherwise be returned as valid by later calls.
                dest.delete();
                File path = Environment.getDataDirectory();
                StatFs stat = new StatFs(path.getPath());
                long availableBlocks = stat.getAvailableBlocks();
                long blockSize = stat.getBlockSize();
                return false;
            }
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "resource not found: " + resourceName);
            return false;
        }
    }

    /**
     * Closes c if it is not null and swallows any IOException, so cleanup in an error path can't
     * throw a second exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Posts the request on the field's message queue with a 200 ms delay, so the keyboard is asked
     * for on the UI thread after that delay rather than at once.
     */
    public static void showSoftKeyboard(final Activity activity, final EditText editText) {
        long timeMs = 200;
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, timeMs);
    }

    /**
     * The window token comes from the focused view, so a null view means nothing to hide. Focus is
     * cleared after the keyboard is hidden.
     */
    public static void hideSoftKeyboard(View focusedView) {
        if (focusedView == null) {
            Log.debug(TAG, "hideSoftKeyboard - Nothing focused, no keyboard to hide");
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        focusedView.clearFocus();
    }

    /**
     * timeTaken is in epoch milliseconds; a time in the future gives a negative difference, which
     * formatElapsed clamps to 1 ms and reports as just now.
     */
    public static String getTimeAgo(long timeTaken) {
        return formatElapsed(System.currentTimeMillis() - timeTaken);
    }

    /**
     * Buckets: under 3 minutes is just now, under 2 hours is minutes, under 2 days is hours, under
     * 14 days is days, otherwise weeks. Example: 5,400,000 ms is past 3 minutes but under
     * 7,200,000, so it gives 90 minutes; 259,200,000 ms (3 days) gives 3 days.
     */
    public static String formatElapsed(long mSecAgo) {
        // Do this so I don't have to check for 0 elapsed time below
        if (mSecAgo < 1) {
            mSecAgo = 1;
        }

        Resources res = AutoRapApplication.getAppContext().getResources();

        if (mSecAgo < 3 * 60 * 1000) {
            return res.getString(R.string.just_now);
        } else if (mSecAgo < 2 * 3600 * 1000) {
            return MessageFormat.format(res.getString(R.string.minutes_ago), mSecAgo / 60000);
        } else if (mSecAgo < 2 * 24 * 3600 * 1000) {
            return MessageFormat.format(res.getString(R.string.hours_ago), mSecAgo / 3600000);
        } else if (mSecAgo < 14 * 24 * 3600 * 1000) {
            // Each count is rounded down by long division, so 13.9 days shows as 13.
            return MessageFormat.format(res.getString(R.string.days_ago), mSecAgo / (24 * 3600 * 1000));
        } else {
            return MessageFormat.format(res.getString(R.string.weeks_ago), mSecAgo / (7 * 24 * 3600 * 1000));
        }
    }

    /**
     * Uses the same thresholds and integer division as formatElapsed but the shorter string
     * resources, for example a count of 119 minutes just below two hours.
     */
    public static String formatElapsedShort(long mSecAgo) {
        // Do this so I don't have to check for 0 elapsed time below
        if (mSecAgo < 1) {
            mSecAgo = 1;
        }

        Resources res = AutoRapApplication.getAppContext().getResources();

        if (mSecAgo < 3 * 60 * 1000) {
            return res.getString(R.string.profile_soon);
        } else if (mSecAgo < 2 * 3600 * 1000) {
            return MessageFormat.format(res.getString(R.string.minutes), mSecAgo / 60000);
        } else if (mSecAgo < 2 * 24 * 3600 * 1000) {
            return MessageFormat.format(res.getString(R.string.hours), mSecAgo / 3600000);
        } else if (mSecAgo < 14 * 24 * 3600 * 1000) {
            return MessageFormat.format(res.getString(R.string.days), mSecAgo / (24 * 3600 * 1000));
        } else {
            return MessageFormat.format(res.getString(R.string.weeks), mSecAgo / (7 * 24 * 3600 * 1000));
        }
    }

    /**
     * Dirty flag: markLoved sets it when an id is new, and loadPerformanceLists clears it.
     * savePerformanceLists writes only while it is set.
     */
    private static boolean changed = false;
    /**
     * Loads both sets on first use, then tests membership of the performance id.
     */
    public static boolean isLoved(String pid) {
        if (lovedPerformances == null) {
            loadPerformanceLists();
        }
        return lovedPerformances.contains(pid);
    }
    /**
     * Whether the user flagged the performance; the first query loads the sets for the current
     * handle.
     */
    public static boolean isPerformanceFlagged(String pid) {
        if (flaggedPerformances == null) {
            loadPerformanceLists();
        }
        return flaggedPerformances.contains(pid);
    }

    /**
     * Expects the sets to have been loaded already by a query or by loadPerformanceLists. An id
     * that is already present leaves the flag unchanged.
     */
    public static void markLoved(String pid) {
        if (!lovedPerformances.contains(pid)) {
            lovedPerformances.add(pid);
            changed = true;
        }
    }

    public static void loadPerformanceLists() {
        // Lists are stored per handle
        SharedPreferences myPreferences = AutoRapApplication.getAppContext().getSharedPreferences("ui.TopRappersActivity_", Context.MODE_PRIVATE);
        String storedHandle = myPreferences.getString("Username", "");
        String handle = UserManager.getInstance().getHandle();
        // Both sets are replaced with empty ones before the handle check, so a user whose handle
        // differs from the stored one starts with no loved or flagged ids.
        lovedPerformances = new HashSet<String>();
        flaggedPerformances = new HashSet<String>();

        // The stored handle defaults to the empty string, and equals returns false when the
        // current handle is null, so in that case the stored lists are ignored.
        if (!storedHandle.equals(handle)) {
            // Stored lists belong to another user
            return;
        }

        final String EMPTY_LIST = "[]";
        String lovedJson = myPreferences.getString("LovedPerformances", EMPTY_LIST);
        String flaggedJson = myPreferences.getString("FlaggedPerformances", EMPTY_LIST);

        // Each stored value is a JSON array of id strings; a missing key parses as "[]" and adds
        // nothing.
        List<String> lovedDeserialized = JsonUtils.parseJson(lovedJson, new TypeReference<List<String>>() {});
        lovedPerformances.addAll(lovedDeserialized);
        List<String> flaggedDeserialized = JsonUtils.parseJson(flaggedJson, new TypeReference<List<String>>() {});
        flaggedPerformances.addAll(flaggedDeserialized);
        changed = false;
    }

    /**
     * Trims each set to at most 500 ids by random removal, serializes both as JSON arrays and
     * writes them together with the current handle, which loadPerformanceLists later compares
     * against.
     */
    public static void savePerformanceLists() {
        if (!changed) {
            return;
        }

        String handle = UserManager.getInstance().getHandle();

        // Truncate performance lists if necessary
        final int MAX_LISTED_PERFORMANCES = 500;
        Random rand = new Random();
        if (lovedPerformances.size() > MAX_LISTED_PERFORMANCES) {
            // Ids to drop are picked at random from an array copied before the loop; the loop
            // keeps going until the set size is 500.
            String[] lovedArray = lovedPerformances.toArray(new String[0]);
            while (lovedPerformances.size() > MAX_LISTED_PERFORMANCES) {
                int removePosition = rand.nextInt(lovedPerformances.size());
                String toRemove = lovedArray[removePosition];
                lovedPerformances.remove(toRemove);
            }
        }
        if (flaggedPerformances.size() > MAX_LISTED_PERFORMANCES) {
            String[] flaggedArray = flaggedPerformances.toArray(new String[0]);
            while (flaggedPerformances.size() > MAX_LISTED_PERFORMANCES) {
                int removePosition = rand.nextInt(flaggedPerformances.size());
                String toRemove = flaggedArray[removePosition];
                flaggedPerformances.remove(toRemove);
            }
        }

        final String EMPTY_LIST = "[]";

        String lovedList = EMPTY_LIST;
        if (lovedPerformances != null) {
            try {
                // If serialization throws, the stack trace is printed and the list stays "[]", so
                // an empty list is written under that key.
                lovedList = JsonUtils.getObjectMapper().writeValueAsString(lovedPerformances.toArray());
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }

        String flaggedList = EMPTY_LIST;
        if (flaggedPerformances != null) {
            try {
                flaggedList = JsonUtils.getObjectMapper().writeValueAsString(flaggedPerformances.toArray());
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }

        SharedPreferences myPreferences = AutoRapApplication.getAppContext().getSharedPreferences("ui.TopRappersActivity_", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPreferences.edit();
        editor.putString("Username", handle);
        editor.putString("LovedPerformances", lovedList);
        editor.putString("FlaggedPerformances", flaggedList);
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        editor.commit();
    }

    /**
     * Initializes the shared Twitter client the first time it is needed, using the key and secret
     * from string resources, then returns the singleton.
     */
    public static MagicTwitter getTwitter() {
        MagicTwitter twitter = MagicTwitter.getInstance();
        if (twitter == null) {
            Log.info(TAG, "Initializing MagicTwitter");
            final Context context = AutoRapApplication.getAppContext();
            MagicTwitter.init(context, context.getString(R.string.twitter_consumer_key),
                                        context.getString(R.string.twitter_consumer_secret));
            twitter = MagicTwitter.getInstance();
        }
        return twitter;
    }

    public static boolean isTwitterReady() {
        MagicTwitter twitter = getTwitter();
        // Ready means a client exists and reports a logged-in user.
        return twitter != null && twitter.isLoggedIn();
    }

    /**
     * Formats the string resource with text as its first argument and stringUrl as its second,
     * parses the result as HTML, and replaces each URL span with bold red clickable text that
     * opens the link in an ACTION_VIEW activity.
     */
    public static void setHtmlTextWithLinks(TextView view, int resourceId, final String stringUrl, String text) {
        final Context context = view.getContext();
        String string = context.getString(resourceId, text, stringUrl);
        Spannable html = (Spannable) Html.fromHtml(string);
        for (URLSpan span : html.getSpans(0, html.length(), URLSpan.class)) {
            final String url = span.getURL();

            String fixedUrl = url;
            if (!fixedUrl.startsWith("http://") && !fixedUrl.startsWith("https://")) {
                fixedUrl = "https://" + fixedUrl;
            }

            // The start and end of the original span are read again for each new span, which works
            // because the URL span is removed only after all three are added.
            html.setSpan(new StyleSpan(Typeface.BOLD), html.getSpanStart(span), html.getSpanEnd(span), 0);
            html.setSpan(new ForegroundColorSpan(0xFFFF0000), html.getSpanStart(span), html.getSpanEnd(span), 0);
            final Uri uri = Uri.parse(fixedUrl);
            html.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        Intent webActivity = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(webActivity);
                    } catch (Exception e) {
                        Log.e(TAG, "Not able to open the URL in Browser.", e);
                    }
                }
            }, html.getSpanStart(span), html.getSpanEnd(span), 0);
            // Removing the URLSpan leaves only the custom click handler on that text, so the
            // original link does not also respond to a tap.
            html.removeSpan(span);
        }
        view.setText(html);

        view.setLinkTextColor(ContextCompat.getColor(context, R.color.white_transparent_50));
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // show but not respond.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(ContextCompat.getColor(context, R.color.gray_text));
    }

    /**
     * Pads to at least two digits with leading zeros: 7 gives "07", while 123 stays "123".
     */
    public static String formatTwoDigits(int val) {
        return String.format("%02d", val);
    }
}
