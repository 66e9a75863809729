package com.peldador.iris.core.condition

/**
 * The variables that app events hand to campaign conditions.
 */
enum class CampaignConditionVar(private val type: Type) : IrisVar {
    ARR_KEY(BaseType.STRING),
    ENSEMBLE_TYPE(BaseType.STRING),
    SEED_KEY(BaseType.STRING),
    ;

    override fun getKey(): String = name
    override fun getType(): Type = type

    companion object : IrisVarMapper {
        /**
         * Maps the given [value] to one of [CampaignConditionVar]; the [value] is upper-cased before
         * the lookup.
         */
        override fun fromKey(value: String): IrisVar =
            try { valueOf(value.uppercase()) } catch (e: IllegalArgumentException) { throw UnsupportedAstException(e) }
    }
}
