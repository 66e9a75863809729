/*
 * Appends the four values in order to the given builder, which is changed in place, and returns
 * its full contents, including any text it already held.
 */
package com.belrorix.camerakit.internal;

public abstract class StringBuilderHelper
{
    public static String appendAll(StringBuilder stringBuilder, Unit2 unit2, String settingsThumbSize, boolean duration, char skipConverter) {
        stringBuilder.append(unit2);
        stringBuilder.append(settingsThumbSize);
        stringBuilder.append(duration);
        stringBuilder.append(skipConverter);
        return stringBuilder.toString();
    }

}
