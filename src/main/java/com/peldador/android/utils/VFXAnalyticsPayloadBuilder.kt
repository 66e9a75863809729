package com.peldador.android.utils

import android.text.TextUtils

/**
 * Help assemble the VFXAnalytics payload
 */
class VFXAnalyticsPayloadBuilder {

    companion object {
        /**
         * Builds the payload.  In the event of opt-out or no filter it will return null;
         *
         * @param hasFilter true if filters enabled
         * @param isOptedOutOfAnalytics true if opted out
         * @param isAirbrushEnabled true if air brush enabled
         * @param ALYCEFilterPackName the active ALYCE filter pack
         * @param classicFilterName the active classic filter pack
         * @param defaultFilterName the default classic filter name
         * @return A string containing the VFX analytics payload
         */
        @JvmStatic
        fun buildPayload(
            hasFilter: Boolean,
            isOptedOutOfAnalytics: Boolean,
            isAirbrushEnabled: Boolean,
            ALYCEFilterPackName: String?,
            classicFilterName: String?,
            defaultFilterName: String?
        ): String? {
            // Opt-out is checked first, so it yields null even when filters are on.
            if (isOptedOutOfAnalytics) {
                return null
            }
            val filters = mutableListOf<String?>() //Create container
            if (hasFilter) {
                // Nulls are added rather than skipped so each field keeps its position in the
                // joined string.
                filters.add(if (isAirbrushEnabled) "airbrush" else null) //Check for airbrush
                filters.add(classicFilterName) //Add Classic filter pack name
                filters.add(ALYCEFilterPackName) //Add ALYCE filter pack name
                filters.add(if ("classic" == ALYCEFilterPackName) null else defaultFilterName) //Add Default filter name unless the ALYCE pack is classic
                // Always four fields joined by ':'. Null entries are appended as the text "null",
                // e.g. airbrush off, classic "warm", ALYCE "classic" gives
                // "null:warm:classic:null".
                return TextUtils.join(":", filters)
            }
            return null
        }
    }

}
