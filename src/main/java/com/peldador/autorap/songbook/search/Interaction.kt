/*
 * Implemented by PerformanceAdapter: row tap by position, account tap by id.
 */
package com.peldador.autorap.songbook.search

interface Interaction {
    fun onItemClick(position: Int)
    fun onAccountClick(accountId: Long)
}
