package com.peldador.autorap.feed

/**
 * Hears the taps on the buttons of a full-screen player row, by the row's position.
 */
interface OnFullScreenPlayerItemClickListener {
    fun onMoreButtonClick(clickedPos: Int)

    fun onVoteClick(clickedPos: Int)
}
