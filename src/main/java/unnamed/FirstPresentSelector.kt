package unnamed

object FirstPresentSelector: ThrowingFunction<Any, Any> {
    override fun apply(input: Any?): Any {
        val values = input as Array<Any?>
        val optionals = values.map { it as yl<*> }
        // The first entry whose a() is true wins; none gives ll.a.
        return optionals.firstOrNull { it.a() } ?: ll.a
    }
}
