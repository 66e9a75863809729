package com.rentavik.lib.apptracking;

/**
 * States in which an application can be, with their numeric values.
 */

enum AppInstallState {

    /** app is NOT installed on device */
    NOT_INSTALLED(0),

    /** app is installed on device */
    INSTALLED(1);

    /** numeric representation of state */
    private int mStateValue;

    /**
     * private ctor
     * 
     * @param stateValue numeric representation of state
     */
    private AppInstallState(int stateValue) {
        mStateValue = stateValue;
    }

    /** @return numeric state */
    int getStateValue() {
        // Numeric form of the state: 0 for NOT_INSTALLED, 1 for INSTALLED.
        return mStateValue;
    }
}
