/*
 * Asks the source whether it may launch, then calls beforeLaunch and getIntent, starts the
 * activity, and reports exactly one outcome back to the source. The network name and tag are used
 * only in log messages; they are set through chained setters.
 */
package com.rentavik.lib.component.activitylauncher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.rentavik.lib.util.LoggerExt;

/**
 * Starts the activity a source asks for and tells the source how it went.
 */
public class ActivtyLauncher {

    private static final LoggerExt LOG = LoggerExt.getInstance();

    private final IActivityLauncherSource mSource;

    private final Context mContext;

    private String mNetworkName;

    private String mTag;

    public ActivtyLauncher(final IActivityLauncherSource source, final Context context) {
        mSource = source;
        mContext = context;
        // The default tag is used until setTag replaces it.
        mTag = ActivtyLauncher.class.getSimpleName();
    }

    public ActivtyLauncher setNetworkName(final String networkName) {
        mNetworkName = networkName;
        return this;
    }

    public ActivtyLauncher setTag(final String tag) {
        mTag = tag;
        return this;
    }

    /**
     * Starts the source's activity when the source allows it. A context that is no activity
     * starts it in a new task.
     */
    public void launchActivity() {
        if (!mSource.isAllowedToLaunch()) {
            LOG.logInfo(mTag, "{0} activity is not allowed to launch now.", mNetworkName);
            mSource.onFailToLaunch(mTag);
            return;
        }
        // This runs before the intent is built, and it is not undone if the start fails below.
        mSource.beforeLaunch();
        final Intent intent = mSource.getIntent();
        // A non-Activity context, such as an Application, cannot start an activity outside a task,
        // so the intent is given FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            mContext.startActivity(intent);
            mSource.onSuccesToLaunch();
        } catch (final ActivityNotFoundException e) {
            LOG.logError(mTag, "{0} activity is not declared in the manifest.", mNetworkName);
            mSource.onActivityNotFound(mTag);
        } catch (final RuntimeException e) {
            LOG.logThrowable(mTag, e);
            mSource.onFailToLaunch(mTag);
        }
    }
}
