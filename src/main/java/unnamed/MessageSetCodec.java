/*
 * Parses, sizes, compares and writes message-set messages, whose content is held only as unknown
 * fields and extensions. Both parsers, readFrom for a FieldReader and writeBytes for a byte range,
 * turn each item group into an unknown length-delimited field numbered by the item's type id.
 * Other length-delimited fields also go to unknown fields, and the remaining wire types are
 * skipped. sizeOf and writeHeader go the other way, treating extensions and stored unknown fields
 * as items again. hasExtensions is fixed in the constructor and decides whether copyInto, isEqual,
 * hashOf and sizeOf look at extensions at all.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Iterator;
import java.util.Map;

public final class MessageSetCodec<T> implements Codec3<T> {
    public final UnknownFieldHelper<?, ?> unknownFieldSchema;
    /**
     * Computed once from the default instance and never changed afterwards.
     */
    public final boolean hasExtensions;
    public final ExtensionUtils<?> extensionSchema;
    /**
     * Supplies new builders in create and serves as the containing type when extensions are looked
     * up by number.
     */
    public final MessagePrototype defaultInstance;

    public MessageSetCodec(
            UnknownFieldHelper<?, ?> unknownFieldSchema,
            ExtensionUtils<?> extensionSchema,
            MessagePrototype defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = ExtensionUtils.isExtended(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void readFrom(T message, FieldReader reader, ExtensionLookup extensionLookup)
            throws InvalidMessageException {
        UnknownFieldHelper<?, ?> unknownFieldSchema = this.unknownFieldSchema;
        // Unknown fields collect in this builder and are copied onto the message in the finally
        // block, so fields read before an exception are still stored.
        Object builder = UnknownFieldHelper.builderFor(message);
        ExtensionUtils.mutableExtensionsOf(message);
        try {
            boolean more;
            do {
                // A field number of Integer.MAX_VALUE ends reading at once.
                if (reader.fieldNumber() == Integer.MAX_VALUE) {
                    return;
                }
                int tag = reader.tag();
                if (tag == WireTags.ITEM_TAG) {
                    // A message set item is a group holding a type id and the raw message bytes.
                    int typeId = 0;
                    ByteChunk rawBytes = null;
                    // Item fields may come in any order, so the type id and the bytes are kept in
                    // locals until the item ends.
                    while (reader.fieldNumber() != Integer.MAX_VALUE) {
                        int itemTag = reader.tag();
                        if (itemTag == WireTags.TYPE_ID_TAG) {
                            typeId = reader.readUInt32();
                            ExtensionUtils.findExtension(extensionLookup, this.defaultInstance, typeId);
                            continue;
                        }
                        if (itemTag == WireTags.MESSAGE_TAG) {
                            rawBytes = reader.readBytes();
                            continue;
                        }
                        if (!reader.skipField()) {
                            break;
                        }
                    }
                    // Whatever stopped the loop, the current tag must be the item end tag,
                    // otherwise the input is rejected.
                    if (reader.tag() != WireTags.ITEM_END_TAG) {
                        throw InvalidMessageException.invalidEndTag();
                    }
                    // Items without message bytes are dropped, so an item with type id 7 and bytes
                    // B is stored as unknown field 7 holding B.
                    if (rawBytes != null) {
                        UnknownFieldHelper.addLengthDelimited(builder, typeId, rawBytes);
                    }
                    more = true;
                } else if ((tag & 7) == 2) {
                    ExtensionUtils.findExtension(extensionLookup, this.defaultInstance, tag >>> 3);
                    more = unknownFieldSchema.mergeOneField(builder, reader);
                } else {
                    more = reader.skipField();
                }
            } while (more);
        } finally {
            UnknownFieldHelper.setToMessage(message, builder);
        }
    }

    @Override
    public void writeBytes(
            T message, byte[] data, int position, int limit, Request3 target) throws InvalidMessageException {
        MessageBase tv = (MessageBase) message;
        UnknownFieldStore unknownFields = tv.unknownFields;
        // The shared DEFAULT store is swapped for a new store owned by this message before
        // anything is stored into it.
        if (unknownFields == UnknownFieldStore.DEFAULT) {
            unknownFields = UnknownFieldStore.create();
            tv.unknownFields = unknownFields;
        }
        ((MessageBase.Extendable) message).ensureExtensionsMutable();

        // Each LensesUtils helper returns the next position and leaves its decoded value in
        // target: varints in target.state and bytes in target.payload.
        while (position < limit) {
            position = LensesUtils.readVarint(data, position, target);
            int tag = target.state;
            if (tag != WireTags.ITEM_TAG) {
                if ((tag & 7) == 2) {
                    ExtensionUtils.findExtension(target.owner, this.defaultInstance, tag >>> 3);
                    position = LensesUtils.parseUnknownField(tag, data, position, limit, unknownFields, target);
                    continue;
                }
                position = LensesUtils.skipField(tag, data, position, limit, target);
                continue;
            }
            int typeId = 0;
            ByteChunk rawBytes = null;
            while (position < limit) {
                position = LensesUtils.readVarint(data, position, target);
                int itemTag = target.state;
                // For example, item tag 26 splits into field 3 with wire type 2 (the message
                // bytes), and tag 16 splits into field 2 with wire type 0 (the type id).
                int fieldNumber = itemTag >>> 3;
                int wireType = itemTag & 7;
                if (fieldNumber != 2) {
                    if (fieldNumber == 3 && wireType == 2) {
                        position = LensesUtils.readBytesValue(data, position, target);
                        rawBytes = (ByteChunk) target.payload;
                        continue;
                    }
                } else if (wireType == 0) {
                    position = LensesUtils.readVarint(data, position, target);
                    typeId = target.state;
                    ExtensionUtils.findExtension(target.owner, this.defaultInstance, typeId);
                    continue;
                }
                // Tags that match neither item field end the item if they are the end tag and are
                // skipped otherwise.
                if (itemTag == WireTags.ITEM_END_TAG) {
                    break;
                }
                position = LensesUtils.skipField(itemTag, data, position, limit, target);
            }
            if (rawBytes != null) {
                // The type id becomes the field number, with wire type 2, in the stored tag.
                unknownFields.store(WireTags.makeTag(typeId, 2), rawBytes);
            }
        }
        // A field that runs past limit leaves position beyond it, so only an exact landing on
        // limit is accepted.
        if (position != limit) {
            throw InvalidMessageException.parseFailure();
        }
    }

    @Override
    public T create() {
        return (T) ((MessageBase.GeneratedBuilder) this.defaultInstance.newBuilder()).buildPartial();
    }

    @Override
    public void copyInto(T message, T target) {
        // Unknown fields are merged in every case, and extensions only when the default instance
        // is extended.
        MergeUtils.mergeUnknownFields(message, target);
        if (this.hasExtensions) {
            MergeUtils.mergeExtensions(message, target);
        }
    }

    @Override
    public void reset(T message) {
        UnknownFieldHelper.makeUnknownFieldsImmutable(message);
        ExtensionUtils.clearExtensions(message);
    }

    @Override
    public final boolean isEmpty(T message) {
        // The answer comes only from the extension map's isInitialized check, and unknown fields
        // are not consulted.
        return ExtensionUtils.getExtensions(message).isInitialized();
    }

    @Override
    public final boolean isEqual(T first, T second) {
        if (!UnknownFieldHelper.getUnknownFields(first).equals(UnknownFieldHelper.getUnknownFields(second))) {
            return false;
        }
        if (hasExtensions) {
            return ExtensionUtils.getExtensions(first).equals(ExtensionUtils.getExtensions(second));
        }
        return true;
    }

    @Override
    public int hashOf(T message) {
        int hashCode = UnknownFieldHelper.getUnknownFields(message).hashCode();
        // For example, an unknown-field hash of 10 and an extension hash of 4 give 10 * 53 + 4 =
        // 534, or just 10 when there are no extensions.
        return hasExtensions ? hashCode * 53 + ExtensionUtils.getExtensions(message).fields.hashCode() : hashCode;
    }

    @Override
    public int sizeOf(T message) {
        UnknownFieldStore unknownFields = (UnknownFieldStore) UnknownFieldHelper.getUnknownFields(message);
        int size = unknownFields.cachedSize;
        // A value of -1 marks the size as not yet computed. The sum is then worked out once and
        // cached on the store.
        if (size == -1) {
            size = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                int fieldNumber = WireTags.fieldNumberOf(unknownFields.tags[index]);
                ByteChunk value = (ByteChunk) unknownFields.values[index];
                // Item start and end tags, then the type id and the message bytes.
                int groupTagsSize = SizeCalculator.tagSize(1) * 2;
                int typeIdSize = SizeCalculator.uint32Size(2, fieldNumber) + groupTagsSize;
                size += SizeCalculator.bytesSize(3, value) + typeIdSize;
            }
            unknownFields.cachedSize = size;
        }
        int total = size;
        if (this.hasExtensions) {
            ExtensionMap extensions = ExtensionUtils.getExtensions(message);
            int extensionsSize = 0;
            // The extension map keeps array-backed entries and overflow entries, and both are
            // summed, each sized as one item.
            for (int i = 0; i < extensions.fields.entries.size(); i++) {
                extensionsSize += ExtensionMap.messageSetSizeOf(extensions.fields.entryAt(i));
            }
            for (Iterator iterator = extensions.fields.overflowEntries().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                extensionsSize += ExtensionMap.messageSetSizeOf(entry);
            }
            total += extensionsSize;
        }
        return total;
    }

    @Override
    public void writeHeader(T message, MessageWriter writer) {
        Iterator<Map.Entry<MessageBase.ExtensionInfo, Object>> iterator =
                ExtensionUtils.getExtensions(message).iterator();
        while (iterator.hasNext()) {
            Map.Entry<MessageBase.ExtensionInfo, Object> entry = iterator.next();
            ExtensionMap.FieldInfo extension = entry.getKey();
            // Only singular, non-packed message extensions can be written as items, and any other
            // kind throws.
            if (extension.javaKind() != WireTags.JavaKind.MESSAGE || extension.isRepeated() || extension.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Deferred entries are written from their lazy value instead of entry.getValue().
            if (entry instanceof DeferredEntry) {
                extension.getNumber();
                writer.writeMessageSetItem(extension.getNumber(), ((DeferredEntry) entry).lazyValue.getValue());
                continue;
            }
            writer.writeMessageSetItem(extension.getNumber(), entry.getValue());
        }
        ((UnknownFieldStore) UnknownFieldHelper.getUnknownFields(message)).writeMessageSetTo(writer);
    }
}
