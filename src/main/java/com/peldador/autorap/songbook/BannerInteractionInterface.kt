/*
 * BannerAdapter callbacks: a clicked banner's drawable id, and banner touches.
 */
package com.peldador.autorap.songbook

interface BannerInteractionInterface {
    fun onClickBanner(imageDrawable : Int)
    fun onTouchBanner()
}
