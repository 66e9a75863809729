package com.peldador.designsystem.tabs

/**
 * A model for DSTabs
 * @param [title] the text to display on the tab
 * @param [hasBadge] toggles tab to have a badge
 * @param [badgeNumber] number to display on badge
 */
data class TabModel(
    val title: String,
    val hasBadge: Boolean,
    val badgeNumber: Int,
)
