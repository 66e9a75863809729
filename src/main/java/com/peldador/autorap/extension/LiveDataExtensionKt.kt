/*
 * Checks a Boolean LiveData's current value; null makes both checks false.
 */
package com.peldador.autorap.extension

import androidx.lifecycle.LiveData

fun LiveData<Boolean>.isTrue(): Boolean = value == true

fun LiveData<Boolean>.isFalse(): Boolean = value == false
