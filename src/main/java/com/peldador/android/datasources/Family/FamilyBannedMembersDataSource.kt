/*
 * Feeds a MagicDataSource list with a family's banned accounts, one cursor-paginated page per
 * fetchData call. The FamilyManager reply is routed to handleBannedUsersResponse, which turns it
 * into either an error or a page plus a tracker for the next request.
 */
package com.peldador.android.datasources.Family

import com.peldador.android.magicui.lists.adapters.MagicDataSource
import com.peldador.android.network.api.FamilyAPI
import com.peldador.android.network.managers.FamilyManager
import com.peldador.android.network.models.AccountIcon
import java.util.ArrayList
import java.util.concurrent.Future

class FamilyBannedMembersDataSource protected constructor() : MagicDataSource<AccountIcon, MagicDataSource.CursorPaginationTracker>(null, null) {

    private var familyId: Long = 0

    override fun fetchData(tracker: CursorPaginationTracker?, pageSize: Int, callback: FetchDataCallback<AccountIcon, CursorPaginationTracker>?): Future<*> {
        // A null tracker or cursor requests the first page.
        return FamilyManager.getInstance().fetchBannedUsers(familyId, tracker?.cursorModel?.next, pageSize) {
            response: FamilyManager.FamilyBannedUsersResponse -> handleBannedUsersResponse(callback, response)
        }
    }

    override fun getPageSize(): Int {
        return PAGE_SIZE
    }

    companion object {

        private val PAGE_SIZE = FamilyAPI.DEFAULT_PAGINATION_LIMIT

        /**
         * On failure only onDataFetchError fires; on success the accounts are copied into a new
         * ArrayList and the response cursor becomes the next tracker. A null callback drops the
         * result silently.
         */
        private fun handleBannedUsersResponse(callback: MagicDataSource.FetchDataCallback<AccountIcon, MagicDataSource.CursorPaginationTracker>?, response: FamilyManager.FamilyBannedUsersResponse) {
            if (!response.isSuccessful) {
                callback?.onDataFetchError()
            } else {
                val accounts = ArrayList(response.accounts)
                callback?.onDataFetched(accounts, MagicDataSource.CursorPaginationTracker(response.cursor))
            }
        }
    }
}
