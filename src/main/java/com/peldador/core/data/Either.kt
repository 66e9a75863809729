package com.peldador.core.data

/**
 * A result that is either a failure (left) or a success (right); arrow's Either does the work.
 */
typealias Either<A, B> = arrow.core.Either<A, B>

/**
 * Right of [ifTrue] when [test] holds, else left of [ifFalse].
 */
inline fun <A, B> arrow.core.Either.Companion.cond(test: Boolean, ifTrue: () -> B, ifFalse: () -> A): Either<A, B> =
    if (test) arrow.core.Either.Right(ifTrue()) else arrow.core.Either.Left(ifFalse())

fun <A> A.asFailure(): Either<A, Nothing> = arrow.core.Either.Left(this)

fun <B> B.asSuccess(): Either<Nothing, B> = arrow.core.Either.Right(this)
