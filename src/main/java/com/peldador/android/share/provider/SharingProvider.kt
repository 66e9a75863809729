/*
 * Common contract for a share destination, covering live jam, content and invitation sharing.
 */
package com.peldador.android.share.provider

interface SharingProvider {
    fun shareLiveJam()
    fun shareContent()
    fun shareInvitation()
}
