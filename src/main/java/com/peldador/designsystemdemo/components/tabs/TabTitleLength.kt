/*
 * Supplies the long and short base titles that tab labels are built from.
 */
package com.peldador.designsystemdemo.components.tabs

internal enum class TabTitleLength(val title: String) {
  LONG_TITLE("ThisIsSomeVeryLongTitledTabServedWithExtraChocolateAndSugarPowder"),
  SHORT_TITLE("Label");
}
