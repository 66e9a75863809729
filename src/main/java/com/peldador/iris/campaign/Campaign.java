/*
 * Defines three protocol buffer messages, each an immutable value with its own Builder and Parser:
 * ClientCampaign holds one campaign's fields, CampaignRequest holds a Player and a list of
 * triggers, and CampaignResponse holds a list of ClientCampaign. Bytes come in through each type's
 * static parser, whose private constructor reads tagged fields one at a time into the message and
 * then freezes its lists. writeTo and getSerializedSize walk the same fields in field-number order
 * and skip any field that is at its default. Builders collect values and merge other messages
 * field by field. They copy their lists into each message they build, so a built message never
 * changes and can cache its size and hash.
 */
package com.peldador.iris.campaign;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import com.peldador.iris.campaign.load.LoadType;
import com.peldador.iris.campaign.load.PresentationChoice;
import com.peldador.iris.campaign.trigger.Trigger;
import com.peldador.iris.condition.Condition;
import com.peldador.iris.player.Player;

/**
 * The campaign service's messages.
 */
public final class Campaign {
    /**
     * Cannot be instantiated; the class only groups the message types and the file descriptor
     * accessor.
     */
    private Campaign() {
    }

    /** The descriptor of the file that declares the campaign service's messages. */
    public static Descriptors.FileDescriptor getDescriptor() {
        // The file descriptor is reached through the ClientCampaign type's descriptor rather than
        // kept in a field of its own.
        return CampaignProto.clientCampaignDescriptor.getFile();
    }

    /**
     * Protobuf type {@code ClientCampaign}: one campaign as the server hands it to the app.
     */
    public static final class ClientCampaign extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;

        /**
         * Storage follows the encoded form. Enums are kept as int numbers, so a number with no
         * constant in this build survives parsing and writing again. Repeated fields become
         * immutable lists once the message is built or parsed.
         */
        private long id_;
        private String name_;
        private String creativeHtml_;
        private java.util.List<Integer> triggers_;
        private int loadType_;
        private int presentationChoice_;
        private long groupId_;
        private boolean controlGroup_;
        private java.util.List<Condition> conditions_;

        /**
         * Used only by buildPartial, which assigns every field right after this call. Until then
         * the String and List fields are still null, so nothing may read them in between.
         */
        private ClientCampaign(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its protobuf default: zero, empty string, false or empty list. This
         * backs the default instance and is the first step of the parsing constructor, so any
         * field missing from the input keeps these values.
         */
        private ClientCampaign() {
            id_ = 0L;
            name_ = "";
            creativeHtml_ = "";
            triggers_ = java.util.Collections.emptyList();
            loadType_ = 0;
            presentationChoice_ = 0;
            groupId_ = 0L;
            controlGroup_ = false;
            conditions_ = java.util.Collections.emptyList();
        }

        /**
         * Lets the base class get a fresh instance with every field at its default without
         * reaching the private constructor.
         */
        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new ClientCampaign();
        }

