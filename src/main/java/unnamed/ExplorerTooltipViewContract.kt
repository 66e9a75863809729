package unnamed

/** The Explorer tooltip's view: it shows the models it is given and gives the taps on it as events. */
interface ExplorerTooltipViewContract {
    val events: EventStream<ExplorerTooltipEvent>

    fun accept(viewModel: ExplorerTooltipModel)
}

/** What the Explorer tooltip shows: [ShownExplorerTooltipModel], or hidden for any other model. */
interface ExplorerTooltipModel

/** The tooltip is shown, its anchor raised above the parent view's bottom inset. */
data class ShownExplorerTooltipModel(val insets: Rectangle) : ExplorerTooltipModel

/** The Explorer tooltip was tapped. */
object ExplorerTooltipEvent

/** Maps a tap on the tooltip to its event. */
object ExplorerTooltipEventMapper : (Any?) -> ExplorerTooltipEvent {
    override fun invoke(click: Any?): ExplorerTooltipEvent = ExplorerTooltipEvent
}
