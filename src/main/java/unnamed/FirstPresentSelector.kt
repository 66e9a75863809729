package unnamed

object FirstPresentSelector: ThrowingFunction<Any, Any> {
    override fun apply(input: Any?): Any {
        val values = input as Array<Any?>
        val optionals = values.map { it as MaybeValue<*> }
        // The first entry that is present wins; none gives the absent instance.
        return optionals.firstOrNull { it.isPresent() } ?: AbsentResponse.INSTANCE
    }
}
