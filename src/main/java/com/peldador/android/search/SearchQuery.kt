/*
 * Describes one search as a plain query, an optional category-qualified query and a SearchType. It
 * is Parcelable, so it can be passed between Android components.
 */
package com.peldador.android.search

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.peldador.android.logging.Analytics

@Keep
data class SearchQuery @JvmOverloads constructor(val query: String = "",
                                                 var queryWithCategory: String = "",
                                                 var type: SearchType = SearchType.GENERIC) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. A null string in the parcel makes
     * the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(SearchType::class.java.classLoader) as SearchType) {
    }

    /**
     * Prefers the category-qualified text when it is non-empty. For query "rain" and
     * queryWithCategory "", it gives "rain".
     */
    val searchQuery: String
        get() = if (queryWithCategory.isNotEmpty()) {
            queryWithCategory
        } else {
            query
        }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(query)
        parcel?.writeString(queryWithCategory)
        parcel?.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchQuery> {
        override fun createFromParcel(parcel: Parcel): SearchQuery {
            return SearchQuery(parcel)
        }

        override fun newArray(size: Int): Array<SearchQuery?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * SearchTypes sent to analytics
     */
    enum class SearchType(
        override val value: String
    ) : Analytics.AnalyticsType {
        /**
         * value is what analytics receives, and it can differ from the constant name: SONG sends
         * "TITLE".
         */
        GENERIC("global"),
        LYRICS("LYRIC"),
        ARTIST("ARTIST"),
        SONG("TITLE"),
        GIFT("gift");
    }
}
