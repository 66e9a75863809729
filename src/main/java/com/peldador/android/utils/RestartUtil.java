/*
 * Declares a class whose only member is a private constant set to the class's fully qualified
 * name.
 */
package com.peldador.android.utils;

public class RestartUtil {

    private static final String TAG = RestartUtil.class.getName();

}
