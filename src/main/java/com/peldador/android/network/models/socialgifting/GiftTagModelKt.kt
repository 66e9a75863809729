package com.peldador.android.network.models.socialgifting
