/*
 * Builds a CameraActivateEvent from the request's value, cast to String, and the given lens ids.
 */
package unnamed

class StringListCombiner<T, R>(
    private val stringSource: LensesRequest
) : ValueFunction<List<String>, CameraActivateEvent> {
    override fun a(lensIds: List<String>): CameraActivateEvent =
        CameraActivateEvent(stringSource.get() as String, lensIds)
}
