package unnamed;

import com.belrorix.camerakit.internal.*;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Base of the generated lite messages that answer the requests of {@link MethodToInvoke} in
 * {@link #dynamicMethod}; the same base as {@link GeneratedMessage}, whose default-instance map,
 * requests and parser it shares.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessage<M, B> {

    @Override
    public final Object invoke(MethodToInvoke method) {
        return dynamicMethod(method);
    }

    /**
     * Answers one request. Messages written against another name of the request enum declare
     * {@code dynamicMethod} with that enum; the request is passed on as its constant of the same name.
     */
    public Object dynamicMethod(MethodToInvoke method) {
        for (Class<?> c = getClass(); c != GeneratedMessageLite.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] types = m.getParameterTypes();
                if (m.getName().equals("dynamicMethod") && types.length == 1 && types[0].isEnum() && types[0] != MethodToInvoke.class) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(this, Enum.valueOf((Class) types[0], method.name()));
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new UnsupportedOperationException(method.name());
    }

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstanceMap.put(type, defaultInstance);
    }

    /** Same as {@link #registerDefaultInstance}. */
    public static <T extends GeneratedMessageLite<?, ?>> void a(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** The default instance of {@code type}, loading the class first so that it registers itself. */
    public static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> type) {
        Object instance = defaultInstanceMap.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstanceMap.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return (T) instance;
    }

    public final M getDefaultInstanceForType() {
        return (M) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
    }

    public final B createBuilder() {
        return (B) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    public final B toBuilder() {
        B builder = createBuilder();
        builder.mergeFrom((M) this);
        return builder;
    }

    /** Copies the field values of {@code from} into {@code to} (both of the same message class). */
    static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != GeneratedMessageLite.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Builds a message: writes go to {@link #instance} after {@link #copyOnWrite}, which gives the
     * builder its own copy once the instance was handed out by {@link #build}.
     */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>>
            extends GeneratedMessage.Builder<M, B> {
        public M instance;
        public boolean isBuilt;

        public Builder(M defaultInstance) {
            super(defaultInstance);
            this.instance = newMutableInstance();
        }

        private M newMutableInstance() {
            return (M) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        }

        public final void copyOnWrite() {
            if (isBuilt) {
                M copy = newMutableInstance();
                copyFields(instance, copy);
                instance = copy;
                isBuilt = false;
            }
        }

        public final B mergeFrom(M message) {
            copyOnWrite();
            copyFields(message, instance);
            return (B) this;
        }

        public M buildPartial() {
            isBuilt = true;
            return instance;
        }

        public final M build() {
            return buildPartial();
        }
    }

    /** Another name of {@link Builder}. */
    public abstract static class GeneratedBuilder<M extends GeneratedMessageLite<M, B>, B extends GeneratedBuilder<M, B>>
            extends Builder<M, B> {
        public GeneratedBuilder(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** Parses messages of the type of a default instance. */
    public static final class DefaultInstanceBasedParser<T extends GeneratedMessage<T, ?>> implements Parser2<T> {
        public final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** A message that may carry extensions. */
    public abstract static class ExtendableMessage<M extends ExtendableMessage<M, B>, B extends Builder<M, B>>
            extends GeneratedMessageLite<M, B> {
    }
}
