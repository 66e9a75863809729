/*
 * Resolves protobuf lite message classes to their MessageInfo, and accepts only
 * GeneratedMessageLite subclasses.
 */
package unnamed;

public class ProtoMessageInfoFactory implements TypeResolver {
   public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

   @Override
   public boolean isSupportedClass(Class<?> type) {
      return GeneratedMessageLite.class.isAssignableFrom(type);
   }

   @Override
   public MessageInfo getHandlerFor(Class<?> type) {
      if (GeneratedMessageLite.class.isAssignableFrom(type)) {
         try {
            // The message info comes from the class's default instance through BUILD_MESSAGE_INFO.
            return (MessageInfo) GeneratedMessageLite.getDefaultInstance(type.asSubclass(GeneratedMessageLite.class)).dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
         } catch (Exception e) {
            String name = type.getName();
            // Any failure is rethrown unchecked, with the class name and the original cause
            // attached.
            throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
         }
      } else {
         String name = type.getName();
         // Classes outside GeneratedMessageLite are rejected here; isSupportedClass lets callers
         // check this first.
         throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
      }
   }
}
