package unnamed

/** The lens button's view: it shows the models it is given and gives the taps on it as events. */
interface LensButtonViewContract {
    val events: EventStream<LensButtonEvent>

    fun accept(viewModel: LensButtonModel)
}

/** What the lens button shows: [HiddenLensButtonModel] or [ShownLensButtonModel]. */
interface LensButtonModel

/** The lens button is gone. */
object HiddenLensButtonModel : LensButtonModel

/** The lens button is shown, with its badge when [showBadge]. */
data class ShownLensButtonModel(val showBadge: Boolean) : LensButtonModel

/** The lens button was tapped. */
object LensButtonEvent

/** Maps a tap on the lens button to its event. */
object LensButtonEventMapper : (Any?) -> LensButtonEvent {
    override fun invoke(click: Any?): LensButtonEvent = LensButtonEvent
}
