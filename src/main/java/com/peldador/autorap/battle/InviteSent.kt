package com.peldador.autorap.battle

/**
 * Told once when a battle invite request ends: true when the server accepted it.
 */
interface InviteSent {
    fun onFinish(result: Boolean)
}
