/*
 * Runtime-retained annotation that names an adapter class, with a nullSafe flag that defaults to
 * true.
 */
package com.belrorix.camerakit.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapterBinding {
    boolean nullSafe() default true;

    Class value();
}
