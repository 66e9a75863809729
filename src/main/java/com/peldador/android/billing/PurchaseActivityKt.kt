package com.peldador.android.billing
