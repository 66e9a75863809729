package com.peldador.android.logging
