/*
 * A method annotation kept at runtime for reflection; it is deprecated and has no members.
 */
package com.peldador.android.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface OnUiThread {}
