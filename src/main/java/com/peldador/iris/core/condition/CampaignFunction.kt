package com.peldador.iris.core.condition

/**
 * Set of pre-defined functions that can be exposed in campaign conditions.
 */
enum class CampaignFunction(
    private val argTypes: List<Type>,
    private val returnType: Type
) : IrisFunction {
    NOW(listOf(), BaseType.INSTANT) {
        // Reads the clock on every call, so results differ between evaluations.
        override fun eval(evaledArgs: List<Any?>, clock: IrisClock): Any = IrisInstant(clock.millis())
    },
    DEFINED(listOf(BaseType.ANY), BaseType.BOOLEAN) {
        // Reads only the last argument, so an empty list throws; true for any value not equal to
        // Value.undefined.
        override fun eval(evaledArgs: List<Any?>, clock: IrisClock): Any = evaledArgs.last() != Value.undefined
    },
    ;

    override fun getKey(): String = name
    override fun getArgTypes(): List<Type> = argTypes
    override fun getReturnType(): Type = returnType

    companion object: IrisFunctionMapper {
        /**
         * Maps the given [value] to one of [CampaignFunction]. The [value] is upper-cased before the lookup.
         *
         * @param value input function name (i.e. `NOW`)
         */
        override fun fromKey(value: String) = try { valueOf(value.uppercase()) } catch (e: IllegalArgumentException) { throw UnsupportedAstException(e) }
    }
}
