/*
 * Prepares on-device data before the app is used. init() copies a bundled resource zip out of raw
 * resources into the resource directory, unzips it and shows a non-cancelable splash dialog. It
 * then either dismisses the splash after a fixed delay or runs a background task that copies and
 * unzips a second zip before dismissing it. Progress is kept as four flags through
 * PreferencesHelper, so a step finished on an earlier launch is skipped, and all four are reset
 * when the package file is newer than the stored install time.
 */
package com.peldador.autorap;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Utility class to initiate the copy and unzip of resource and trax data **/
public class StartupHelper {
    /**
     * Names of the zip files written into _datapath; each is filled from the matching raw
     * resource.
     */
    private static final String AUTORAP_RES_ZIP = "autorapresources.zip";
    private static final String AUTORAP_TRAX_ZIP = "autoraptrax.zip";

    private Activity _context = null;
    private Dialog _splashscreen = null;
    private String _datapath = null;
    /**
     * Minimum splash time in milliseconds, used only when no background work remains; 2000 gives
     * about two seconds.
     */
    private int splash_min_dur_ms = 2000;

    public StartupHelper(Activity context) {
        _context = context;
        // Resolved once here and shared by every copy and unzip step, including those run by
        // TraxTask.
        _datapath = DirectoryManager.getResourcePath(_context);

    }

    /**
     * Expected on the UI thread: it shows a Dialog, creates a Handler bound to the calling
     * thread's Looper and starts an AsyncTask.
     */
    public void init() {
        // Clearing all four flags forces every copy and unzip step below to run again, and storing
        // the current time makes later launches compare against it.
        if (isFirstLaunch()) {
            Log.i("AutoRap", "FIRST LAUNCH!");
            PreferencesHelper.setResourcesCopied(false, _context);
            PreferencesHelper.setResourcesUnzipped(false, _context);
            PreferencesHelper.setTraxCopied(false, _context);
            PreferencesHelper.setTraxUnzipped(false, _context);

            // update install time
            PreferencesHelper.setLastInstallTime(System.currentTimeMillis(), _context);
        }

        // suck a copy of the default style resources from raw resources
        if (!PreferencesHelper.getResourcesCopied(_context)) {
            // A failed copy leaves the flag false but still reaches the unzip step, where a
            // missing zip makes unzip() return false and init() stop early.
            final boolean ok = copyRawResource(_datapath, AUTORAP_RES_ZIP,
                    R.raw.autorapresources);
            if (ok) {
                PreferencesHelper.setResourcesCopied(true, _context);
                Log.i("AutoRap", "*** resource data copied ***");
            } else {
                Log.i("AutoRap", "*** resource data copy FAILED ***");
            }
        }

        // unzip the resource data
        if (!PreferencesHelper.getResourcesUnzipped(_context)) {
            // On failure the copied flag is cleared and init() returns before any splash is shown,
            // so the next call repeats both copy and unzip.
            boolean ok = unzip(_datapath, AUTORAP_RES_ZIP);
            if (ok) {
                PreferencesHelper.setResourcesUnzipped(true, _context);
                Log.i("AutoRap", "*** resource data unzipped ***");
            } else {
                // don't mark unzipped
                PreferencesHelper.setResourcesCopied(false, _context); // get
                // copy
                // next
                // time
                Log.i("AutoRap", "*** resource data unzip FAILED ***");
                // GO NO FURTHER
                return;
            }
        }

        // if the resources are in place, show the splash screen
        showSplashScreen();

        // if nothing to do, delay a little longer for user feedback
        if (PreferencesHelper.getTraxCopied(_context)
                && PreferencesHelper.getTraxUnzipped(_context)) {
            // show the splash screen for a bit to give user feedback

            Log.i("AutoRap", "create handler which will call dismissSplashScreen()");

            // A Handler built without a Looper argument binds to the calling thread, so
            // dismissSplashScreen() later runs on that same thread.
            Handler splashDismissHandler = new Handler();
            splashDismissHandler.postDelayed(new Runnable() {
                public void run() {
                    Log.i("AutoRap", "handler calls dismissSplashScreen()");
                    dismissSplashScreen();
                }
            }, splash_min_dur_ms); // Give a 2 seconds delay.
        } else {

            // kick off background task to copy the trax data and unzip it
            new TraxTask().execute();

        }
    }

