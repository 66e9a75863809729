/*
 * Derives Kotlin-style simple and canonical names from Java Class objects, and tests whether a
 * value is an instance of a class. Name lookups check KotlinClassNames tables first (e for simple
 * names, d for canonical names) and fall back to the Java names. Arrays get special handling, and
 * so do local and anonymous classes.
 */
package unnamed

public object ClassNames {
    @JvmStatic
    public fun simpleNameOf(c: Class<*>): String? {
        return when {
            c.isAnonymousClass -> null
            // A local class's name is taken from the part after the enclosing method's name plus
            // '$', and then tried the same way with the enclosing constructor's name. If neither
            // gives a name, the text after the '$' found by StringHelpers.a is used, or the whole
            // simple name when no '$' is found.
            c.isLocalClass -> {
                val simpleName = c.simpleName
                val enclosingMethod = c.enclosingMethod
                var localName: String? =
                    enclosingMethod?.let { StringHelpers.c(simpleName, "${it.name}$") }
                if (localName == null) {
                    val enclosingConstructor = c.enclosingConstructor
                    localName =
                        enclosingConstructor?.let { StringHelpers.c(simpleName, "${it.name}$") }
                }
                localName ?: run {
                    val dollarIndex = StringHelpers.a(simpleName, '$', 0, 6)
                    if (dollarIndex != -1) {
                        simpleName.substring(dollarIndex + 1, simpleName.length)
                    } else {
                        simpleName
                    }
                }
            }
            c.isArray -> {
                val componentType: Class<*> = c.componentType
                // Only primitive component types get a specific name: int[] looks up "int" and
                // appends "Array" to the result. Arrays of objects always report plain "Array".
                if (componentType.isPrimitive) {
                    KotlinClassNames.e[componentType.name]?.plus("Array")
                        ?: "Array"
                } else {
                    "Array"
                }
            }
            else -> KotlinClassNames.e[c.name] ?: c.simpleName
        }
    }

    @JvmStatic
    public fun canonicalNameOf(c: Class<*>): String? {
        return when {
            c.isAnonymousClass -> null
            // Local classes get no canonical name here, even though simpleNameOf resolves a name
            // for them.
            c.isLocalClass -> null
            c.isArray -> {
                val componentType: Class<*> = c.componentType
                if (componentType.isPrimitive) {
                    KotlinClassNames.d[componentType.name]
                        ?.plus("Array") ?: "kotlin.Array"
                } else {
                    "kotlin.Array"
                }
            }
            else -> KotlinClassNames.d[c.name] ?: c.canonicalName
        }
    }

    /**
     * When KotlinClassNames.a_3 has a type code for the target, the check goes to
     * PreconditionShortcuts with that code instead of Class.isInstance.
     */
    @JvmStatic
    public fun isInstanceOfClass(
        value: Any?,
        targetClass: Class<*>,
    ): Boolean =
        when (val typeCode = KotlinClassNames.a_3[targetClass] as Int?) {
            // Without a type code, a primitive target goes through ReflectionFactory first, because isInstance
            // on a primitive Class is always false.
            null ->
                (
                    if (targetClass.isPrimitive) {
                        PreconditionShortcuts.a(ReflectionFactory.a.a(targetClass))
                    } else {
                        targetClass
                    }
                ).isInstance(value)

            else ->
                PreconditionShortcuts.a(value, typeCode)
        }
}
