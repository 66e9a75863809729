/*
 * Builds, when the class loads, a proto3 file descriptor for six field-less messages and a
 * three-method service, and gives each message a class backed by that descriptor. Every message
 * class and its Builder find their descriptor and accessor table by a fixed index into the
 * descriptor's message list, through the shared fieldAccessorTable cache. Parsing runs through
 * each message's parser, which merges the stream into a fresh Builder and builds without the
 * initialization check; toBuilder and buildPartial carry unknown fields between message and
 * builder. Each message class keeps a single default instance, and toBuilder recognizes it by
 * identity.
 */
package com.peldador.iris.proto.news;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The messages of the Iris news service ({@link NewsServiceGrpc}). The stub names only the
 * messages, none of their fields: each one keeps what it is sent as unknown fields, so it passes
 * through parsing and writing unchanged.
 */
public final class News {
    /**
     * Holds only static members; no instance is ever created.
     */
    private News() {
    }

    /**
     * Set once by the static block below; every message class reads its descriptor from here.
     */
    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Every message and method type is qualified by this package, so changing it changes every
        // full name the descriptor reports.
        String pkg = "public.peldador.iris.api.news";
        DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("news/news.proto")
                .setPackage(pkg)
                .setSyntax("proto3");
        // Declaration order fixes each message's index: NewsRequest 0, NewsResponse 1,
        // NewsActivityCountRequest 2, NewsActivityCountResponse 3, ReadNewsRequest 4,
        // ReadNewsResponse 5. The nested classes hard-code these numbers, so reordering or
        // inserting a name here shifts them.
        for (String name : new String[]{"NewsRequest", "NewsResponse", "NewsActivityCountRequest", "NewsActivityCountResponse", "ReadNewsRequest", "ReadNewsResponse"}) {
            file.addMessageType(DescriptorProtos.DescriptorProto.newBuilder().setName(name));
        }
        // Each of the three methods pairs a request message with its response; their type names
        // must match names added above, or buildFrom fails.
        file.addService(DescriptorProtos.ServiceDescriptorProto.newBuilder()
                .setName("NewsService")
                .addMethod(method(pkg, "myNews", "NewsRequest", "NewsResponse"))
                .addMethod(method(pkg, "newsActivityCount", "NewsActivityCountRequest", "NewsActivityCountResponse"))
                .addMethod(method(pkg, "readNews", "ReadNewsRequest", "ReadNewsResponse")));
        try {
            // No dependencies are passed because every type the service refers to is declared in
            // this same file.
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure stops class loading, so every later use of News's static
            // members, which each message class needs for its descriptor, fails instead of running
            // without one.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Example: pkg "a.b" and input "X" give the input type ".a.b.X"; the leading dot marks a fully
     * qualified name, which buildFrom resolves within this file.
     */
    private static DescriptorProtos.MethodDescriptorProto method(String pkg, String name, String input, String output) {
        return DescriptorProtos.MethodDescriptorProto.newBuilder()
                .setName(name)
                .setInputType("." + pkg + "." + input)
                .setOutputType("." + pkg + "." + output)
                .build();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Sized from descriptor, so this field must stay below the static block that sets it: static
     * initializers run in text order, and above it descriptor would still be null. With six
     * messages the array has six slots, one per index.
     */
    private static final GeneratedMessageV3.FieldAccessorTable[] fieldAccessorTables =
            new GeneratedMessageV3.FieldAccessorTable[descriptor.getMessageTypes().size()];

    /** The accessor table of the index-th message; the messages have no fields of their own. */
    private static GeneratedMessageV3.FieldAccessorTable fieldAccessorTable(int index,
            Class<? extends GeneratedMessageV3> messageClass, Class<? extends GeneratedMessageV3.Builder<?>> builderClass) {
        // Locking on the array makes concurrent first calls share one table per index; every later
        // call still takes the lock.
        synchronized (fieldAccessorTables) {
            if (fieldAccessorTables[index] == null) {
                // No field names are given, since the messages declare none.
                fieldAccessorTables[index] = new GeneratedMessageV3.FieldAccessorTable(
                        descriptor.getMessageTypes().get(index), new String[0]);
            }
            // Binding the classes happens on the first call and does nothing afterwards; message
            // and Builder pass the same pair, so either one may trigger it.
            return fieldAccessorTables[index].ensureFieldAccessorsInitialized(messageClass, builderClass);
        }
    }

    /**
     * Protobuf type {@code NewsRequest}: the request of {@code NewsService.myNews}.
     */
    public static final class NewsRequest extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;

        /**
         * Called by buildPartial; the superclass copies the builder's unknown fields into the
         * message.
         */
        private NewsRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Empty message, used for defaultInstance and for newInstance.
         */
        private NewsRequest() {
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new NewsRequest();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Index 0 must match NewsRequest's position in the name list and the index its Builder
            // passes below.
            return fieldAccessorTable(0, NewsRequest.class, Builder.class);
        }

        /**
         * One shared empty message for the class; toBuilder compares against it by identity.
         */
        private static final NewsRequest defaultInstance = new NewsRequest();

        public static NewsRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NewsRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private static final Parser<NewsRequest> parser = new AbstractParser<NewsRequest>() {
            @Override
            public NewsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parsing merges into a fresh builder rather than reading in a constructor; on
                // failure the exception carries buildPartial of what was read so far.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Plain I/O errors are wrapped, so they reach callers as
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check; AbstractParser's parseFrom methods
                // run that check after this returns.
                return builder.buildPartial();
            }
        };

        public static Parser<NewsRequest> parser() {
            return parser;
        }

        @Override
        public Parser<NewsRequest> getParserForType() {
            return parser;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // A builder created with a parent reports its changes to that parent through
            // onChanged.
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // Any other message is copied through the general reflective merge, which for these
            // messages carries only unknown fields.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Same index as the message's own table, so both resolve the same descriptor.
                return fieldAccessorTable(0, NewsRequest.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Read straight from the descriptor's message list rather than through the
                // accessor table.
                return descriptor.getMessageTypes().get(0);
            }

            @Override
            public NewsRequest getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public NewsRequest build() {
                // With no fields declared nothing is required, so the check passes and build gives
                // the buildPartial result.
                NewsRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NewsRequest buildPartial() {
                // onBuilt after construction lets a parent builder, if there is one, mark this
                // builder clean.
                NewsRequest result = new NewsRequest(this);
                onBuilt();
                return result;
            }
        }
    }

    /**
     * Protobuf type {@code NewsResponse}: the answer of {@code NewsService.myNews}.
     */
    public static final class NewsResponse extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;

        /**
         * Target of buildPartial; the builder's unknown fields become the message's.
         */
        private NewsResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Empty message behind defaultInstance and newInstance.
         */
        private NewsResponse() {
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new NewsResponse();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Index 1: NewsResponse is second in the name list; a different index would bind this
            // class to another message's descriptor.
            return fieldAccessorTable(1, NewsResponse.class, Builder.class);
        }

        /**
         * Shared empty instance; toBuilder recognizes it by identity and skips the copy.
         */
        private static final NewsResponse defaultInstance = new NewsResponse();

        public static NewsResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NewsResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private static final Parser<NewsResponse> parser = new AbstractParser<NewsResponse>() {
            @Override
            public NewsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A fresh builder per parse, so no state is shared between parses.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message built from what was merged so far rides on the
                    // exception.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // Returned without the initialization check, which the parser's callers run.
                return builder.buildPartial();
            }
        };