    /**
     * Compares the modification time of the installed package file with the stored install time;
     * stored 1000 and file 1500 give true, equal values give false. Because init() then stores the
     * current clock time, later calls return false until the package file changes again.
     */
    private boolean isFirstLaunch() {
        boolean isFirstLaunch = false;
        long last_install_time = PreferencesHelper.getLastInstallTime(_context);
        PackageManager pm = _context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(_context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        String appFile = appInfo.sourceDir;
        long this_install_time = new File(appFile).lastModified();
        if (this_install_time > last_install_time) {
            isFirstLaunch = true;
        }
        return isFirstLaunch;
    }

    /**
     * doInBackground runs off the UI thread and onPostExecute runs back on it, which is where the
     * splash is dismissed once the trax steps finish or fail.
     */
    private class TraxTask extends AsyncTask<Void, Void, Void> {

        protected Void doInBackground(Void... params) {
            Log.i("AutoRap", "TraxTask Async!");
            // trax data
            if (!PreferencesHelper.getTraxCopied(_context)) {
                final boolean ok = copyRawResource(_datapath, AUTORAP_TRAX_ZIP,
                        R.raw.autoraptrax);
                if (ok) {
                    PreferencesHelper.setTraxCopied(true, _context);
                    Log.i("AutoRap", "*** trax data copied ***");
                } else {
                    Log.i("AutoRap", "*** trax data copy FAILED ***");
                }
            }
            // unzip the trax data
            if (!PreferencesHelper.getTraxUnzipped(_context)) {
                // A failed unzip clears only the copied flag, so the next init() copies the zip
                // again and retries; the splash is still dismissed afterwards.
                boolean ok = unzip(_datapath, AUTORAP_TRAX_ZIP);
                if (ok) {
                    PreferencesHelper.setTraxUnzipped(true, _context);
                    Log.i("AutoRap", "*** trax data unzipped ***");
                } else {
                    // don't mark unzipped
                    PreferencesHelper.setTraxCopied(false, _context);
                    Log.i("AutoRap", "*** trax data unzip FAILED ***");
                }
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Void dummy) {
            dismissSplashScreen();
            Log.i("AutoRap", "TraxTask onPostExecute()");

        }
    }

    /**
     * Returns false without calling Decompress when the zip is absent. The zip is deleted after
     * every extraction attempt, which is why callers clear the copied flag on failure, so that a
     * fresh copy is made next time.
     */
    private boolean unzip(String path, String zipfile) {
        boolean ok = false;
        File f = new File(path, zipfile);
        if (f.exists()) {
            // Decompress gets the zip path by plain concatenation, so _datapath must end with a
            // separator to name the same file as f.
            ok = new Decompress(path + zipfile, path).unzip();
            f.delete(); // save back some space
        }
        return ok;
    }

    /**
     * Streams the raw resource into pathToFile/fileName in 4 KB chunks, overwriting any existing
     * file. Returns true only when the whole copy and both closes succeed.
     */
    private boolean copyRawResource(String pathToFile, String fileName, int resourceId) {
        InputStream in = null;
        FileOutputStream out = null;
        boolean ok = false;
        try {
            in = _context.getResources().openRawResource(resourceId);
            File targetFile = new File(pathToFile, fileName);
            out = new FileOutputStream(targetFile);
            byte[] buff = new byte[1024 * 4];
            int read = 0;
            while ((read = in.read(buff)) != -1) {
                out.write(buff, 0, read);
            }
            in.close();
            in = null;
            out.close();
            out = null;
            ok = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ok;
    }

    protected void showSplashScreen() {
        // Repeated calls do nothing while a dialog is held, and no dialog is shown for a finishing
        // activity.
        if (_splashscreen == null && !_context.isFinishing()) {
            _splashscreen = new Dialog(_context, R.style.Theme_AutorapSplash2);
            _splashscreen.setContentView(R.layout.splash2);
            _splashscreen.setCancelable(false);
            // ready to roll
            _splashscreen.show();
        }
    }

    /**
     * The field is cleared even when the activity is finishing, so a later show creates a new
     * dialog and a second dismiss does nothing.
     */
    protected void dismissSplashScreen() {
        if (_splashscreen != null) {
            if (!_context.isFinishing()) {
                _splashscreen.dismiss();
            }
            _splashscreen = null;
        }
    }

    /**
     * Joins directory and name by plain concatenation, so srcdir and destdir need trailing
     * separators.
     */
    private void copyFile(String fname, String srcdir, String destdir) {
        final String srcfname = srcdir + fname;
        final String destfname = destdir + fname;
        copyFile(srcfname, destfname);
    }

    /**
     * Copies byte for byte in 4 KB chunks; errors are only printed, so the caller cannot tell
     * whether the copy happened.
     */
    private void copyFile(String srcfname, String destfname) {
        FileInputStream src;
        try {
            src = new FileInputStream(new File(srcfname));
            FileOutputStream dest = new FileOutputStream(new File(destfname));

            byte[] buff = new byte[1024 * 4];
            int read = 0;
            while ((read = src.read(buff)) != -1) {
                dest.write(buff, 0, read);
            }
            src.close();
            dest.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
