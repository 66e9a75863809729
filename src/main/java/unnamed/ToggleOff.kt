package unnamed

/** The disabled toggle state. */
object ToggleOff : ToggleState() {
    override fun isEnabled(): Boolean = false
}
