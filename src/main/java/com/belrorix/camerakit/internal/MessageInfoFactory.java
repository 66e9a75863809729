/*
 * Supplies schemas for lite protocol-buffer classes: any GeneratedMessageLite subclass is
 * accepted, and its layout comes from asking its registered default instance for
 * BUILD_MESSAGE_INFO.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MessageInfoFactory implements SchemaFactory {

    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isMessageType(Class clazz) {
        return GeneratedMessageLite.class.isAssignableFrom(clazz);
    }

    @Override
    public final MessageInfoMarker getMessageInfo(Class messageType) {
        // Other classes fail with the class name appended, e.g. Unsupported message type:
        // java.lang.String.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            String name = messageType.getName();
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        // Any exception from the lookup or the cast of its result is rethrown unchecked, keeping
        // the original as cause.
        try {
            Class<? extends GeneratedMessageLite> asSubclass = messageType.asSubclass(GeneratedMessageLite.class);
            return (MessageInfoMarker) GeneratedMessageLite.getDefaultInstance(asSubclass).dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            String name = messageType.getName();
            throw new RuntimeException((name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for ")), e);

        }
    }

}
