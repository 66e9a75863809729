/*
 * Callback contract reporting a row tap or delete request by position.
 */
package com.peldador.autorap.songbook.search

interface ClickListener {
    fun onItemClick(position: Int)
    fun onItemDelete(position: Int)
}
