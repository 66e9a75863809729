package com.peldador.core.presentation
