/*
 * Contract for loading one page asynchronously, returning an error or a PagedList.
 */
package com.peldador.android.common.pagination

import com.peldador.core.data.Either
import com.peldador.core.data.Err

interface PagedSource<Key, T> {

    suspend fun get(page: PageInfo<Key>): Either<Err, PagedList<T, Key>>

}
