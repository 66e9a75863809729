/*
 * Holds a protobuf message with three int32 fields named year, month and day, plus a mutable
 * Builder for making one. Bytes are read by the parsing constructor through PARSER, which every
 * static parseFrom overload uses. They are written by writeTo, which skips zero values, so an
 * all-zero message encodes as nothing but its unknown fields. The Builder keeps its own copies of
 * the three fields: buildPartial copies them into a new immutable message, and mergeFrom carries
 * over only non-zero values. Fields that appear on the wire but are not among the three are kept
 * and written back out unchanged.
 */
package com.peldador.iris.condition;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.peldador.iris.condition.DateConst}
 */
public  final class DateConst extends
        GeneratedMessageV3 implements
        DateConstOrBuilder {
private static final long serialVersionUID = 0L;
  // Use DateConst.newBuilder() to construct.
  private DateConst(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves all three fields at zero; it backs DEFAULT_INSTANCE and newInstance and is the first
   * step of the parsing constructor.
   */
  private DateConst() {
  }

  /**
   * Lets the library create an empty instance without reaching the private constructor itself.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new DateConst();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the input ends and fills the fields in place; PARSER is the only caller
   * shown.
   */
  private DateConst(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front rather than failing later inside parseUnknownField.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields not matched below go into unknownFields; parseUnknownField returns false on
            // an end-group tag, which also stops the loop.
            if (!parseUnknownField(
                    input, unknownFields,
                    extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with varint wire type (1 << 3 | 0); 16 and 24 are fields 2 and 3
          // built the same way. If a field appears more than once, the last value read wins.
          case 8: {

            year_ = input.readInt32();
            break;
          }
          case 16: {

            month_ = input.readInt32();
            break;
          }
          case 24: {

            day_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so callers such as
      // Builder.mergeFrom can still use what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor held by ConditionProto; reflective calls and the hashCode mix both depend on
   * it.
   */
  public static final Descriptors.Descriptor
  getDescriptor() {
    return ConditionProto.internal_static_condition_DateConst_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // The accessor table is bound to the message and Builder classes on first use and reused after
    // that.
    return ConditionProto.internal_static_condition_DateConst_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    DateConst.class, Builder.class);
  }

  public static final int YEAR_FIELD_NUMBER = 1;
  private int year_;
  public int getYear() {
    return year_;
  }

  public static final int MONTH_FIELD_NUMBER = 2;
  private int month_;
  public int getMonth() {
    return month_;
  }

  public static final int DAY_FIELD_NUMBER = 3;
  private int day_;
  public int getDay() {
    return day_;
  }

  /**
   * -1 means not yet computed and 1 means initialized. Nothing here ever stores 0 and no field is
   * checked, so isInitialized always ends up true.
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
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // A zero field is not written, and it reads back as 0 all the same. Fields go out in number
    // order, followed by the unknown fields.
    if (year_ != 0) {
      output.writeInt32(1, year_);
    }
    if (month_ != 0) {
      output.writeInt32(2, month_);
    }
    if (day_ != 0) {
      output.writeInt32(3, day_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the message does not change, so the size is cached after the
    // first call. Example: year 12 alone costs 1 tag byte plus 1 varint byte, giving 2. A negative
    // int32 is sign-extended to a 10-byte varint, giving 11.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (year_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(1, year_);
    }
    if (month_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(2, month_);
    }
    if (day_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(3, day_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types fall back to the base comparison rather than returning false
    // outright.
    if (!(obj instanceof DateConst)) {
      return super.equals(obj);
    }
    DateConst other = (DateConst) obj;

    if (getYear()
            != other.getYear()) return false;
    if (getMonth()
            != other.getMonth()) return false;
    if (getDay()
            != other.getDay()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks that no hash is cached; a computed hash that happens to be 0 is simply recomputed on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, each field number with its value, then the unknown fields. These
    // are the same fields equals compares, so equal messages hash equally.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + YEAR_FIELD_NUMBER;
    hash = (53 * hash) + getYear();
    hash = (37 * hash) + MONTH_FIELD_NUMBER;
    hash = (53 * hash) + getMonth();
    hash = (37 * hash) + DAY_FIELD_NUMBER;
    hash = (53 * hash) + getDay();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands its bytes to PARSER, which runs the parsing constructor. The
   * InputStream and CodedInputStream forms go through helpers that rethrow read failures as
   * IOException.
   */
  public static DateConst parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DateConst parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DateConst parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DateConst parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DateConst parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DateConst parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DateConst parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static DateConst parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another in one stream.
   */
  public static DateConst parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }
  public static DateConst parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DateConst parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static DateConst parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the shared all-zero instance gives a Builder with every field at 0.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DateConst prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a plain new Builder is enough; any other
    // message has its non-zero fields and unknown fields merged in.
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
          BuilderParent parent) {
    // A builder made with a parent reports each change to that parent through onChanged.
    return new Builder(parent);
  }
  /**
   * Protobuf type {@code com.peldador.iris.condition.DateConst}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          DateConstOrBuilder {
    // Untyped library entry points forward to the typed implementations below.
    @Override
    public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return addRepeatedFieldInternal2(field, value);
    }
    @Override
    public Builder clear() {
      return clearInternal4();
    }
    @Override
    public Builder clearField(
            Descriptors.FieldDescriptor field) {
      return clearFieldInternal2(field);
    }
    @Override
    public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
      return clearOneofInternal3(oneof);
    }
    @Override
    public Builder clone() {
      return cloneInternal5();
    }
    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return mergeFromInternal5(input, extensionRegistry);
    }
    @Override
    public Builder mergeFrom(Message other) {
      return mergeFromInternal2(other);
    }
    @Override
    public Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
      return mergeUnknownFieldsInternal3(unknownFields);
    }
    @Override
    public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return setFieldInternal2(field, value);
    }
    @Override
    public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
      return setRepeatedFieldInternal2(field, index, value);
    }
    @Override
    public Builder setUnknownFields(
            UnknownFieldSet unknownFields) {
      return setUnknownFieldsInternal2(unknownFields);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return ConditionProto.internal_static_condition_DateConst_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ConditionProto.internal_static_condition_DateConst_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      DateConst.class, Builder.class);
    }

    // Construct using com.peldador.iris.condition.DateConst.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (DateConst.alwaysUseFieldBuilders) {
      }
    }
        /**
         * Resets the base builder state, then sets each field to 0, which matches the default
         * instance.
         */
        private Builder clearInternal4() {
      super.clear();
      year_ = 0;

      month_ = 0;

      day_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return ConditionProto.internal_static_condition_DateConst_descriptor;
    }

    @Override
    public DateConst getDefaultInstanceForType() {
      return DateConst.getDefaultInstance();
    }

    @Override
    public DateConst build() {
      // Since isInitialized here always returns true, build never throws and returns the same
      // result as buildPartial.
      DateConst result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DateConst buildPartial() {
      // Copies the three ints by value into a new message, so later setter calls on this builder
      // do not change the returned message.
      DateConst result = new DateConst(this);
      result.year_ = year_;
      result.month_ = month_;
      result.day_ = day_;
      onBuilt();
      return result;
    }

        private Builder cloneInternal5() {
      return super.clone();
    }
        private Builder setFieldInternal2(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.setField(field, value);
    }
        private Builder clearFieldInternal2(
            Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
        private Builder clearOneofInternal3(
            Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
        private Builder setRepeatedFieldInternal2(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
        private Builder addRepeatedFieldInternal2(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.addRepeatedField(field, value);
    }
        private Builder mergeFromInternal2(Message other) {
      // A DateConst goes through the typed merge below; any other Message goes through the
      // library's descriptor-based merge.
      if (other instanceof DateConst) {
        return mergeFrom((DateConst) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DateConst other) {
      // Merging the shared default instance would change nothing, so the method returns at once.
      if (other == DateConst.getDefaultInstance()) return this;
      // Only non-zero values overwrite, because a zero cannot be told apart from unset. Example: a
      // builder with year 12, merged with an other of year 0 and month 7, ends with year 12 and
      // month 7.
      if (other.getYear() != 0) {
        setYear(other.getYear());
      }
      if (other.getMonth() != 0) {
        setMonth(other.getMonth());
      }
      if (other.getDay() != 0) {
        setDay(other.getDay());
      }
      // Unknown fields are combined rather than replaced; onChanged then notifies any parent
      // builder.
      this.mergeUnknownFieldsInternal3(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

        private Builder mergeFromInternal5(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      DateConst parsedMessage = null;
      try {
        // parsePartialFrom runs the parsing constructor directly, without the initialization
        // check.
        parsedMessage = DateConst.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the fields read before the failure are still merged in the finally
        // block. The error is then rethrown, as an IOException when that was its cause.
        parsedMessage = (DateConst) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int year_ ;
    public int getYear() {
      return year_;
    }
    /**
     * Any int is accepted, zero and negative values included; month and day get no range check.
     */
    public Builder setYear(int value) {

      year_ = value;
      onChanged();
      return this;
    }
    /**
     * Clearing sets the field to 0, which writeTo skips, so a cleared field is absent from the
     * encoding.
     */
    public Builder clearYear() {

      year_ = 0;
      onChanged();
      return this;
    }

    private int month_ ;
    public int getMonth() {
      return month_;
    }
    public Builder setMonth(int value) {

      month_ = value;
      onChanged();
      return this;
    }
    public Builder clearMonth() {

      month_ = 0;
      onChanged();
      return this;
    }

    private int day_ ;
    public int getDay() {
      return day_;
    }
    public Builder setDay(int value) {

      day_ = value;
      onChanged();
      return this;
    }
    public Builder clearDay() {

      day_ = 0;
      onChanged();
      return this;
    }
    private Builder setUnknownFieldsInternal2(
            final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    private Builder mergeUnknownFieldsInternal3(
            final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * A single all-zero instance, built once in the static block and reused by newBuilder,
   * getDefaultInstance and the merge shortcut.
   */
  private static final DateConst DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DateConst();
  }

  public static DateConst getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<DateConst>
          PARSER = new AbstractParser<DateConst>() {
    @Override
    public DateConst parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return new DateConst(input, extensionRegistry);
    }
  };

  public static Parser<DateConst> parser() {
    return PARSER;
  }

  @Override
  public Parser<DateConst> getParserForType() {
    return PARSER;
  }

  @Override
  public DateConst getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
