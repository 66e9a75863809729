package unnamed

/** The enabled toggle state. */
object ToggleOn : ToggleState() {
    override fun isEnabled(): Boolean = true
}
