/*
 * Implements AccountService by delegating to the UserManager and SubscriptionManager singletons.
 * Both fetch methods switch to the dispatcher getMagic returns for Dispatchers.Default, call
 * UserManager, and turn the network response into Account values with toAccount, returning the
 * outcome as an Either.
 */
package com.peldador.android.common.account

import com.peldador.android.billing.managers.SubscriptionManager
import com.peldador.android.common.getMagic
import com.peldador.android.common.toTry
import com.peldador.android.network.managers.UserManager
import com.peldador.core.data.Either
import com.peldador.core.data.Err
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

class AccountServiceImpl : AccountService {
    /**
     * Read on every access, so it reflects UserManager's current value rather than one cached
     * here.
     */
    override val currentAccountId: Long
        get() = UserManager.getInstance().getAccountId()

    override val isUserVip: StateFlow<Boolean>
        get() = SubscriptionManager.getInstance().isUserVip

    override suspend fun get(accountIds: List<Long>): Either<Err, List<Account>> {
        return withContext(getMagic(Dispatchers.Default)) {
            // The result list keeps the order of response.accountIcons, each converted with
            // toAccount.
            UserManager.getInstance().getAccountIcons(accountIds).toTry { response ->
                response.accountIcons.map { it.toAccount() }
            }
        }
    }

    override suspend fun getAccountByHandle(handle: String): Either<Err, Account> {
        return withContext(getMagic(Dispatchers.Default)) {
            UserManager.getInstance().getAccountIconByHandle(handle).toTry { response ->
                response.mAccount.toAccount()
            }
        }
    }
}
