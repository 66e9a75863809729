/*
 * Pairs account and player ids with an app in one value-compared record.
 */
package com.peldador.iris.android.common.domain

import com.peldador.iris.app.App

data class Player(
    val accountId: Long,
    val playerId: Long,
    val app: App,
)
