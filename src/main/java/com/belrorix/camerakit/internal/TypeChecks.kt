package com.belrorix.camerakit.internal

import unnamed.*

internal object TypeChecks {

    /**
     * Checks whether [obj] is an instance of [jClass]. Function classes are matched by arity, primitive classes by
     * their boxed counterparts.
     */
    @JvmStatic
    fun isKotlinInstance(obj: Any?, jClass: Class<*>): Boolean {
        // A class listed in functionArities matches only an ActionMarker whose arity equals the
        // listed one; other ActionMarker types give -1.
        val arity = (KotlinClassNames.a_3 as Map<Class<*>, Int>)[jClass]
        if (arity != null) {
            return obj is ActionMarker && when (obj) {
                is ArityFunction -> obj.arity
                is CountedSource -> 0
                is Supplier -> 1
                is Function12 -> 2
                is BiFunction2 -> 3
                is FourArgFunction -> 4
                is FiveArgFunction -> 5
                else -> -1
            } == arity
        }
        // isInstance on a primitive class is always false, so the boxed class is checked instead.
        return (if (jClass.isPrimitive) TypeHashes.wrap(ClassRefs.of(jClass)) else jClass).isInstance(obj)
    }
}
