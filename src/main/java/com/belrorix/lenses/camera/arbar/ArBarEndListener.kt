/*
 * Spring listener with no overrides; the bar attaches it while hiding.
 */
package com.belrorix.lenses.camera.arbar

import com.facebook.rebound.SimpleSpringListener

class ArBarEndListener: SimpleSpringListener() {
}
