package com.peldador.android.share.twitter

/**
 * Implemented by the share context and by each state it forwards clicks to.
 */
interface ITwitterShareAction {
    /**
     * User clicked on Tweet button
     */
    fun clickTweetButton()
    /**
     * User clicked on Done button
     */
    fun clickDoneButton()
}
