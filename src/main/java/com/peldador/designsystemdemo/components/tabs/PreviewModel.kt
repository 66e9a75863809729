/*
 * Describes one demo step: button caption, scroll mode, tab count and title length.
 */
package com.peldador.designsystemdemo.components.tabs

internal data class PreviewModel(
    val buttonText: String,
    val scrollable: Boolean,
    val tabsCount: Int,
    val nameLength: TabTitleLength,
)
