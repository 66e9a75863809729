package com.peldador.core
