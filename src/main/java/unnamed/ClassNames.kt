/*
 * Computes Kotlin-style simple and canonical names for Java classes and checks whether a value
 * belongs to a class. Both name functions look up the class or component name in ad7 maps first
 * and fall back to reflection. Anonymous classes get no name, and local classes get no canonical
 * name. isInstanceOfClass uses a type code from ad7.a_3 when there is one; otherwise a primitive
 * target is first passed through pd7.a.a and ir4.a before Class.isInstance.
 */
package unnamed

public object ClassNames {
    @JvmStatic
    public fun simpleNameOf(c: Class<*>): String? {
        return when {
            c.isAnonymousClass -> null
            c.isLocalClass -> {
                val simpleName = c.simpleName
                val enclosingMethod = c.enclosingMethod
                // The name is first derived with the enclosing method's name plus '$', then with
                // the enclosing constructor's name; if neither gives a result, only the text after
                // the '$' found by ue7.a is kept.
                var localName: String? =
                    enclosingMethod?.let { ue7.c(simpleName, "${it.name}$") }
                if (localName == null) {
                    val enclosingConstructor = c.enclosingConstructor
                    localName =
                        enclosingConstructor?.let { ue7.c(simpleName, "${it.name}$") }
                }
                localName ?: run {
                    val dollarIndex = ue7.a(simpleName, '$', 0, 6)
                    if (dollarIndex != -1) {
                        simpleName.substring(dollarIndex + 1, simpleName.length)
                    } else {
                        simpleName
                    }
                }
            }
            c.isArray -> {
                val componentType: Class<*> = c.componentType
                if (componentType.isPrimitive) {
                    // A primitive component with an entry in ad7.e gets that entry plus "Array"; a
                    // component without an entry, or an object component, gives plain "Array".
                    ad7.e[componentType.name]?.plus("Array")
                        ?: "Array"
                } else {
                    "Array"
                }
            }
            else -> ad7.e[c.name] ?: c.simpleName
        }
    }

    @JvmStatic
    public fun canonicalNameOf(c: Class<*>): String? {
        return when {
            c.isAnonymousClass -> null
            c.isLocalClass -> null
            c.isArray -> {
                val componentType: Class<*> = c.componentType
                if (componentType.isPrimitive) {
                    // As with simple names, only primitive components with an ad7.d entry get a
                    // specific name; every other array becomes "kotlin.Array".
                    ad7.d[componentType.name]
                        ?.plus("Array") ?: "kotlin.Array"
                } else {
                    "kotlin.Array"
                }
            }
            else -> ad7.d[c.name] ?: c.canonicalName
        }
    }

    @JvmStatic
    public fun isInstanceOfClass(
        value: Any?,
        targetClass: Class<*>,
    ): Boolean =
        when (val typeCode = ad7.a_3[targetClass] as Int?) {
            null ->
                (
                    if (targetClass.isPrimitive) {
                        ir4.a(pd7.a.a(targetClass))
                    } else {
                        targetClass
                    }
                ).isInstance(value)

            else ->
                ir4.a(value, typeCode)
        }
}
