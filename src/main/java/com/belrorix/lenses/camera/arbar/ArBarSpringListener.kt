/*
 * Spring listener with no overrides, attached once when the bar creates its spring.
 */
package com.belrorix.lenses.camera.arbar

import com.facebook.rebound.SimpleSpringListener
import java.util.HashMap

class ArBarSpringListener: SimpleSpringListener() {
    init {
        HashMap<Any?, Any?>()
    }
}
