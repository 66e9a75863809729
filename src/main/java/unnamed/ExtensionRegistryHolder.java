/*
 * Looks up the protobuf ExtensionRegistry class by name once, when the class loads. The field
 * stays null when that class is not on the classpath.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {
   public static final Class<?> extensionRegistryClass;

   static {
      Class registryClass = null;
      try {
         registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
      }

      extensionRegistryClass = registryClass;
   }
}