        public static Parser<NewsResponse> parser() {
            return parser;
        }

        @Override
        public Parser<NewsResponse> getParserForType() {
            return parser;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // Copies a non-default message, and with it its unknown fields, into a new builder.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Must stay equal to the index the message uses, 1.
                return fieldAccessorTable(1, NewsResponse.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Second entry of the descriptor's message list, the one built from
                // "NewsResponse".
                return descriptor.getMessageTypes().get(1);
            }

            @Override
            public NewsResponse getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public NewsResponse build() {
                // Nothing is required in a field-less message, so build returns the buildPartial
                // result.
                NewsResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NewsResponse buildPartial() {
                // The new message takes the builder's unknown fields; the builder remains usable
                // afterwards.
                NewsResponse result = new NewsResponse(this);
                onBuilt();
                return result;
            }
        }
    }

    /**
     * Protobuf type {@code NewsActivityCountRequest}: the request of {@code NewsService.newsActivityCount}.
     */
    public static final class NewsActivityCountRequest extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;

        /**
         * Used by buildPartial to take over the builder's unknown fields.
         */
        private NewsActivityCountRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private NewsActivityCountRequest() {
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new NewsActivityCountRequest();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Index 2 ties this class to the third name in the list, NewsActivityCountRequest; the
            // Builder passes the same index.
            return fieldAccessorTable(2, NewsActivityCountRequest.class, Builder.class);
        }

