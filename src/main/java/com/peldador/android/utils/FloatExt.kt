package com.peldador.android.utils
