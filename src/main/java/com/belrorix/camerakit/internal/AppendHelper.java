/*
 * Appends an entry and one character to the builder, then returns all of the builder's text.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class AppendHelper {
    public static String appendAndBuild(StringBuilder sb, NonBlankString directLogEntry, char c) {
        sb.append(directLogEntry);
        sb.append(c);
        return sb.toString();
    }
}
