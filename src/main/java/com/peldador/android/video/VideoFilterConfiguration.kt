package com.peldador.android.video

/**
 * Interface for implementing filter list configuration.
 */
interface VideoFilterConfiguration {

    /**
     * @return list of all free ALYCE filter names
     */
    val ALYCEStyleList: List<String>

    /**
     * @return list of ALYCE filter names exclusively for VIP usage
     */
    val vIPOnlyALYCEStyleList: List<String>

    /**
     * @return list of teaser ALYCE filter names
     */
    val teaserALYCEStyleList: List<String>

    /**
     * @return list of all classic filter names free for everyone
     */
    val classicColorFilterList: List<String>

    /**
     * @return list of classic filter names exclusive to VIP users
     */
    val vIPOnlyClassicColorFilterList: List<String>

    /**
     * @return device configuration - does the device support airbrush?
     */
    fun getIsAirbrushEnabled(): Boolean

    /**
     * @return The default filter name for the device
     */
    val defaultColorFilterId: String
}
