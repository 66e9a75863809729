/*
 * Gathers static helpers used across the app: a per-run session id, file copies, an MD5 hex
 * digest, alert dialogs for network errors and for running out of plays, and wired-headphone
 * checks. The file copies log their failures instead of throwing, so callers cannot tell a failed
 * copy from a good one. launchNotEnoughPlaysDialog leads into showSubscribeDialog through its
 * positive button, and that method records analytics state before opening ProductDialogActivity.
 * The audio helpers all come down to AudioManager's wired-headset check.
 */
package com.peldador.autorap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;

import com.peldador.android.utils.MagicDevice;
import com.peldador.autorap.ui.AutorapAlert;
import com.peldador.autorap.ui.ProductDialogActivity;
import com.peldador.autorap.utils.AnalyticsHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Util {
    private static CPUInfo cpuInfo;
    static {
        Util.cpuInfo = new CPUInfo();
    }

    public Util() {
        super();
    }

    /** One id for the whole run of the app, so that the events of one session can be matched up. */
    private static final String SESSION_ID = java.util.UUID.randomUUID().toString();

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static void copyFileByPath(final String srcPath, final String trgDestPath) {
        final File src = new File(srcPath);
        final File trg = new File(trgDestPath);
        copyFile(src, trg);
    }

    /**
     * FileOutputStream truncates an existing target, so the copy replaces its contents; both
     * streams close through try-with-resources even when a read or write fails.
     */
    public static void copyFile(final File src, final File trg) {
        try {
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = new FileOutputStream(trg)) {
                final byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, ending the loop; a 2,500-byte file is copied
                // as chunks of 1024, 1024 and 452 bytes.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            // Logged only after both streams closed without error; a missing source or an
            // unopenable target arrives as FileNotFoundException, any other failure as
            // IOException, and both are logged and swallowed.
            Log.d("AutoRap", "copied '" + src.getAbsolutePath() + "' to '" + trg.getAbsolutePath() + "'.");
        }
        catch (FileNotFoundException ex) {
            Log.e("AutoRap", ex.getMessage() + " in the specified directory.");
            return;
        }
        catch (IOException e) {
            Log.e("AutoRap", e.getMessage());
        }
    }

    /**
     * MODE_PRIVATE replaces any existing file of that name in the app's private files directory.
     */
    public static void copyFileToInternal(final File src, final String trgDestName, final Context ctx) {
        try {
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = ctx.openFileOutput(trgDestName, Context.MODE_PRIVATE)) {
                final byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            Log.d("AutoRap", "copied '" + src + "' to '" + trgDestName + "'.");
        }
        catch (FileNotFoundException ex) {
            Log.e("AutoRap", ex.getMessage() + " in the specified directory.");
            return;
        }
        catch (IOException e) {
            Log.e("AutoRap", e.getMessage());
        }
    }

    /**
     * getBytes uses the platform's default charset, so the digest of non-ASCII text depends on it;
     * NoSuchAlgorithmException yields an empty string.
     */
    public static String md5(final String s) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            final byte[] aMessageDigest = digest.digest();
            final StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < aMessageDigest.length; ++i) {
                // Masking with 0xFF turns a signed byte into 0 to 255 before hex formatting, so
                // byte -1 becomes 255 and prints as "ff".
                hexString.append(Integer.toHexString(0xFF & aMessageDigest[i]));
            }
            return hexString + "";
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void showNetworkError(final Context curActivity) {
        // The title is resolved through the application context and the message through the given
        // context.
        final Context context = AutoRapApplication.getAppContext();
        final String title = context.getString(R.string.error_connecting_to_network_title);
        final String message = curActivity.getString(R.string.error_connecting_to_network);
        // The OK and cancel listeners are empty, so closing the dialog either way adds no action
        // of its own.
        final AutorapAlert.Builder alertBuilder = new AutorapAlert.Builder(curActivity)
                .setTitle(title).setPositiveButton(curActivity.getText(R.string.core_okay_caps), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                    }
                }).setMessage(message);
        alertBuilder.setCancelable().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
            }
        });
        alertBuilder.show();
    }

    /**
     * Referrer and analytics id are set before the activity is started.
     */
    public static void showSubscribeDialog(final Context ctx) {
        AnalyticsHelper.setShareReferrer(AnalyticsHelper.Referrer.no_plays_subscribe);
        AnalyticsHelper.setAnalyticsId(PreferencesHelper.getCurrentArrKey());
        ctx.startActivity(new Intent(ctx, ProductDialogActivity.class));
    }

    /**
     * Tells the user they have no plays left and offers the subscription (showSubscribeDialog);
     * cancel just closes the dialog.
     */
    public static void launchNotEnoughPlaysDialog(final Context ctx) {
        new AutorapAlert.Builder(ctx)
                .setTitle(R.string.not_enough_plays)
                .setPositiveButton(R.string.become_vip, (dialog, which) -> showSubscribeDialog(ctx))
                .setNegativeButton(R.string.core_cancel_caps, (dialog, which) -> { })
                .setCancelable()
                .show();
    }

    /**
     * Only a wired headset counts; AudioManager.isWiredHeadsetOn reports false for Bluetooth
     * audio.
     */
    public static boolean isHeadphonesConnected() {
        final AudioManager audioManager = (AudioManager) AutoRapApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn();
    }

    /** This install's unique device id (the one MagicDevice keeps). */
    public static String getUDID(final Context context) {
        return MagicDevice.getDeviceId(context);
    }

    /** The same as isHeadphonesConnected(). */
    public static boolean isHeadphoneOn() {
        return isHeadphonesConnected();
    }

    /** The same as showNetworkError(Context). */
    public static void showNetworkConnectionError(final Context curActivity) {
        showNetworkError(curActivity);
    }

    /**
     * Reports "headphones" for a wired headset and "none" otherwise.
     */
    public static String getAudioRoute() {
        return isHeadphonesConnected() ? "headphones" : "none";
    }
}
