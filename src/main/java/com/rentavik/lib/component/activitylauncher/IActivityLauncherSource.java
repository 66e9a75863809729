package com.rentavik.lib.component.activitylauncher;

import android.content.Intent;

/**
 * The callback which is used when launching an activity.
 */
public interface IActivityLauncherSource {
	Intent getIntent();
	void beforeLaunch();
	void onSuccesToLaunch();
	void onActivityNotFound(String viewId);
	void onFailToLaunch(String viewId);
	/**
	 * Reports a missing target activity separately from other launch failures.
	 */
	boolean isAllowedToLaunch();
}
