/*
 * Lowercases with the root locale, so results stay the same under any default locale.
 */
package com.belrorix.camerakit.internal

import java.util.Locale

internal inline fun String.toLowerCaseRoot(): String = lowercase(Locale.ROOT)
