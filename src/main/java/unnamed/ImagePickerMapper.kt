/*
 * Maps an incoming picker event to an Observable2 of responses. Show or trigger events return an
 * immediate ShowLensEvent when external images are unsupported. Otherwise the faces or originals
 * stream, chosen by the state's mode, is combined with a precomputed response and a SourceSingle
 * built on the update stream. Hide requests yield an ImagePickerSuccess at once.
 */
package unnamed

class ImagePickerMapper<T, R>(
        private val pickerContext: StateEffectMapper,
        private val config: FilterInfo,
        private val fallbackMap: Map<*, *>
): ThrowingFunction<Any, Any> {
    override fun apply(input: Any?): Any {
        val event = input as SourcePair
        return when (event) {
            is TriggerInfo, is ShowEvent2 -> {
                if (!config.supportsExternalImage) {
                    return Observable2.c(ShowLensEvent(event.first))
                }
                val response : ImagePickerResponse
                    = if (fallbackMap.isEmpty()) { ImagePickerSuccess(event.first) } else { ShowLensEvent(event.first) }
                val control = event.second as ImagePickerState
                // This when is the branch's value, so it must be exhaustive over ImageSetKind.
                when (control.mode) {
                    ImageSetKind.FACES -> {
                        val context = pickerContext
                        val updates = context.updateStream
                        val faces = context.repository.component.faces
                        val onNext = OnNextFunction3(faces)
                        val single = SourceSingle(onNext)
                        val observable = pickerContext.repository.component.facesLazy.value
                        val mapper = Mapper2(event)
                        val mapped = observable.e(mapper)
                        val withFallback = mapped.d(response)
                        val merged = updates.c(single)
                        val result : Observable2<Any> = withFallback.f(merged.h(ConstantEmptyMapper))
                        result
                    }
                    ImageSetKind.ORIGINALS -> {
                        val context = pickerContext
                        val updates = context.updateStream
                        val source = context.repository.component.source
                        val onNext = OnNextFunction2(source)
                        val single = SourceSingle(onNext)
                        val observable = pickerContext.repository.component.originalsLazy.value
                        val mapped = observable.e(ProxyFunction(event))
                        val withFallback = mapped.d(response)
                        val merged = updates.c(single)
                        val result : Observable2<Any> = withFallback.f(merged.h(ConstantEmptyMapper))
                        result
                    }
                }
            }
            is HideLensRequest -> {
                // Hide requests skip the config check and mode lookup entirely, emitting a success
                // tagged with the event's first element.
                val requestId = event.first
                val success = ImagePickerSuccess(requestId)
                Observable2.c(success)
            }
        }
    }

}
