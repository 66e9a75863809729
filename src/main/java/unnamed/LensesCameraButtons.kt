/*
 * Builds the lenses camera button as a shared stream of views. The growth-mode config value is
 * seeded with its default, mapped, and combined with the observed LensesNv state. Each combined
 * state goes to LensButtonFactory on the main thread, together with the view stub and inflater
 * found here.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.belrorix.lenses.core.camera.R

object LensesCameraButtons {

    fun createCameraButton(
        root: Observable<ViewGroup>,
        owner: LifecycleOwner,
        inflater: LayoutInflaterResolver<Context, AsyncLayoutInflater>,
        lensesNv: LensesNvComponent
    ): Observable<CameraButtonView> {

        val stub = ViewStubUtils.findViewStub(R.id.lenses_camera_button_view_stub, root)
        val lensesNvState = LensesNvState.observe(lensesNv)
        val config = LensesNvConfigProvider.configFor(lensesNv)
        val key = LensesNvKey.LENSES_NV_GROWTH_MODE

        // Picks the config stream matching the expected value type
        val type: Class<*> = Int::class.javaObjectType
        val values: Observable<*> = when {
            type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType ->
                config.observeBoolean(key)
            // Since type is fixed to the boxed Int, this is the branch taken, so values is the
            // observeInt stream.
            type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType ->
                config.observeInt(key)
            type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType ->
                config.observeLong(key)
            type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType ->
                config.observeFloat(key)
            type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType ->
                config.observeDouble(key)
            type == String::class.java ->
                config.observeString(key)
            type == ByteArray::class.java || type == Array<Byte>::class.java ->
                config.observeByteArray(key)
            else -> throw IllegalArgumentException("Unsupported input type: [$type]")
        }
        // cast ends the stream with a ClassCastException if any emission is not an Int.
        val growthMode = values.cast(Int::class.javaObjectType)
        // Throws if the descriptor's default is not an Int, including when it is null.
        val defaultValue = key.descriptor().defaultValue as Int

        // combineLatest emits only after both sources have emitted, and startWith lets the growth
        // side emit its default at once, so only the state stream delays the first button.
        // distinctUntilChanged keeps a repeated mapped value from reaching the factory again.
        val buttonState = Observable.combineLatest(
            lensesNvState,
            growthMode.startWith(defaultValue).map(LensTypeMapper(config)).distinctUntilChanged(),
            ButtonStateCombiner()
        )!!
        // Work is pinned to the main thread for view inflation. replay(1).refCount() shares one
        // build among subscribers, replays the latest state to late ones, and disconnects when the last
        // unsubscribes.
        return buttonState.observeOn(owner.mainThread())
            .flatMap(LensButtonFactory(stub, inflater, lensesNv, owner))
            .subscribeOn(owner.mainThread())
            .unsubscribeOn(owner.mainThread())
            .replay(1)
            .refCount()
    }
}
