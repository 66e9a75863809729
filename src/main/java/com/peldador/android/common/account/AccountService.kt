/*
 * Contract for reading the signed-in account id, observing VIP status, and fetching accounts by id
 * or handle.
 */
package com.peldador.android.common.account

import com.peldador.core.data.Either
import com.peldador.core.data.Err
import kotlinx.coroutines.flow.StateFlow

interface AccountService {
    val currentAccountId: Long

    val isUserVip: StateFlow<Boolean>

    suspend fun get(accountIds: List<Long>): Either<Err, List<Account>>

    suspend fun getAccountByHandle(handle: String): Either<Err, Account>
}
