/*
 * Turns parsed and raw network responses into Either results and exposes the MagicNetwork executor
 * as a coroutine dispatcher.
 */
package com.peldador.android.common

import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.ParsedResponse
import com.peldador.core.data.Either
import com.peldador.core.data.Err
import com.peldador.core.data.cond
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * ok() picks which lambda builds the result; failures default to Err.Unknown.
 */
fun <T> ParsedResponse.toTry(
    onError: (ParsedResponse) -> Err = { Err.Unknown },
    onSuccess: (ParsedResponse) -> T,
): Either<Err, T> = Either.cond(ok(), { onSuccess(this) }, { onError(this) })

/**
 * Mirrors the ParsedResponse overload for raw responses; each lambda receives the response itself.
 */
fun <T> NetworkResponse.toTry(
    onError: (NetworkResponse) -> Err = { Err.Unknown },
    onSuccess: (NetworkResponse) -> T,
): Either<Err, T> = Either.cond(ok(), { onSuccess(this) }, { onError(this) })

/**
 * Created on the first read of Dispatchers.Magic and shared afterwards, so all coroutines using it
 * run on MagicNetwork's executor.
 */
private val dispatcher by lazy { MagicNetwork.getExecutor().asCoroutineDispatcher() }

val Dispatchers.Magic: CoroutineDispatcher get() = dispatcher
