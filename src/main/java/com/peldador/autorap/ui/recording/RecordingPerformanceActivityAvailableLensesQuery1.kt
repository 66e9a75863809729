/*
 * Single shared Closeable whose close does nothing, so calling it repeatedly has no effect.
 */
package com.peldador.autorap.ui.recording

import java.io.Closeable

object RecordingPerformanceActivityAvailableLensesQuery1 : Closeable {
    override fun close() {
        //empty implementation
    }

}