        /**
         * Holds fields whose tags the parser does not handle. writeTo writes them back out, so a
         * message that is read and written again keeps them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one message by looping over tags until input ends. A tag is the field number
         * shifted left by three plus the wire type: 8 is field 1 as a varint, 18 is field 2
         * length-delimited, and 74 is field 9 length-delimited. A later occurrence of a scalar
         * field overwrites an earlier one, while repeated fields accumulate in local lists.
         */
        private ClientCampaign(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Repeated values are gathered in these local mutable lists and are only published,
            // frozen, in the finally block.
            java.util.List<Integer> triggersList = new java.util.ArrayList<>();
            java.util.List<Condition> conditionsList = new java.util.ArrayList<>();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once input is exhausted, which ends the loop through case
                    // 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            id_ = input.readInt64();
                            break;
                        case 18:
                            // readStringRequireUtf8 fails the parse on bytes that are not valid
                            // UTF-8 instead of substituting characters.
                            name_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            creativeHtml_ = input.readStringRequireUtf8();
                            break;
                        // Tag 34 is field 4 in packed form: a varint byte length followed by enum
                        // numbers back to back. pushLimit confines reads to that length so the
                        // inner loop stops at the end of the block, and popLimit restores the
                        // outer limit. For example, a block of length 3 holding 1, 2 and 3 appends
                        // three triggers.
                        case 34: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                triggersList.add(input.readEnum());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 32 is field 4 unpacked, one enum per tag. It is accepted as well,
                        // and both forms append to the same list in the order they are read.
                        case 32:
                            triggersList.add(input.readEnum());
                            break;
                        // Enums are read as raw numbers. An unknown number is stored as it is and
                        // is only mapped to UNRECOGNIZED by the typed getter.
                        case 40:
                            loadType_ = input.readEnum();
                            break;
                        case 48:
                            presentationChoice_ = input.readEnum();
                            break;
                        case 56:
                            groupId_ = input.readInt64();
                            break;
                        case 64:
                            controlGroup_ = input.readBool();
                            break;
                        case 74:
                            // Each tag 74 adds one nested Condition, parsed with the same
                            // registry.
                            conditionsList.add(input.readMessage(Condition.parser(), extensionRegistry));
                            break;
                        // Any other tag is kept in unknownFields. parseUnknownField returns false
                        // on a tag that ends the enclosing group, and that stops the loop.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, this partly filled message is attached to the exception, so
                // Builder.mergeFrom can still keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IOException is wrapped, so this constructor only ever throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike. Even an unfinished message therefore ends
                // up with frozen lists and a built unknown-field set, never null or mutable ones.
                triggers_ = java.util.Collections.unmodifiableList(triggersList);
                conditions_ = java.util.Collections.unmodifiableList(conditionsList);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Binds reflective field access to this class and its Builder on first use; later calls
         * return the table that is already set up.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CampaignProto.clientCampaignFieldAccessorTable.ensureFieldAccessorsInitialized(ClientCampaign.class, ClientCampaign.Builder.class);
        }

        public final long getId() {
            return id_;
        }

        public final String getName() {
            return name_;
        }

        public final String getCreativeHtml() {
            return creativeHtml_;
        }

        /**
         * Builds a new list on every call. Each stored number is mapped to its Trigger, and any
         * number without a constant becomes UNRECOGNIZED. Callers that loop over the list should
         * keep the result instead of calling this again.
         */
        public final java.util.List<Trigger> getTriggersList() {
            java.util.List<Trigger> result = new java.util.ArrayList<>();
            for (int value : triggers_) {
                Trigger item = Trigger.forNumber(value);
                result.add(item == null ? Trigger.UNRECOGNIZED : item);
            }
            return java.util.Collections.unmodifiableList(result);
        }

        /**
         * Counts the raw stored numbers, so unrecognized triggers are included and the count
         * matches the size of getTriggersList.
         */
        public final int getTriggersCount() {
            return triggers_.size();
        }

        /**
         * Returns the stored number even when LoadType has no constant for it, unlike getLoadType.
         */
        public final int getLoadTypeValue() {
            return loadType_;
        }

        /**
         * forNumber returns null for a number with no constant. That case becomes UNRECOGNIZED, so
         * this getter never returns null.
         */
        public final LoadType getLoadType() {
            LoadType result = LoadType.forNumber(loadType_);
            return result == null ? LoadType.UNRECOGNIZED : result;
        }

        public final int getPresentationChoiceValue() {
            return presentationChoice_;
        }

        public final PresentationChoice getPresentationChoice() {
            PresentationChoice result = PresentationChoice.forNumber(presentationChoice_);
            return result == null ? PresentationChoice.UNRECOGNIZED : result;
        }

        public final long getGroupId() {
            return groupId_;
        }

        public final boolean getControlGroup() {
            return controlGroup_;
        }

