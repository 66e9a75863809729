package com.rentavik.lib.component.networkcomponent.rentavik.html;

import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;

/**
 * Destroyable activity life cycle aware extension flag
 */
public interface IDestroyableActivityLifecycleAware extends IActivityLifeCycleAware {
    /**
     * Check was particular view was destroyed permanently
     * @return boolean
     */
    boolean wasDestroyed();
}
