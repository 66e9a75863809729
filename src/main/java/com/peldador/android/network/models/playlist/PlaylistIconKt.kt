package com.peldador.android.network.models.playlist
