package com.belrorix.camerakit

import kotlin.annotation.AnnotationRetention

/**
 * Annotation useful for declaring experimental APIs.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Experimental
