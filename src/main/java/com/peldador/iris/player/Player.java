/*
 * Holds one player record with three fields: player id, app and account id. Parsing from a
 * CodedInputStream runs through PARSER into the private stream constructor, and Builder.mergeFrom
 * also uses PARSER. Player instances expose their fields read-only, and changes go through
 * Builder: newBuilder or toBuilder copies a Player in with mergePlayer, the setters change fields,
 * and build or buildPartial copies them into a new Player. The descriptor and reflection table
 * come from PlayerProto's static initializer. Size and hash code are cached in inherited fields,
 * which works because a built Player's fields are never reassigned.
 */
package com.peldador.iris.player;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.peldador.iris.app.App;

import java.io.IOException;

public final class Player extends GeneratedMessageV3 implements
    PlayerOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Player.newBuilder() to construct.
  private Player(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves every field at zero, so this is also the state of DEFAULT_INSTANCE and the starting
   * state before the stream constructor reads fields.
   */
  private Player() {
    appValue_ = 0;
  }

  @java.lang.Override
  protected final Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new Player();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  /**
   * Reads tag and value pairs until the input ends, setting each known field as it appears. A
   * field number that appears twice keeps its last value.
   */
  private Player(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is never consulted for known fields, but parseUnknownField needs a non-null
    // one.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // A tag is the field number shifted left three bits plus the wire type, so field 1 as a
        // varint is (1 << 3) | 0 = 8, and field 3 is 24. readTag returns 0 when the input is
        // exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are kept in unknownFields so writeTo can emit them again. A false
            // return, such as on an end-group tag, stops the loop.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // field 1, varint
          case 8: {

            playerId_ = input.readInt64();
            break;
          }
          // field 2, varint (enum number)
          case 16: {
            // The raw number is stored even if App has no constant for it, so that value survives
            // a read and write cycle. getApp maps it to UNRECOGNIZED.
            int rawValue = input.readEnum();

            appValue_ = rawValue;
            break;
          }
          // field 3, varint
          case 24: {

            accountId_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom recover whatever fields were
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the partial message handed out with an exception still
      // carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @java.lang.Override
  protected final FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The table is resolved lazily on first use, and binds the field names listed in PlayerProto
    // to the accessors of Player and Builder.
    return PlayerProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Player.class, Builder.class);
  }

  private long playerId_;
  public final long getPlayerId() {
    return playerId_;
  }

  private int appValue_;
  public final int getAppValue() {
    return appValue_;
  }
  /**
   * Returns UNRECOGNIZED instead of null when the stored number has no App constant, while
   * getAppValue still returns the raw number.
   */
  public final App getApp() {
    App result = App.valueOf(appValue_);
    return result == null ? App.UNRECOGNIZED : result;
  }

  private long accountId_;
  public final long getAccountId() {
    return accountId_;
  }

  /**
   * The value -1 means not yet checked. With no required fields the check always ends by caching 1
   * and returning true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields holding their default value are skipped, and the rest are written in field number
    // order. Their count and order must match getSerializedSize.
    if (playerId_ != 0L) {
      output.writeInt64(1, playerId_);
    }
    if (appValue_ != App.UNKNOWN.getNumber()) {
      output.writeEnum(2, appValue_);
    }
    if (accountId_ != 0L) {
      output.writeInt64(3, accountId_);
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public final int getSerializedSize() {
    // The cached value -1 means not yet computed. For example, playerId 150 alone costs one tag
    // byte plus a two-byte varint, 3 bytes, while a negative int64 takes a ten-byte varint, 11
    // bytes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (playerId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, playerId_);
    }
    if (appValue_ != App.UNKNOWN.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, appValue_);
    }
    if (accountId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, accountId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Player)) {
      // Anything that is not a Player falls back to the inherited comparison.
      return super.equals(obj);
    }
    Player other = (Player) obj;

    boolean result = true;
    result = result && (getPlayerId()
        == other.getPlayerId());
    result = result && appValue_ == other.appValue_;
    result = result && (getAccountId()
        == other.getAccountId());
    // Unknown fields take part, so two players with equal known fields but different unknown data
    // are unequal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @java.lang.Override
  public final int hashCode() {
    // Zero marks the hash as not computed. A hash that really comes out as 0 is recomputed on
    // every call, which is harmless because the result is the same.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types with equal field values from
    // hashing alike, and each field number is folded in before its value.
    hash = (19 * hash) + PlayerProto.playerDescriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerId());
    hash = (37 * hash) + 2;
    hash = (53 * hash) + appValue_;
    hash = (37 * hash) + 3;
    hash = (53 * hash) + Internal.hashLong(
        getAccountId());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so the builder begins with all fields zero.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Player prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergePlayer(prototype);
  }
  @java.lang.Override
  public final Builder newBuilderForType() {
    return newBuilder();
  }
  @java.lang.Override
  public final Builder toBuilder() {
    // The default instance has nothing to copy, so it skips mergePlayer. Any other instance is
    // copied field by field, including unknown fields.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergePlayer(this);
  }

  @java.lang.Override
  protected final Builder newBuilderForType(
      BuilderParent parent) {
    return new Builder(parent);
  }
  /**
   * Holds mutable copies of the three fields, and onChanged is called after each set. build and
   * buildPartial snapshot the current values, so the builder can keep being changed afterwards
   * without affecting messages already built.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      PlayerOrBuilder {
    @java.lang.Override
    protected final FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PlayerProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Player.class, Builder.class);
    }

    // Construct using Player.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Player.alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public final Builder clear() {
      // Resets the inherited state, including unknown fields, then zeroes each field back to the
      // value of a fresh builder.
      super.clear();
      playerId_ = 0L;

      appValue_ = 0;

      accountId_ = 0L;

      return this;
    }

    @java.lang.Override
    public final Descriptors.Descriptor
        getDescriptorForType() {
      return PlayerProto.playerDescriptor;
    }

    @java.lang.Override
    public final Player getDefaultInstanceForType() {
      return Player.getDefaultInstance();
    }

    @java.lang.Override
    public final Player build() {
      // isInitialized always reports true for this message, so in practice this never throws and
      // behaves like buildPartial.
      Player result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public final Player buildPartial() {
      // Copies the fields directly instead of going through setters, so the new Player is
      // independent of later builder changes.
      Player result = new Player(this);
      result.playerId_ = playerId_;
      result.appValue_ = appValue_;
      result.accountId_ = accountId_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public final Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public final Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public final Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public final Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public final Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public final Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public final Builder mergeFrom(Message other) {
      // A Player takes the typed field-by-field path. Any other Message goes through the
      // reflective merge in the superclass.
      if (other instanceof Player) {
        return mergePlayer((Player)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public final Builder mergePlayer(Player other) {
      // Only non-zero fields overwrite. If this builder has playerId 5 and other has playerId 0,
      // playerId stays 5, so a merge cannot reset a field to zero.
      if (other == Player.getDefaultInstance()) return this;
      if (other.getPlayerId() != 0L) {
        setPlayerId(other.getPlayerId());
      }
      // Compares the raw number, so an app value without an App constant is still copied over.
      if (other.appValue_ != 0) {
        setAppValue(other.getAppValue());
      }
      if (other.getAccountId() != 0L) {
        setAccountId(other.getAccountId());
      }
      // Unknown fields from both sides are combined rather than replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public final Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Player parsedMessage = null;
      try {
        // On a parse error, the fields read before the failure are still merged by the finally
        // block, and then the exception is rethrown, with an IOException cause unwrapped.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Player) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergePlayer(parsedMessage);
        }
      }
      return this;
    }

    private long playerId_ ;
    public final long getPlayerId() {
      return playerId_;
    }
    public final Builder setPlayerId(long value) {
      
      playerId_ = value;
      onChanged();
      return this;
    }

    private int appValue_ = 0;
    public final int getAppValue() {
      return appValue_;
    }
    /**
     * Takes a raw enum number with no check against App, and is used only by mergePlayer so that
     * unrecognised numbers can be copied.
     */
    private Builder setAppValue(int value) {
      appValue_ = value;
      onChanged();
      return this;
    }
    public final App getApp() {
      App result = App.valueOf(appValue_);
      return result == null ? App.UNRECOGNIZED : result;
    }
    /**
     * Stores the constant's number, so getApp gives back the same constant.
     */
    public final Builder setApp(App value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      appValue_ = value.getNumber();
      onChanged();
      return this;
    }

    private long accountId_ ;
    public final long getAccountId() {
      return accountId_;
    }
    public final Builder setAccountId(long value) {
      
      accountId_ = value;
      onChanged();
      return this;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final Player DEFAULT_INSTANCE;
  static {
    // Built once when the class loads. newBuilder and toBuilder compare against this exact object
    // by identity.
    DEFAULT_INSTANCE = new Player();
  }

  public static Player getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse creates a fresh Player through the stream constructor, with no shared state between
   * calls.
   */
  private static final Parser<Player>
      PARSER = new AbstractParser<Player>() {
    @java.lang.Override
    public final Player parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Player(input, extensionRegistry);
    }
  };

  public static Parser<Player> parser() {
    return PARSER;
  }

  @java.lang.Override
  public final Parser<Player> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public final Player getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
