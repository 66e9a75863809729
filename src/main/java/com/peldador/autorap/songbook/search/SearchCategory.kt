/*
 * Fixed search categories, each pairing a negative numeric id with the string resource for its
 * label.
 */
package com.peldador.autorap.songbook.search

import androidx.annotation.StringRes
import com.peldador.autorap.R

enum class SearchCategory(val id: Long, @StringRes val nameResId: Int) {
    BEATS(-999L, R.string.beats_caps),
    PEOPLE(-998L, R.string.search_people_cat),
    BATTLES(-977L, R.string.search_battles_cat),
    RAPS(-966L, R.string.search_solos_cat)
}
