package com.peldador.android.purchases
