/*
 * Holds the resource ids, flags, event and callback for one bottom sheet item. Its properties can
 * be read from outside but are set only inside the class.
 */
package com.peldador.android.common.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class BottomSheetButtonConfig<Event> {


    //region VARIABLES
    @get:StringRes
    var titleRes: Int = 0
        private set
    /**
     * Null leaves the subtitle out. By contrast, 0 is the unset value for the non-null title and
     * icon ids.
     */
    var subtitleRes: Int? = null
        private set
    var iconRes: Int = 0
        private set
    var dividerVisible: Boolean = false
        private set
    var event: Event? = null
        private set
    var dismissOnClick: Boolean = false
        private set
    var onClick: (() -> Unit)? = null
        private set
    @DrawableRes
    var tagRes: Int? = null
        private set
    //endregion

}
