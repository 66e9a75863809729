/*
 * If either raw value passed to isAnyEnabled is nonzero, the result is true, so an unlisted value
 * such as 7 also counts as enabled.
 */
package unnamed

enum class FrameSamplingMode(val value: Int) {
    DISABLED(0),
    THREE(3),
    FIVE(5);

    companion object {
        fun isAnyEnabled(frameSamplingMode: Int, submitFrameSamplingMode: Int): Boolean {
            return frameSamplingMode != DISABLED.value || submitFrameSamplingMode != DISABLED.value
        }
    }
}
