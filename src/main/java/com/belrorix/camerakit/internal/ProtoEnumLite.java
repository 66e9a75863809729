/*
 * Lets a lite message's enum value report an int through a().
 */
package com.belrorix.camerakit.internal;

public interface ProtoEnumLite {
    int a();
}
