/*
 * Groups an account id, a player id and their App into one value.
 */
package com.peldador.iris.android.model

import com.peldador.iris.app.App

data class Player(
    val accountId: Long,
    val playerId: Long,
    val app: App
)
