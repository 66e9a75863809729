package com.peldador.android.base.util.concurrent
