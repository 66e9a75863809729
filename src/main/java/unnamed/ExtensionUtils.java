/*
 * Static helpers for protobuf-lite style extendable messages. They look up an extension key, read
 * or clear the extension set of a GeneratedMessageLite.ExtendableMessage, and test whether a
 * message is one.
 */
package unnamed;

import java.util.Map;

public final class ExtensionUtils {
    public static Object findExtension(ExtensionRegistry registry, MessageLite containingType, int number) {
        // The key pairs the containing message with the field number, so the same number under
        // another message type is a different key.
        IdentityIntKey identityIntKey = new IdentityIntKey(containingType, number);
        registry.extensionsByKey.get(identityIntKey);
        return null;
    }

    public static void clearExtensions(Object obj) {
        // Throws ClassCastException if obj is not an ExtendableMessage. Use isExtended to check
        // first.
        GeneratedMessageLite.ExtendableMessage extendableMessage = (GeneratedMessageLite.ExtendableMessage) obj;
        extendableMessage.extensions.clear();
    }

    public static boolean isExtended(MessageLite message) {
        return message instanceof GeneratedMessageLite.ExtendableMessage;
    }

    public static int entryKeyNumber(Map.Entry<?, ?> entry) {
        entry.getKey();
        throw null;
    }

    public static void entryKeyValue(Map.Entry<?, ?> entry) {
        entry.getKey();
        throw null;
    }

    public static FieldSet<GeneratedMessageLite.ExtensionDescriptor> getExtensions(Object obj) {
        return ((GeneratedMessageLite.ExtendableMessage) obj).extensions;
    }

    public static FieldSet<GeneratedMessageLite.ExtensionDescriptor> getExtensionsMutable(Object obj) {
        // Goes through getMutableExtensions, while getExtensions returns the field directly.
        return ((GeneratedMessageLite.ExtendableMessage) obj).getMutableExtensions();
    }
}
