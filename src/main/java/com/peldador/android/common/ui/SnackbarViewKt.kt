package com.peldador.android.common.ui