        public final java.util.List<Condition> getConditionsList() {
            return java.util.Collections.unmodifiableList(conditions_);
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getConditionsCount() minus
         * one.
         */
        public final Condition getConditions(int index) {
            return conditions_.get(index);
        }

        public final int getConditionsCount() {
            return conditions_.size();
        }

        /**
         * No field is required, so every instance counts as initialized and build never fails for
         * a missing field.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes fields in field-number order and leaves out any that equals its default, so a
         * default instance writes only its unknown fields. The bytes written must match the count
         * from getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != 0L) {
                output.writeInt64(1, id_);
            }
            if (!name_.isEmpty()) {
                output.writeString(2, name_);
            }
            if (!creativeHtml_.isEmpty()) {
                output.writeString(3, creativeHtml_);
            }
            // Triggers are written packed. The tag 34 and the byte length go out raw, then each
            // number without a tag. The length is summed first because it comes before the values:
            // for triggers 1, 2 and 3 the output is 34, 3, 1, 2, 3.
            if (!triggers_.isEmpty()) {
                int dataSize = 0;
                for (int value : triggers_) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(value);
                }
                output.writeUInt32NoTag(34);
                output.writeUInt32NoTag(dataSize);
                for (int value : triggers_) {
                    output.writeEnumNoTag(value);
                }
            }
            if (loadType_ != 0) {
                output.writeEnum(5, loadType_);
            }
            if (presentationChoice_ != 0) {
                output.writeEnum(6, presentationChoice_);
            }
            if (groupId_ != 0L) {
                output.writeInt64(7, groupId_);
            }
            if (controlGroup_) {
                output.writeBool(8, controlGroup_);
            }
            // Each condition is its own length-delimited field 9 entry, written in list order.
            for (Condition value : conditions_) {
                output.writeMessage(9, value);
            }
            // Unknown fields kept from parsing are appended last.
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1, meaning not yet computed. The message never changes after it
         * is built, so the first result is cached and returned on later calls.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (id_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, name_);
            }
            if (!creativeHtml_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, creativeHtml_);
            }
            if (!triggers_.isEmpty()) {
                int dataSize = 0;
                for (int value : triggers_) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(value);
                }
                // The 1 counts the single-byte tag 34, followed by the varint length and the
                // packed values. For three triggers numbered 1 to 3 the total is 1 + 1 + 3 = 5
                // bytes. A negative enum number takes ten bytes as a varint.
                size += 1 + CodedOutputStream.computeUInt32SizeNoTag(dataSize) + dataSize;
            }
            if (loadType_ != 0) {
                size += CodedOutputStream.computeEnumSize(5, loadType_);
            }
            if (presentationChoice_ != 0) {
                size += CodedOutputStream.computeEnumSize(6, presentationChoice_);
            }
            if (groupId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(7, groupId_);
            }
            if (controlGroup_) {
                size += CodedOutputStream.computeBoolSize(8, controlGroup_);
            }
            for (Condition value : conditions_) {
                size += CodedOutputStream.computeMessageSize(9, value);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two campaigns are equal when every field and the unknown fields match. Enums and
         * triggers are compared as raw numbers, so two different unrecognized numbers stay
         * unequal. Objects of other types are handed to the base class.
         */
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientCampaign)) {
                return super.equals(obj);
            }
            ClientCampaign other = (ClientCampaign) obj;
            return java.util.Objects.equals(id_, other.id_) && java.util.Objects.equals(name_, other.name_) && java.util.Objects.equals(creativeHtml_, other.creativeHtml_) && java.util.Objects.equals(triggers_, other.triggers_) && java.util.Objects.equals(loadType_, other.loadType_) && java.util.Objects.equals(presentationChoice_, other.presentationChoice_) && java.util.Objects.equals(groupId_, other.groupId_) && java.util.Objects.equals(controlGroup_, other.controlGroup_) && java.util.Objects.equals(conditions_, other.conditions_) && unknownFields.equals(other.unknownFields);
        }

        /**
         * A memoizedHashCode of 0 means not yet computed, so a hash that happens to be 0 is
         * recomputed on every call; any other result is cached. The hash covers the same fields
         * that equals compares, so equal messages hash alike.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = java.util.Objects.hash(id_, name_, creativeHtml_, triggers_, loadType_, presentationChoice_, groupId_, controlGroup_, conditions_, unknownFields);
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses a whole message from bytes. Malformed input, or invalid UTF-8 in a string field,
         * throws InvalidProtocolBufferException.
         */
        public static ClientCampaign parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        /**
         * Starts from the default instance, which toBuilder turns into an empty Builder.
         */
        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Returns a builder holding prototype's field values. Repeated fields are appended to the
         * builder's own new lists, so no list is shared with prototype.
         */
        public static Builder newBuilder(ClientCampaign prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance needs no merge, because a new Builder already holds defaults. Any
         * other instance is merged into a fresh Builder.
         */
        @Override
        public final Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is edited as a nested field of a parent builder; the parent is
         * passed on so changes here can notify it.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Mutable counterpart of ClientCampaign. Its lists belong to it alone and are copied, not
         * shared, at build time, so a builder can keep changing and be reused after build.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private long id_ = 0L;
            private String name_ = "";
            private String creativeHtml_ = "";
            private java.util.List<Integer> triggers_ = new java.util.ArrayList<>();
            private int loadType_ = 0;
            private int presentationChoice_ = 0;
            private long groupId_ = 0L;
            private boolean controlGroup_ = false;
            private java.util.List<Condition> conditions_ = new java.util.ArrayList<>();

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return CampaignProto.clientCampaignFieldAccessorTable.ensureFieldAccessorsInitialized(ClientCampaign.class, ClientCampaign.Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets every field to its default. It puts new lists in place instead of clearing
             * the old ones, so a view returned earlier by getConditionsList keeps showing the old
             * contents.
             */
            @Override
            public Builder clear() {
                super.clear();
                id_ = 0L;
                name_ = "";
                creativeHtml_ = "";
                triggers_ = new java.util.ArrayList<>();
                loadType_ = 0;
                presentationChoice_ = 0;
                groupId_ = 0L;
                controlGroup_ = false;
                conditions_ = new java.util.ArrayList<>();
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return CampaignProto.clientCampaignDescriptor;
            }

            @Override
            public ClientCampaign getDefaultInstanceForType() {
                return ClientCampaign.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so build returns what buildPartial returns.
             */
            @Override
            public ClientCampaign build() {
                ClientCampaign result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each list into a new unmodifiable list, so later changes to this builder
             * never reach the returned message.
             */
            @Override
            public ClientCampaign buildPartial() {
                ClientCampaign result = new ClientCampaign(this);
                result.id_ = id_;
                result.name_ = name_;
                result.creativeHtml_ = creativeHtml_;
                result.triggers_ = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(triggers_));
                result.loadType_ = loadType_;
                result.presentationChoice_ = presentationChoice_;
                result.groupId_ = groupId_;
                result.controlGroup_ = controlGroup_;
                result.conditions_ = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(conditions_));
                onBuilt();
                return result;
            }

            /**
             * A ClientCampaign goes to the typed merge below; any other message type is left to
             * the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ClientCampaign) {
                    return mergeFrom((ClientCampaign) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A scalar or string from other replaces the builder's value only when it is not the
             * default, and repeated fields are appended. For example, merging id 5 with an empty
             * name into a builder holding id 2 and name A gives id 5 and name A. Since false is
             * the default, a merge can set controlGroup to true but never clear it.
             */
            public Builder mergeFrom(ClientCampaign other) {
                // Merging the default instance changes nothing, so the method returns before
                // onChanged.
                if (other == ClientCampaign.getDefaultInstance()) return this;
                if (other.id_ != 0L) {
                    id_ = other.id_;
                }
                if (!other.name_.isEmpty()) {
                    name_ = other.name_;
                }
                if (!other.creativeHtml_.isEmpty()) {
                    creativeHtml_ = other.creativeHtml_;
                }
                // Triggers and conditions accumulate, so merging the same campaign twice
                // duplicates every entry.
                triggers_.addAll(other.triggers_);
                if (other.loadType_ != 0) {
                    loadType_ = other.loadType_;
                }
                if (other.presentationChoice_ != 0) {
                    presentationChoice_ = other.presentationChoice_;
                }
                if (other.groupId_ != 0L) {
                    groupId_ = other.groupId_;
                }
                if (other.controlGroup_) {
                    controlGroup_ = true;
                }
                conditions_.addAll(other.conditions_);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses from input and merges the result. If parsing fails, the finally block still
             * merges the unfinished message attached to the exception before the exception
             * propagates, so the builder keeps the fields read before the error. unwrapIOException
             * rethrows an underlying I/O error as itself.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ClientCampaign parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ClientCampaign) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final long getId() {
                return id_;
            }

            public final String getName() {
                return name_;
            }

            public final String getCreativeHtml() {
                return creativeHtml_;
            }

            /**
             * Like the message getter, this returns a freshly mapped list on each call, with
             * unknown numbers shown as UNRECOGNIZED.
             */
            public final java.util.List<Trigger> getTriggersList() {
                java.util.List<Trigger> result = new java.util.ArrayList<>();
                for (int value : triggers_) {
                    Trigger item = Trigger.forNumber(value);
                    result.add(item == null ? Trigger.UNRECOGNIZED : item);
                }
                return java.util.Collections.unmodifiableList(result);
            }

            public final int getTriggersCount() {
                return triggers_.size();
            }

            public final int getLoadTypeValue() {
                return loadType_;
            }

            public final LoadType getLoadType() {
                LoadType result = LoadType.forNumber(loadType_);
                return result == null ? LoadType.UNRECOGNIZED : result;
            }

            public final int getPresentationChoiceValue() {
                return presentationChoice_;
            }

            public final PresentationChoice getPresentationChoice() {
                PresentationChoice result = PresentationChoice.forNumber(presentationChoice_);
                return result == null ? PresentationChoice.UNRECOGNIZED : result;
            }

            public final long getGroupId() {
                return groupId_;
            }

            public final boolean getControlGroup() {
                return controlGroup_;
            }

            /**
             * Returns an unmodifiable view of the builder's live list. It reflects later
             * addConditions calls until clear replaces the list.
             */
            public final java.util.List<Condition> getConditionsList() {
                return java.util.Collections.unmodifiableList(conditions_);
            }

            public final Condition getConditions(int index) {
                return conditions_.get(index);
            }

            public final int getConditionsCount() {
                return conditions_.size();
            }

            /**
             * Setters store the value, call onChanged so that a parent builder hears of the
             * change, and return this for chaining.
             */
            public Builder setId(long value) {
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * Null throws NullPointerException. The empty string is allowed and counts as unset,
             * so writeTo leaves it out.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                onChanged();
                return this;
            }

            public Builder setCreativeHtml(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                creativeHtml_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the enum's number rather than the constant; duplicates are kept in the order
             * they were added.
             */
            public Builder addTriggers(Trigger value) {
                triggers_.add(value.getNumber());
                onChanged();
                return this;
            }

            /**
             * Stores the number of value. A constant numbered 0 has the same effect on output as
             * never setting the field, because writeTo leaves out 0.
             */
            public Builder setLoadType(LoadType value) {
                loadType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder setPresentationChoice(PresentationChoice value) {
                presentationChoice_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder setGroupId(long value) {
                groupId_ = value;
                onChanged();
                return this;
            }

            /**
             * false is the default and is left out of the output.
             */
            public Builder setControlGroup(boolean value) {
                controlGroup_ = value;
                onChanged();
                return this;
            }

            /**
             * A null element is rejected before anything is added.
             */
            public Builder addConditions(Condition value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                conditions_.add(value);
                onChanged();
                return this;
            }

            /**
             * Adds the elements one at a time. If a null appears part-way through, it throws after
             * the earlier elements have already been added.
             */
            public Builder addAllConditions(Iterable<? extends Condition> values) {
                for (Condition value : values) {
                    addConditions(value);
                }
                return this;
            }

        }

        /**
         * Shared instance with every field at its default. toBuilder and both mergeFrom methods
         * recognize it by identity to skip work.
         */
        private static final ClientCampaign defaultInstance = new ClientCampaign();

        public static ClientCampaign getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ClientCampaign getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Every parse goes through the parsing constructor. AbstractParser provides the byte-array
         * and stream entry points around parsePartialFrom.
         */
        private static final Parser<ClientCampaign> parser = new AbstractParser<ClientCampaign>() {
            @Override
            public ClientCampaign parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ClientCampaign(input, extensionRegistry);
            }
        };

        public static Parser<ClientCampaign> parser() {
            return parser;
        }

        @Override
        public final Parser<ClientCampaign> getParserForType() {
            return parser;
        }
    }

    /**
     * Protobuf type {@code CampaignRequest}: asks for the player's campaigns on the given triggers.
     */
    public static final class CampaignRequest extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;

        /**
         * player_ stays null when no player was set or read. That is how hasPlayer tells an absent
         * player apart from one whose fields are all at their defaults.
         */
        private Player player_;
        private java.util.List<Integer> triggers_;

        private CampaignRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CampaignRequest() {
            player_ = null;
            triggers_ = java.util.Collections.emptyList();
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new CampaignRequest();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Uses the same tag loop as ClientCampaign: 10 is field 1, the player, length-delimited;
         * 18 is field 2 packed; 16 is field 2 unpacked.
         */
        private CampaignRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            java.util.List<Integer> triggersList = new java.util.ArrayList<>();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // If the player field occurs more than once, each later occurrence is
                            // merged into the earlier one instead of replacing it. Fields set in
                            // the later occurrence win, and fields it leaves unset keep their
                            // earlier values.
                            player_ = player_ == null ? input.readMessage(Player.parser(), extensionRegistry)
                                    : Player.newBuilder(player_).mergeFrom(input.readMessage(Player.parser(), extensionRegistry)).buildPartial();
                            break;
                        // Packed triggers: the length read first bounds the inner loop through
                        // pushLimit, and popLimit restores the outer limit afterwards.
                        case 18: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                triggersList.add(input.readEnum());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 16:
                            triggersList.add(input.readEnum());
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                triggers_ = java.util.Collections.unmodifiableList(triggersList);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CampaignProto.campaignRequestFieldAccessorTable.ensureFieldAccessorsInitialized(CampaignRequest.class, CampaignRequest.Builder.class);
        }

        /**
         * True when a player was set or parsed, even if every field of that player is at its
         * default.
         */
        public final boolean hasPlayer() {
            return player_ != null;
        }

        /**
         * Never returns null: an absent player reads as Player's default instance, so use
         * hasPlayer to tell the two cases apart.
         */
        public final Player getPlayer() {
            return player_ == null ? Player.getDefaultInstance() : player_;
        }

        public final java.util.List<Trigger> getTriggersList() {
            java.util.List<Trigger> result = new java.util.ArrayList<>();
            for (int value : triggers_) {
                Trigger item = Trigger.forNumber(value);
                result.add(item == null ? Trigger.UNRECOGNIZED : item);
            }
            return java.util.Collections.unmodifiableList(result);
        }

        public final int getTriggersCount() {
            return triggers_.size();
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * The player is written only when present. Triggers follow in packed form under tag 18,
         * field 2 length-delimited, with their summed byte length written first.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (player_ != null) {
                output.writeMessage(1, player_);
            }
            if (!triggers_.isEmpty()) {
                int dataSize = 0;
                for (int value : triggers_) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(value);
                }
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(dataSize);
                for (int value : triggers_) {
                    output.writeEnumNoTag(value);
                }
            }
            unknownFields.writeTo(output);
        }

        /**
         * Computed once and cached, as in ClientCampaign.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (player_ != null) {
                size += CodedOutputStream.computeMessageSize(1, player_);
            }
            if (!triggers_.isEmpty()) {
                int dataSize = 0;
                for (int value : triggers_) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(value);
                }
                // The 1 is the single-byte tag 18. For two triggers numbered 1 and 4 the total is
                // 1 + 1 + 2 = 4 bytes.
                size += 1 + CodedOutputStream.computeUInt32SizeNoTag(dataSize) + dataSize;
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CampaignRequest)) {
                return super.equals(obj);
            }
            CampaignRequest other = (CampaignRequest) obj;
            // Players are compared with their own equals. Two requests that both lack a player are
            // equal on that field.
            return java.util.Objects.equals(player_, other.player_) && java.util.Objects.equals(triggers_, other.triggers_) && unknownFields.equals(other.unknownFields);
        }

        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = java.util.Objects.hash(player_, triggers_, unknownFields);
            memoizedHashCode = hash;
            return hash;
        }

        public static CampaignRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(CampaignRequest prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same rule as ClientCampaign: only a non-default instance needs merging.
         */
        @Override
        public final Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Mutable counterpart of CampaignRequest. It holds the player as a finished message, not
         * as a nested builder.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private Player player_ = null;
            private java.util.List<Integer> triggers_ = new java.util.ArrayList<>();

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return CampaignProto.campaignRequestFieldAccessorTable.ensureFieldAccessorsInitialized(CampaignRequest.class, CampaignRequest.Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public Builder clear() {
                super.clear();
                player_ = null;
                triggers_ = new java.util.ArrayList<>();
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return CampaignProto.campaignRequestDescriptor;
            }

            @Override
            public CampaignRequest getDefaultInstanceForType() {
                return CampaignRequest.getDefaultInstance();
            }

            @Override
            public CampaignRequest build() {
                CampaignRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The trigger list is copied, so the request does not change when this builder does.
             * The immutable Player is shared.
             */
            @Override
            public CampaignRequest buildPartial() {
                CampaignRequest result = new CampaignRequest(this);
                result.player_ = player_;
                result.triggers_ = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(triggers_));
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CampaignRequest) {
                    return mergeFrom((CampaignRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * When a player is already set, other's player is merged into it, so fields that other
             * leaves at their defaults keep the builder's values. When no player is set, other's
             * player is taken as it is. Triggers are appended.
             */
            public Builder mergeFrom(CampaignRequest other) {
                if (other == CampaignRequest.getDefaultInstance()) return this;
                if (other.player_ != null) {
                    player_ = player_ == null ? other.player_ : Player.newBuilder(player_).mergeFrom(other.player_).buildPartial();
                }
                triggers_.addAll(other.triggers_);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * As in ClientCampaign.Builder, any data read before a parse failure is merged before
             * the exception leaves.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CampaignRequest parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CampaignRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final boolean hasPlayer() {
                return player_ != null;
            }

            public final Player getPlayer() {
                return player_ == null ? Player.getDefaultInstance() : player_;
            }

            public final java.util.List<Trigger> getTriggersList() {
                java.util.List<Trigger> result = new java.util.ArrayList<>();
                for (int value : triggers_) {
                    Trigger item = Trigger.forNumber(value);
                    result.add(item == null ? Trigger.UNRECOGNIZED : item);
                }
                return java.util.Collections.unmodifiableList(result);
            }

            public final int getTriggersCount() {
                return triggers_.size();
            }

            /**
             * Replaces any player already set, unlike mergeFrom, which merges into it. Null
             * throws.
             */
            public Builder setPlayer(Player value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                player_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the number of value and appends it, keeping duplicates in the order added.
             */
            public Builder addTriggers(Trigger value) {
                triggers_.add(value.getNumber());
                onChanged();
                return this;
            }

        }

        private static final CampaignRequest defaultInstance = new CampaignRequest();

        public static CampaignRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CampaignRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Every parse of a request runs through the parsing constructor above.
         */
        private static final Parser<CampaignRequest> parser = new AbstractParser<CampaignRequest>() {
            @Override
            public CampaignRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CampaignRequest(input, extensionRegistry);
            }
        };

        public static Parser<CampaignRequest> parser() {
            return parser;
        }

        @Override
        public final Parser<CampaignRequest> getParserForType() {
            return parser;
        }
    }

    /**
     * Protobuf type {@code CampaignResponse}: the campaigns the server chose for the player.
     */
    public static final class CampaignResponse extends GeneratedMessageV3 {
        private static final long serialVersionUID = 0L;

        /**
         * Campaigns in the order they were read or added; duplicates are kept.
         */
        private java.util.List<ClientCampaign> campaigns_;

        private CampaignResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CampaignResponse() {
            campaigns_ = java.util.Collections.emptyList();
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new CampaignResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Tag 10 is field 1, length-delimited. Each occurrence parses one ClientCampaign through
         * that type's parser and appends it, and every other tag goes to unknownFields.
         */
        private CampaignResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            java.util.List<ClientCampaign> campaignsList = new java.util.ArrayList<>();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            campaignsList.add(input.readMessage(ClientCampaign.parser(), extensionRegistry));
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled response travels with the exception so a builder can keep the
                // campaigns read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Freezes the list on success and on failure alike.
                campaigns_ = java.util.Collections.unmodifiableList(campaignsList);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CampaignProto.campaignResponseFieldAccessorTable.ensureFieldAccessorsInitialized(CampaignResponse.class, CampaignResponse.Builder.class);
        }

        /**
         * Both the list and its ClientCampaign elements are immutable, so callers may keep them.
         */
        public final java.util.List<ClientCampaign> getCampaignsList() {
            return java.util.Collections.unmodifiableList(campaigns_);
        }

        public final ClientCampaign getCampaigns(int index) {
            return campaigns_.get(index);
        }

        public final int getCampaignsCount() {
            return campaigns_.size();
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Each campaign is written as its own field 1 entry. An empty response with no unknown
         * fields writes zero bytes.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            for (ClientCampaign value : campaigns_) {
                output.writeMessage(1, value);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each entry costs its tag, its varint length and the campaign's own cached size.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (ClientCampaign value : campaigns_) {
                size += CodedOutputStream.computeMessageSize(1, value);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CampaignResponse)) {
                return super.equals(obj);
            }
            CampaignResponse other = (CampaignResponse) obj;
            return java.util.Objects.equals(campaigns_, other.campaigns_) && unknownFields.equals(other.unknownFields);
        }

        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = java.util.Objects.hash(campaigns_, unknownFields);
            memoizedHashCode = hash;
            return hash;
        }

        public static CampaignResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(CampaignResponse prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private java.util.List<ClientCampaign> campaigns_ = new java.util.ArrayList<>();

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return CampaignProto.campaignResponseFieldAccessorTable.ensureFieldAccessorsInitialized(CampaignResponse.class, CampaignResponse.Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public Builder clear() {
                super.clear();
                campaigns_ = new java.util.ArrayList<>();
                return this;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return CampaignProto.campaignResponseDescriptor;
            }

            @Override
            public CampaignResponse getDefaultInstanceForType() {
                return CampaignResponse.getDefaultInstance();
            }

            @Override
            public CampaignResponse build() {
                CampaignResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CampaignResponse buildPartial() {
                CampaignResponse result = new CampaignResponse(this);
                // Copies the list, so adding to this builder afterwards leaves the built response
                // unchanged.
                result.campaigns_ = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(campaigns_));
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CampaignResponse) {
                    return mergeFrom((CampaignResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Campaigns from other are appended after the builder's own, so merging two responses
             * keeps both lists in order.
             */
            public Builder mergeFrom(CampaignResponse other) {
                if (other == CampaignResponse.getDefaultInstance()) return this;
                campaigns_.addAll(other.campaigns_);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CampaignResponse parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CampaignResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final java.util.List<ClientCampaign> getCampaignsList() {
                return java.util.Collections.unmodifiableList(campaigns_);
            }

            public final ClientCampaign getCampaigns(int index) {
                return campaigns_.get(index);
            }

            public final int getCampaignsCount() {
                return campaigns_.size();
            }

            /**
             * A null campaign is rejected before the list changes.
             */
            public Builder addCampaigns(ClientCampaign value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                campaigns_.add(value);
                onChanged();
                return this;
            }

            /**
             * Adds the campaigns one at a time; a null part-way through throws after the earlier
             * ones have been added.
             */
            public Builder addAllCampaigns(Iterable<? extends ClientCampaign> values) {
                for (ClientCampaign value : values) {
                    addCampaigns(value);
                }
                return this;
            }

        }

        /**
         * Shared response with no campaigns; toBuilder and mergeFrom recognize it by identity.
         */
        private static final CampaignResponse defaultInstance = new CampaignResponse();

        public static CampaignResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CampaignResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Every parse of a response runs through the parsing constructor above.
         */
        private static final Parser<CampaignResponse> parser = new AbstractParser<CampaignResponse>() {
            @Override
            public CampaignResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CampaignResponse(input, extensionRegistry);
            }
        };

        public static Parser<CampaignResponse> parser() {
            return parser;
        }

        @Override
        public final Parser<CampaignResponse> getParserForType() {
            return parser;
        }
    }
}
