/*
 * Shared instance built by passing the name CREATIVE and 0 to TypeKinds.
 */
package com.belrorix.camerakit.internal;

public final class CreativeCategory extends TypeKinds {
  public static final CreativeCategory INSTANCE = new CreativeCategory();

  public CreativeCategory() {
    super("CREATIVE", 0);
  }
}
