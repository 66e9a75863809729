package com.rentavik.lib.component.networkcomponent.rentavik.html.rewards;

/**
 * Enumeration of valid states of the rewards bridge.
 *
 */
enum RewardsBridgeState {
    /**
     * Declaration order fixes ordinal() and values(), starting with LOADING.
     */
    LOADING,
    DEFAULT,
    HIDDEN;
}