        /**
         * Created when this nested class loads; the same object serves getDefaultInstance and
         * getDefaultInstanceForType.
         */
        private static final NewsActivityCountRequest defaultInstance = new NewsActivityCountRequest();

        public static NewsActivityCountRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NewsActivityCountRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private static final Parser<NewsActivityCountRequest> parser = new AbstractParser<NewsActivityCountRequest>() {
            @Override
            public NewsActivityCountRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The stream is merged into a new builder; what it holds at the moment of a
                // failure becomes the unfinished message.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Non-protocol I/O errors are wrapped the same way, with the partial message
                    // attached.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // Built partially, leaving the initialization check to AbstractParser's callers.
                return builder.buildPartial();
            }
        };

        public static Parser<NewsActivityCountRequest> parser() {
            return parser;
        }

        @Override
        public Parser<NewsActivityCountRequest> getParserForType() {
            return parser;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // Identity with the default instance means there is nothing to copy; otherwise the
            // reflective merge copies the unknown fields.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Shares index 2 with the message class so both get the same accessor table.
                return fieldAccessorTable(2, NewsActivityCountRequest.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // The third descriptor in the list; it has no fields.
                return descriptor.getMessageTypes().get(2);
            }

            @Override
            public NewsActivityCountRequest getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public NewsActivityCountRequest build() {
                // The check passes for a message without fields, so build and buildPartial give
                // the same result.
                NewsActivityCountRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NewsActivityCountRequest buildPartial() {
                // onBuilt follows construction so a parent builder, if any, can mark this one
                // clean.
                NewsActivityCountRequest result = new NewsActivityCountRequest(this);
                onBuilt();
                return result;
            }
        }
    }

    /**
     * Protobuf type {@code NewsActivityCountResponse}: the answer of {@code NewsService.newsActivityCount}.
     */
    public static final class NewsActivityCountResponse extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;

        /**
         * buildPartial goes through here; the superclass copies the builder's unknown fields.
         */
        private NewsActivityCountResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private NewsActivityCountResponse() {
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new NewsActivityCountResponse();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Index 3 is NewsActivityCountResponse's position in the name list, and the Builder
            // passes the same number.
            return fieldAccessorTable(3, NewsActivityCountResponse.class, Builder.class);
        }

        private static final NewsActivityCountResponse defaultInstance = new NewsActivityCountResponse();

        public static NewsActivityCountResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NewsActivityCountResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private static final Parser<NewsActivityCountResponse> parser = new AbstractParser<NewsActivityCountResponse>() {
            @Override
            public NewsActivityCountResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse uses its own builder; parsed fields all land in its unknown fields.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a protocol error the exception carries the message built from the part
                    // already merged.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // No initialization check here; AbstractParser's parseFrom methods run it
                // afterwards.
                return builder.buildPartial();
            }
        };

        public static Parser<NewsActivityCountResponse> parser() {
            return parser;
        }

        @Override
        public Parser<NewsActivityCountResponse> getParserForType() {
            return parser;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // A fresh builder for the default instance, otherwise one filled from this message's
            // unknown fields.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Index 3, as in the message class, so both resolve the same descriptor.
                return fieldAccessorTable(3, NewsActivityCountResponse.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Fourth entry of the descriptor's message list.
                return descriptor.getMessageTypes().get(3);
            }

            @Override
            public NewsActivityCountResponse getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public NewsActivityCountResponse build() {
                // A message without fields has nothing required, so no exception is thrown here.
                NewsActivityCountResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NewsActivityCountResponse buildPartial() {
                // The built message takes the builder's unknown fields as they are at this call.
                NewsActivityCountResponse result = new NewsActivityCountResponse(this);
                onBuilt();
                return result;
            }
        }
    }

    /**
     * Protobuf type {@code ReadNewsRequest}: the request of {@code NewsService.readNews}.
     */
    public static final class ReadNewsRequest extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;

        /**
         * Reached from buildPartial; the builder's unknown fields pass to the message.
         */
        private ReadNewsRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ReadNewsRequest() {
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new ReadNewsRequest();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Index 4 matches ReadNewsRequest's place, fifth in the name list; the Builder uses 4
            // as well.
            return fieldAccessorTable(4, ReadNewsRequest.class, Builder.class);
        }

        /**
         * One empty instance for the class, compared by identity in toBuilder.
         */
        private static final ReadNewsRequest defaultInstance = new ReadNewsRequest();

        public static ReadNewsRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ReadNewsRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private static final Parser<ReadNewsRequest> parser = new AbstractParser<ReadNewsRequest>() {
            @Override
            public ReadNewsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parsing fills a new builder; on any failure the exception below carries its
                // partial result.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message is whatever the builder had merged when the error
                    // struck.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // Built without the initialization check, which AbstractParser runs for its
                // parseFrom callers.
                return builder.buildPartial();
            }
        };

        public static Parser<ReadNewsRequest> parser() {
            return parser;
        }

        @Override
        public Parser<ReadNewsRequest> getParserForType() {
            return parser;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips the merge; any other message has its unknown fields
            // copied in.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Kept at 4, the same index the message class uses.
                return fieldAccessorTable(4, ReadNewsRequest.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Fifth descriptor in the list, built from "ReadNewsRequest".
                return descriptor.getMessageTypes().get(4);
            }

            @Override
            public ReadNewsRequest getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public ReadNewsRequest build() {
                // Field-less, so the initialization check cannot fail and build equals
                // buildPartial.
                ReadNewsRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ReadNewsRequest buildPartial() {
                // onBuilt lets a parent builder, if one exists, mark this one clean after the
                // message is made.
                ReadNewsRequest result = new ReadNewsRequest(this);
                onBuilt();
                return result;
            }
        }
    }

    /**
     * Protobuf type {@code ReadNewsResponse}: the answer of {@code NewsService.readNews}.
     */
    public static final class ReadNewsResponse extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;

        /**
         * buildPartial's target; the superclass moves the builder's unknown fields over.
         */
        private ReadNewsResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ReadNewsResponse() {
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new ReadNewsResponse();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Index 5 is the last message in the name list, ReadNewsResponse; the Builder uses the
            // same index.
            return fieldAccessorTable(5, ReadNewsResponse.class, Builder.class);
        }

        /**
         * Single empty instance, returned by both default-instance getters.
         */
        private static final ReadNewsResponse defaultInstance = new ReadNewsResponse();

        public static ReadNewsResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ReadNewsResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private static final Parser<ReadNewsResponse> parser = new AbstractParser<ReadNewsResponse>() {
            @Override
            public ReadNewsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse starts from a new, empty builder.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // What the builder holds when the error occurs is attached as the unfinished
                    // message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // Returned without the initialization check; AbstractParser's parseFrom methods
                // run it.
                return builder.buildPartial();
            }
        };

        public static Parser<ReadNewsResponse> parser() {
            return parser;
        }

        @Override
        public Parser<ReadNewsResponse> getParserForType() {
            return parser;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields an empty builder; any other message's unknown fields are
            // merged into a new one.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Index 5, matching the message class, so both share one accessor table.
                return fieldAccessorTable(5, ReadNewsResponse.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // The sixth and last descriptor in the list.
                return descriptor.getMessageTypes().get(5);
            }

            @Override
            public ReadNewsResponse getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public ReadNewsResponse build() {
                // No required fields exist, so build gives back the buildPartial result unchanged.
                ReadNewsResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ReadNewsResponse buildPartial() {
                // The new message takes the builder's unknown fields; onBuilt then notifies a
                // parent builder, if any.
                ReadNewsResponse result = new ReadNewsResponse(this);
                onBuilt();
                return result;
            }
        }
    }
}
