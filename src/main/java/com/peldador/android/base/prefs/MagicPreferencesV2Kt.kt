package com.peldador.android.base.prefs
