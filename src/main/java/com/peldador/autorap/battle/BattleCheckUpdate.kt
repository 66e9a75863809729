/*
 * Receives battle option toggles by position and account clicks.
 */
package com.peldador.autorap.battle

interface BattleCheckUpdate {
    fun onBattleOptionCheck(position: Int, isChecked: Boolean)
    fun onAccountClick(accountId: Long)
}
