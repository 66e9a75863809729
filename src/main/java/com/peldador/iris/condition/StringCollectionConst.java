/*
 * Defines an immutable protocol-buffer message that holds one repeated string field, field number
 * 1, as a list of strings. PARSER reads the wire format through a private constructor. That
 * constructor fills a fresh list and then freezes it into an unmodifiable view. The Builder
 * gathers strings with copy-on-write lists, which it shares with other messages until it has to
 * change one, and buildPartial freezes the list and hands it to the new message. Serialization,
 * size, equality and hashing all walk that one list plus the unknown fields, and size and hash are
 * cached after the first computation.
 */
package com.peldador.iris.condition;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class StringCollectionConst extends
    GeneratedMessageV3 implements
    StringCollectionConstOrBuilder {
  /**
   * Sets only the base state, so values_ stays null here until buildPartial assigns the builder's
   * list right after this call.
   */
  private StringCollectionConst(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts with the shared empty list, both for DEFAULT_INSTANCE and as the first step of the
   * parsing constructor.
   */
  private StringCollectionConst() {
    values_ = LazyStringArrayList.EMPTY;
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new StringCollectionConst();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private StringCollectionConst(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw null;
    }
    // Bit 0x1 records that values_ has been replaced by a private mutable list; until then it
    // still points at the shared EMPTY constant, which must not be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Tag 10 is field 1 (value) as a length-delimited string; other tags go to the unknown fields.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            String s = input.readStringRequireUtf8();
            // The first string swaps in a new list, and later ones only append. Example: two
            // records "a" then "b" create the list on "a", set the bit, and yield [a, b].
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              values_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            values_.add(s);
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled instance lets Builder.mergeFrom recover and merge whatever
      // strings were read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even a partial message ends with a read-only list and
      // built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        values_ = values_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  @Override
  protected final FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ConditionProto.stringCollectionConstFieldAccessorTable
        .ensureFieldAccessorsInitialized(
StringCollectionConst.class, StringCollectionConst.Builder.class);
  }

  private static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Holds the field's strings in wire order, with duplicates kept.
   */
  private LazyStringList values_;
  /**
   * <code>repeated string value = 1;</code>
   */
  @Override
  public final ProtocolStringList
  getValueList() {
    // Returns the stored list itself rather than a copy.
    return values_;
  }
  /**
   * <code>repeated string value = 1;</code>
   */
  @Override
  public final int getValueCount() {
    return values_.size();
  }
  /**
   * <code>repeated string value = 1;</code>
   */
  @Override
  public final String getValue(int index) {
    return values_.get(index);
  }
  /**
   * <code>repeated string value = 1;</code>
   */
  @Override
  public final ByteString
  getValueBytes(int index) {
    return values_.getByteString(index);
  }

  /**
   * Holds -1 until first asked, then 1 for true or 0 for false; the message has no required
   * fields, so it always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes each element as its own field-1 record, in list order; getRaw passes along whichever
    // String or ByteString form is stored, with no conversion.
    for (int i = 0; i < values_.size(); i++) {
      GeneratedMessageV3.writeString(output, 1, values_.getRaw(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; the message does not change, so the
    // first result is reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i++) {
        dataSize += computeStringSizeNoTag(values_.getRaw(i));
      }
      size = size + dataSize;
    }
    {
      // Adds one tag byte per element, because tag 10 fits in a single varint byte. Example:
      // ["ab","c"] gives data (1+2)+(1+1)=5, plus 2 tag bytes, for 7 before unknown fields.
      size += 1 * this.getValueList().size();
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
    if (!(obj instanceof StringCollectionConst)) {
      // An object of another type goes to the inherited comparison.
      return super.equals(obj);
    }
    StringCollectionConst other = (StringCollectionConst) obj;

    boolean result = true;
    // List equality compares element by element, so order and duplicates both matter.
    result = result && getValueList()
        .equals(other.getValueList());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public final int hashCode() {
    // Zero stands for "not yet computed", so a hash that really comes out as 0 is worked out again
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + ConditionProto.stringCollectionConstDescriptor.hashCode();
    // An empty list adds nothing here, so an empty message's hash depends only on the descriptor
    // and the unknown fields.
    if (getValueCount() > 0) {
      hash = (37 * hash) + VALUE_FIELD_NUMBER;
      hash = (53 * hash) + getValueList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static StringCollectionConst.Builder newBuilder(StringCollectionConst prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFromValues(prototype);
  }
  @Override
  public final StringCollectionConst.Builder toBuilder() {
    // A copy of the default instance needs no merge. Any other instance lends its list to the
    // builder through mergeFromValues.
    return this == DEFAULT_INSTANCE
        ? new StringCollectionConst.Builder() : new StringCollectionConst.Builder().mergeFromValues(this);
  }

  @Override
  public final StringCollectionConst.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected final StringCollectionConst.Builder newBuilderForType(
      BuilderParent parent) {
    return new StringCollectionConst.Builder(parent);
  }
  /**
   * Accumulates strings for a new message. bitField0_ tracks whether values_ is the builder's own
   * copy or a list shared with a message.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<StringCollectionConst.Builder> implements
      StringCollectionConstOrBuilder {
    @Override
    protected final FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ConditionProto.stringCollectionConstFieldAccessorTable
          .ensureFieldAccessorsInitialized(
StringCollectionConst.class, StringCollectionConst.Builder.class);
    }
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public final StringCollectionConst.Builder clear() {
      // Going back to the shared EMPTY list with the bit cleared means the next add first makes a
      // private copy.
      super.clear();
      values_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
      return ConditionProto.stringCollectionConstDescriptor;
    }

    @Override
    public final StringCollectionConst getDefaultInstanceForType() {
      return StringCollectionConst.getDefaultInstance();
    }

    @Override
    public final StringCollectionConst build() {
      StringCollectionConst result = buildPartial();
      // isInitialized on the result always returns true, because the message has no required
      // fields.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public final StringCollectionConst buildPartial() {
      StringCollectionConst result = new StringCollectionConst(this);
      // Freezing the list and clearing the bit means any later change in this builder copies
      // first, so the built message's list is never changed through the builder.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        values_ = values_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.values_ = values_;
      onBuilt();
      return result;
    }

    @Override
    public final StringCollectionConst.Builder clone() {
      return super.clone();
    }
    @Override
    public final StringCollectionConst.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public final StringCollectionConst.Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public final StringCollectionConst.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public final StringCollectionConst.Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public final StringCollectionConst.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public final StringCollectionConst.Builder mergeFrom(Message other) {
      if (other instanceof StringCollectionConst) {
        return mergeFromValues((StringCollectionConst)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public final StringCollectionConst.Builder mergeFromValues(StringCollectionConst other) {
      // The default instance is matched by identity and skipped, because it contributes no
      // strings.
      if (other == StringCollectionConst.getDefaultInstance()) return this;
      if (!other.values_.isEmpty()) {
        if (values_.isEmpty()) {
          // An empty builder adopts the other message's list without copying. The cleared bit then
          // forces a copy before any later edit.
          values_ = other.values_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          // When both lists have entries, the builder copies its own list and appends. Example:
          // [a] merged with [b, c] gives [a, b, c].
          ensureValuesMutable();
          values_.addAll(other.values_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      // Runs even when no strings were merged, because unknown fields may have changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public final StringCollectionConst.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      StringCollectionConst parsedMessage = null;
      try {
        // Parses a whole message and then merges it. On a parse error, the finally block still
        // merges the partial result before the underlying IOException is rethrown.
        parsedMessage = StringCollectionConst.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (StringCollectionConst) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFromValues(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means values_ is a mutable list that only this builder owns.
     */
    private int bitField0_;

    private LazyStringList values_ = LazyStringArrayList.EMPTY;
    /**
     * Copies the current list into a new mutable one only once per ownership period, so lists
     * shared with messages are never changed.
     */
    private void ensureValuesMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        values_ = new LazyStringArrayList(values_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <code>repeated string value = 1;</code>
     */
    @Override
    public final ProtocolStringList
    getValueList() {
      // Hands out a read-only view so that callers cannot edit the builder's list directly.
      return values_.getUnmodifiableView();
    }
    /**
     * <code>repeated string value = 1;</code>
     */
    @Override
    public final int getValueCount() {
      return values_.size();
    }
    /**
     * <code>repeated string value = 1;</code>
     */
    @Override
    public final String getValue(int index) {
      return values_.get(index);
    }
    /**
     * <code>repeated string value = 1;</code>
     */
    @Override
    public final ByteString
    getValueBytes(int index) {
      return values_.getByteString(index);
    }

    @Override
    public final StringCollectionConst.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final StringCollectionConst.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Has an empty list. It is used as the prototype for new builders and as the merge no-op marker.
   */
  private static final StringCollectionConst DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StringCollectionConst();
  }

  public static StringCollectionConst getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<StringCollectionConst>
      PARSER = new AbstractParser<StringCollectionConst>() {
    @Override
    public final StringCollectionConst parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new StringCollectionConst(input, extensionRegistry);
    }
  };

  public static Parser<StringCollectionConst> parser() {
    return PARSER;
  }

  @Override
  public final Parser<StringCollectionConst> getParserForType() {
    return PARSER;
  }

  @Override
  public final StringCollectionConst getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
