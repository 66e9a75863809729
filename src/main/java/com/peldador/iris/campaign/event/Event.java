/*
 * Defines the protobuf messages for campaign events: an Events container holding an optional
 * Player and repeated lists of trigger, delay, discard, display, attribution and push-click
 * events, plus each event message and its Builder. Bytes come in through each type's PARSER, whose
 * private constructor reads tag after tag into fields and keeps unrecognized tags as unknown
 * fields; bytes go out through writeTo, with getSerializedSize computing and caching the length.
 * Builders are the only way to assemble a message by hand: setters and mergeFrom fill them, and
 * build or buildPartial copy their state into a new immutable message, sharing lists under a
 * copy-on-write bit so later builder edits cannot reach a built message. The static block at the
 * end of Event builds the file descriptor and one reflection accessor table per type except
 * PushClickEvent, whose descriptor and table come from PushClickEventProto.
 */
package com.peldador.iris.campaign.event;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.peldador.iris.campaign.trigger.Trigger;
import com.peldador.iris.campaign.trigger.TriggerProto;
import com.peldador.iris.player.Player;
import com.peldador.iris.player.PlayerOrBuilder;
import com.peldador.iris.player.PlayerProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups the message types, their shared descriptors and the file descriptor as static members;
 * the private constructor keeps the holder itself from being instantiated.
 */
public final class Event {
  private Event() {}

  /**
   * Read-only view implemented by both Events and Events.Builder, so callers can inspect either
   * one without building it; each repeated field appears as the whole list, one element by index,
   * a count, and the same shapes again as OrBuilder views. Push-click accessors are declared on
   * Events and its Builder rather than here.
   */
  public interface EventsOrBuilder extends
      MessageOrBuilder {

    /**
     * Presence check for field 1: false when no Player was set or parsed, which getPlayer alone
     * cannot reveal because it returns a default instance in that case.
     */
    boolean hasPlayer();
    Player getPlayer();
    PlayerOrBuilder getPlayerOrBuilder();

    List<TriggerEvent> 
        getTriggerEventsList();
    TriggerEvent getTriggerEvents(int index);
    int getTriggerEventsCount();
    List<? extends TriggerEventOrBuilder> 
        getTriggerEventsOrBuilderList();
    TriggerEventOrBuilder getTriggerEventsOrBuilder(
        int index);

    List<DelayEvent> 
        getDelayEventsList();
    DelayEvent getDelayEvents(int index);
    int getDelayEventsCount();
    List<? extends DelayEventOrBuilder> 
        getDelayEventsOrBuilderList();
    DelayEventOrBuilder getDelayEventsOrBuilder(
        int index);

    List<DiscardEvent> 
        getDiscardEventsList();
    DiscardEvent getDiscardEvents(int index);
    int getDiscardEventsCount();
    List<? extends DiscardEventOrBuilder> 
        getDiscardEventsOrBuilderList();
    DiscardEventOrBuilder getDiscardEventsOrBuilder(
        int index);

    List<DisplayEvent> 
        getDisplayEventsList();
    DisplayEvent getDisplayEvents(int index);
    int getDisplayEventsCount();
    List<? extends DisplayEventOrBuilder> 
        getDisplayEventsOrBuilderList();
    DisplayEventOrBuilder getDisplayEventsOrBuilder(
        int index);

    List<AttributionEvent> 
        getAttributionEventsList();
    AttributionEvent getAttributionEvents(int index);
    int getAttributionEventsCount();
    List<? extends AttributionEventOrBuilder> 
        getAttributionEventsOrBuilderList();
    AttributionEventOrBuilder getAttributionEventsOrBuilder(
        int index);
  }

  /**
   * Immutable container message. Field 1 is the optional Player, fields 2 to 7 are the trigger,
   * delay, discard, display, attribution and push-click lists, in that order on the wire; each
   * list is fixed once the parsing constructor or Builder.buildPartialInternal has assigned it.
   */
  public  static final class Events extends
      GeneratedMessageV3 implements
      EventsOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartialInternal: the base constructor takes the builder's unknown
     * fields, and the caller assigns player_ and every list right after, so the instance is
     * incomplete until that method returns.
     */
    private Events(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Blank state shared by DEFAULT_INSTANCE and the parsing constructor: every list starts as the
     * shared immutable empty list and player_ stays null, which means absent.
     */
    private Events() {
      triggerEvents_ = Collections.emptyList();
      delayEvents_ = Collections.emptyList();
      discardEvents_ = Collections.emptyList();
      displayEvents_ = Collections.emptyList();
      attributionEvents_ = Collections.emptyList();
      pushClickEvents_ = Collections.emptyList();
    }

    /**
     * Delegates to toBuilderInternal, so toBuilder on the default instance yields a fresh empty
     * Builder without running mergeFrom.
     */
    @Override
    public final Builder toBuilder() {
      return toBuilderInternal();
    }

    /**
     * Hook through which the library obtains a blank Events; it returns a new empty instance each
     * time, not DEFAULT_INSTANCE.
     */
    @Override
    protected final Object newInstance(UnusedPrivateParameter unused) {
      return new Events();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one Events from the stream: the loop reads a tag, dispatches on it, and stops on tag
     * 0, which marks the end of input, or when parseUnknownField reports an end-group tag. Fields
     * it does not know are kept in unknownFields so writeTo emits them again. A null
     * extensionRegistry is rejected before any byte is read.
     */
    private Events(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit n set means list n has been replaced by a fresh mutable list.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs a field number and a wire type as number shifted left by 3, or-ed with
          // the type; for example 18 is 2 << 3 | 2, field 2 length-delimited, so it lands in the
          // trigger-event case.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches switch cases by value, so placing default first does not shadow the
            // numbered cases below; any tag not listed is stored as an unknown field.
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is 1 << 3 | 2: field 1, the embedded Player, length-delimited.
            case 10: {
              Player.Builder subBuilder = null;
              // A second Player record in the same input is merged into the first instead of
              // replacing it: the earlier value becomes a builder, the new one is read, and the
              // two are combined field by field.
              if (player_ != null) {
                subBuilder = player_.toBuilder();
              }
              player_ = input.readMessage(Player.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(player_);
                player_ = subBuilder.buildPartial();
              }

              break;
            }
            case 18: {
              // The first record of each list swaps the shared empty list for a private ArrayList
              // and sets that list's bit, so later records append without allocating again and the
              // finally block knows which lists to freeze.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                triggerEvents_ = new ArrayList<TriggerEvent>();
                mutable_bitField0_ |= 0x00000001;
              }
              triggerEvents_.add(
                  input.readMessage(TriggerEvent.parser(), extensionRegistry));
              break;
            }
            // 26 is 3 << 3 | 2, so delay events are field 3; the same pattern gives 34, 42 and 50
            // for fields 4, 5 and 6 below.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                delayEvents_ = new ArrayList<DelayEvent>();
                mutable_bitField0_ |= 0x00000002;
              }
              delayEvents_.add(
                  input.readMessage(DelayEvent.parser(), extensionRegistry));
              break;
            }
            // Field 4, discard events, each record read with the DiscardEvent parser into its own
            // list under bit 0x04.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                discardEvents_ = new ArrayList<DiscardEvent>();
                mutable_bitField0_ |= 0x00000004;
              }
              discardEvents_.add(
                  input.readMessage(DiscardEvent.parser(), extensionRegistry));
              break;
            }
            case 42: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                displayEvents_ = new ArrayList<DisplayEvent>();
                mutable_bitField0_ |= 0x00000008;
              }
              displayEvents_.add(
                  input.readMessage(DisplayEvent.parser(), extensionRegistry));
              break;
            }
            // Field 6, attribution events; each record is parsed as a full AttributionEvent,
            // including its UTF-8 checked strings.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                attributionEvents_ = new ArrayList<AttributionEvent>();
                mutable_bitField0_ |= 0x00000010;
              }
              attributionEvents_.add(
                  input.readMessage(AttributionEvent.parser(), extensionRegistry));
              break;
            }
            // 58 is 7 << 3 | 2: push-click events, tracked here under bit 0x20, which has no
            // counterpart in the Builder's bitField0_.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                pushClickEvents_ = new ArrayList<PushClickEvent>();
                mutable_bitField0_ |= 0x00000020;
              }
              pushClickEvents_.add(
                  input.readMessage(PushClickEvent.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // On a malformed record the partly filled message is attached to the exception, so a
        // caller such as Builder.mergeFrom can still merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other IOException is wrapped the same way, so this constructor only ever throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even the unfinished message attached to an
        // exception has read-only lists; lists whose bit is clear are still the shared empty list
        // and need no wrapping.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          triggerEvents_ = Collections.unmodifiableList(triggerEvents_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          delayEvents_ = Collections.unmodifiableList(delayEvents_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          discardEvents_ = Collections.unmodifiableList(discardEvents_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          displayEvents_ = Collections.unmodifiableList(displayEvents_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          attributionEvents_ = Collections.unmodifiableList(attributionEvents_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          pushClickEvents_ = Collections.unmodifiableList(pushClickEvents_);
        }
        // Unknown fields are frozen here, after the loop, so complete and partial messages both
        // carry whatever was collected.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * The accessor table binds to Events and Builder on first use, mapping the names registered in
     * the static block to their getter and setter methods.
     */
    @Override
    protected final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Event.eventsFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Events.class, Builder.class);
    }

    /**
     * Null means field 1 was never set; hasPlayer, writeTo and getSerializedSize all test this
     * directly.
     */
    private Player player_;
    public boolean hasPlayer() {
      return player_ != null;
    }
    /**
     * Never returns null: an absent Player reads as Player's default instance.
     */
    public Player getPlayer() {
      return player_ == null ? Player.getDefaultInstance() : player_;
    }
    public PlayerOrBuilder getPlayerOrBuilder() {
      return getPlayer();
    }

    /**
     * Either the shared empty list or an unmodifiable wrapper, never null; the getters below hand
     * it out as is, and it rejects modification through those references.
     */
    private List<TriggerEvent> triggerEvents_;
    public List<TriggerEvent> getTriggerEventsList() {
      return triggerEvents_;
    }
    /**
     * Each element is its own OrBuilder, so the same list object serves both views.
     */
    public List<? extends TriggerEventOrBuilder>
        getTriggerEventsOrBuilderList() {
      return triggerEvents_;
    }
    /**
     * Zero for an absent or empty list; the two cases look the same on the wire.
     */
    public int getTriggerEventsCount() {
      return triggerEvents_.size();
    }
    public TriggerEvent getTriggerEvents(int index) {
      return triggerEvents_.get(index);
    }
    public TriggerEventOrBuilder getTriggerEventsOrBuilder(
        int index) {
      return triggerEvents_.get(index);
    }

    /**
     * Field 3; same ownership rules as triggerEvents_, frozen at the end of parsing or handed over
     * by the Builder.
     */
    private List<DelayEvent> delayEvents_;
    public List<DelayEvent> getDelayEventsList() {
      return delayEvents_;
    }
    public List<? extends DelayEventOrBuilder>
        getDelayEventsOrBuilderList() {
      return delayEvents_;
    }
    public int getDelayEventsCount() {
      return delayEvents_.size();
    }
    public DelayEvent getDelayEvents(int index) {
      return delayEvents_.get(index);
    }
    public DelayEventOrBuilder getDelayEventsOrBuilder(
        int index) {
      return delayEvents_.get(index);
    }

    /**
     * Field 4, discard events; read, written and hashed between the delay and display lists.
     */
    private List<DiscardEvent> discardEvents_;
    public List<DiscardEvent> getDiscardEventsList() {
      return discardEvents_;
    }
    public List<? extends DiscardEventOrBuilder>
        getDiscardEventsOrBuilderList() {
      return discardEvents_;
    }
    public int getDiscardEventsCount() {
      return discardEvents_.size();
    }
    public DiscardEvent getDiscardEvents(int index) {
      return discardEvents_.get(index);
    }
    public DiscardEventOrBuilder getDiscardEventsOrBuilder(
        int index) {
      return discardEvents_.get(index);
    }

    /**
     * Field 5, display events; an empty list writes nothing and adds nothing to the hash.
     */
    private List<DisplayEvent> displayEvents_;
    public List<DisplayEvent> getDisplayEventsList() {
      return displayEvents_;
    }
    public List<? extends DisplayEventOrBuilder>
        getDisplayEventsOrBuilderList() {
      return displayEvents_;
    }
    public int getDisplayEventsCount() {
      return displayEvents_.size();
    }
    public DisplayEvent getDisplayEvents(int index) {
      return displayEvents_.get(index);
    }
    public DisplayEventOrBuilder getDisplayEventsOrBuilder(
        int index) {
      return displayEvents_.get(index);
    }

    /**
     * Field 7; only the whole list and its count are exposed here, with no indexed or OrBuilder
     * getters.
     */
    private List<PushClickEvent> pushClickEvents_;
    public List<PushClickEvent> getPushClickEventsList() {
      return pushClickEvents_;
    }
    public int getPushClickEventsCount() {
      return pushClickEvents_.size();
    }

    /**
     * Field 6; declared after the push-click list in this class but written, sized and hashed
     * before it, in field-number order.
     */
    private List<AttributionEvent> attributionEvents_;
    public List<AttributionEvent> getAttributionEventsList() {
      return attributionEvents_;
    }
    public List<? extends AttributionEventOrBuilder>
        getAttributionEventsOrBuilderList() {
      return attributionEvents_;
    }
    public int getAttributionEventsCount() {
      return attributionEvents_.size();
    }
    public AttributionEvent getAttributionEvents(int index) {
      return attributionEvents_.get(index);
    }
    public AttributionEventOrBuilder getAttributionEventsOrBuilder(
        int index) {
      return attributionEvents_.get(index);
    }

    /**
     * Caches the result of isInitialized: -1 means not yet checked, 1 means checked and complete,
     * 0 would mean a failed check.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call stores 1 and every call returns true; build
     * therefore never throws for an uninitialized Events.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order: Player only when present, then each element of each list as a
     * separate length-delimited record carrying the list's field number, then unknown fields;
     * empty lists write nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (player_ != null) {
        output.writeMessage(1, getPlayer());
      }
      for (int i = 0; i < triggerEvents_.size(); i++) {
        output.writeMessage(2, triggerEvents_.get(i));
      }
      for (int i = 0; i < delayEvents_.size(); i++) {
        output.writeMessage(3, delayEvents_.get(i));
      }
      for (int i = 0; i < discardEvents_.size(); i++) {
        output.writeMessage(4, discardEvents_.get(i));
      }
      for (int i = 0; i < displayEvents_.size(); i++) {
        output.writeMessage(5, displayEvents_.get(i));
      }
      for (int i = 0; i < attributionEvents_.size(); i++) {
        output.writeMessage(6, attributionEvents_.get(i));
      }
      for (int i = 0; i < pushClickEvents_.size(); i++) {
        output.writeMessage(7, pushClickEvents_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSize, where -1 means not yet computed; the cache holds because
     * nothing changes a built message. Example: a single TriggerEvent whose body is 2 bytes adds
     * computeMessageSize(2, ...) = 1 tag byte + 1 length byte + 2 = 4.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (player_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getPlayer());
      }
      for (int i = 0; i < triggerEvents_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, triggerEvents_.get(i));
      }
      for (int i = 0; i < delayEvents_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, delayEvents_.get(i));
      }
      for (int i = 0; i < discardEvents_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, discardEvents_.get(i));
      }
      for (int i = 0; i < displayEvents_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(5, displayEvents_.get(i));
      }
      for (int i = 0; i < attributionEvents_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(6, attributionEvents_.get(i));
      }
      for (int i = 0; i < pushClickEvents_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(7, pushClickEvents_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Objects of another class fall back to the base comparison. For two Events, presence of
     * Player must match and Player is compared only when both have one; each list must hold equal
     * elements in the same order; unknown fields count too, so messages that differ only in
     * unrecognized data are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Events)) {
        return super.equals(obj);
      }
      Events other = (Events) obj;

      boolean result = true;
      result = result && (hasPlayer() == other.hasPlayer());
      if (hasPlayer()) {
        result = result && getPlayer()
            .equals(other.getPlayer());
      }
      result = result && getTriggerEventsList()
          .equals(other.getTriggerEventsList());
      result = result && getDelayEventsList()
          .equals(other.getDelayEventsList());
      result = result && getDiscardEventsList()
          .equals(other.getDiscardEventsList());
      result = result && getDisplayEventsList()
          .equals(other.getDisplayEventsList());
      result = result && getAttributionEventsList()
          .equals(other.getAttributionEventsList());
      result = result && getPushClickEventsList()
          .equals(other.getPushClickEventsList());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to equal 0 is
     * recomputed on each call. The descriptor hash seeds the value; each present field then mixes
     * in 37 times the running hash plus its number, and 53 times that plus its value. Absent
     * Player and empty lists add nothing, matching equals, which treats them alike.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + Event.eventsDescriptor.hashCode();
      if (hasPlayer()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPlayer().hashCode();
      }
      if (getTriggerEventsCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getTriggerEventsList().hashCode();
      }
      if (getDelayEventsCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getDelayEventsList().hashCode();
      }
      if (getDiscardEventsCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getDiscardEventsList().hashCode();
      }
      if (getDisplayEventsCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getDisplayEventsList().hashCode();
      }
      if (getAttributionEventsCount() > 0) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getAttributionEventsList().hashCode();
      }
      if (getPushClickEventsCount() > 0) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getPushClickEventsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starting from the default instance yields an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilderInternal();
    }
    /**
     * The identity check skips mergeFrom for the default instance, since it carries no fields to
     * copy.
     */
    private Builder toBuilderInternal() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder variant used when this message is nested inside another builder; the parent is
     * passed to the base class so changes here can be reported upward.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Mutable counterpart of Events. Each of the first five lists lives in one of two places: a
     * plain list field plus an ownership bit in bitField0_, or a RepeatedFieldBuilderV3 once one
     * has been created, after which the plain field is null. The push-click list is always a plain
     * ArrayList owned by the builder, with no bit.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        EventsOrBuilder {
      @Override
      protected final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Event.eventsFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Events.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is set, creates the five list field
       * builders up front, so every later call takes the field-builder branch; Player and
       * push-click events are left as they are.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getTriggerEventsFieldBuilder();
          getDelayEventsFieldBuilder();
          getDiscardEventsFieldBuilder();
          getDisplayEventsFieldBuilder();
          getAttributionEventsFieldBuilder();
        }
      }
      /**
       * Empties every field. A list with a field builder has that builder cleared in place; a
       * plain list is replaced by the shared empty list and its bit dropped, so the next add
       * copies before writing. The push-click list gets a new ArrayList instead.
       */
      @Override
      public final Builder clear() {
        super.clear();
        // Both branches null player_; with a field builder present it is discarded too, so
        // hasPlayer becomes false either way.
        if (playerBuilder_ == null) {
          player_ = null;
        } else {
          player_ = null;
          playerBuilder_ = null;
        }
        if (triggerEventsBuilder_ == null) {
          triggerEvents_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          triggerEventsBuilder_.clear();
        }
        if (delayEventsBuilder_ == null) {
          delayEvents_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          delayEventsBuilder_.clear();
        }
        if (discardEventsBuilder_ == null) {
          discardEvents_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          discardEventsBuilder_.clear();
        }
        if (displayEventsBuilder_ == null) {
          displayEvents_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          displayEventsBuilder_.clear();
        }
        if (attributionEventsBuilder_ == null) {
          attributionEvents_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          attributionEventsBuilder_.clear();
        }
        pushClickEvents_ = new ArrayList<PushClickEvent>();
        return this;
      }



      /**
       * The descriptor built in Event's static block; reflective operations on this Builder go
       * through it.
       */
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Event.eventsDescriptor;
      }

      public Events getDefaultInstanceForType() {
        return Events.getDefaultInstance();
      }

      /**
       * isInitialized is always true for Events, so this returns the same kind of message as
       * buildPartial and never throws here.
       */
      public Events build() {
        Events result = buildPartialInternal();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final Events buildPartial() {
        return buildPartialInternal();
      }

      /**
       * Copies builder state into a new Events. For a plain list the builder owns (bit set), the
       * list is wrapped read-only, handed to the message and the bit cleared: both now share it,
       * and the builder's next write copies first. Example: add two trigger events, build, then
       * add a third; ensureTriggerEventsIsMutable copies the two into a new list, so the builder
       * holds three and the built message still holds two.
       */
      private Events buildPartialInternal() {
        Events result = new Events(this);
        if (playerBuilder_ == null) {
          result.player_ = player_;
        } else {
          result.player_ = playerBuilder_.build();
        }
        if (triggerEventsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            triggerEvents_ = Collections.unmodifiableList(triggerEvents_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.triggerEvents_ = triggerEvents_;
        } else {
          result.triggerEvents_ = triggerEventsBuilder_.build();
        }
        // Same hand-off as the trigger list, keyed on bit 0x02; with a field builder the message
        // gets that builder's built list instead.
        if (delayEventsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            delayEvents_ = Collections.unmodifiableList(delayEvents_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.delayEvents_ = delayEvents_;
        } else {
          result.delayEvents_ = delayEventsBuilder_.build();
        }
        if (discardEventsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            discardEvents_ = Collections.unmodifiableList(discardEvents_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.discardEvents_ = discardEvents_;
        } else {
          result.discardEvents_ = discardEventsBuilder_.build();
        }
        if (displayEventsBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            displayEvents_ = Collections.unmodifiableList(displayEvents_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.displayEvents_ = displayEvents_;
        } else {
          result.displayEvents_ = displayEventsBuilder_.build();
        }
        if (attributionEventsBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            attributionEvents_ = Collections.unmodifiableList(attributionEvents_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.attributionEvents_ = attributionEvents_;
        } else {
          result.attributionEvents_ = attributionEventsBuilder_.build();
        }
        // Push-click events have no ownership bit and the builder keeps appending to this same
        // ArrayList, so the message gets a fresh copy, wrapped read-only, which later appends
        // cannot reach.
        result.pushClickEvents_ = Collections.unmodifiableList(new ArrayList<PushClickEvent>(pushClickEvents_));
        onBuilt();
        return result;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }
      /**
       * This and the following reflective mutators delegate to the base class, which locates
       * fields through the accessor table set up in the static block.
       */
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Fast path for another Events; any other Message goes through the base class's reflective
       * merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Events) {
          return mergeFrom((Events)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges other into this builder; the default instance is skipped by identity and Player is
       * merged through mergePlayer. Each list is appended; when this side is empty it adopts
       * other's list object instead of copying, with its bit cleared so the first later write
       * copies. Example: this empty, other has [a, b]; afterwards both refer to one list, and
       * adding c produces a new list [a, b, c] while other stays [a, b].
       */
      public Builder mergeFrom(Events other) {
        if (other == Events.getDefaultInstance()) return this;
        if (other.hasPlayer()) {
          mergePlayer(other.getPlayer());
        }
        if (triggerEventsBuilder_ == null) {
          if (!other.triggerEvents_.isEmpty()) {
            if (triggerEvents_.isEmpty()) {
              triggerEvents_ = other.triggerEvents_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureTriggerEventsIsMutable();
              triggerEvents_.addAll(other.triggerEvents_);
            }
            // onChanged runs only when other actually contributed trigger events.
            onChanged();
          }
        } else {
          // With a field builder present but empty, it is disposed and replaced by adopting
          // other's list, as in the plain case; a new field builder is created around that list
          // only if the alwaysUseFieldBuilders flag is set.
          if (!other.triggerEvents_.isEmpty()) {
            if (triggerEventsBuilder_.isEmpty()) {
              triggerEventsBuilder_.dispose();
              triggerEventsBuilder_ = null;
              triggerEvents_ = other.triggerEvents_;
              bitField0_ = (bitField0_ & ~0x00000001);
              triggerEventsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getTriggerEventsFieldBuilder() : null;
            } else {
              // A non-empty field builder appends other's messages after its own.
              triggerEventsBuilder_.addAllMessages(other.triggerEvents_);
            }
          }
        }
        if (delayEventsBuilder_ == null) {
          if (!other.delayEvents_.isEmpty()) {
            if (delayEvents_.isEmpty()) {
              delayEvents_ = other.delayEvents_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureDelayEventsIsMutable();
              delayEvents_.addAll(other.delayEvents_);
            }
            onChanged();
          }
        } else {
          if (!other.delayEvents_.isEmpty()) {
            if (delayEventsBuilder_.isEmpty()) {
              delayEventsBuilder_.dispose();
              delayEventsBuilder_ = null;
              delayEvents_ = other.delayEvents_;
              bitField0_ = (bitField0_ & ~0x00000002);
              delayEventsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getDelayEventsFieldBuilder() : null;
            } else {
              delayEventsBuilder_.addAllMessages(other.delayEvents_);
            }
          }
        }
        if (discardEventsBuilder_ == null) {
          if (!other.discardEvents_.isEmpty()) {
            if (discardEvents_.isEmpty()) {
              discardEvents_ = other.discardEvents_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureDiscardEventsIsMutable();
              discardEvents_.addAll(other.discardEvents_);
            }
            onChanged();
          }
        } else {
          if (!other.discardEvents_.isEmpty()) {
            if (discardEventsBuilder_.isEmpty()) {
              discardEventsBuilder_.dispose();
              discardEventsBuilder_ = null;
              discardEvents_ = other.discardEvents_;
              bitField0_ = (bitField0_ & ~0x00000004);
              discardEventsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getDiscardEventsFieldBuilder() : null;
            } else {
              discardEventsBuilder_.addAllMessages(other.discardEvents_);
            }
          }
        }
        if (displayEventsBuilder_ == null) {
          if (!other.displayEvents_.isEmpty()) {
            if (displayEvents_.isEmpty()) {
              displayEvents_ = other.displayEvents_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureDisplayEventsIsMutable();
              displayEvents_.addAll(other.displayEvents_);
            }
            onChanged();
          }
        } else {
          if (!other.displayEvents_.isEmpty()) {
            if (displayEventsBuilder_.isEmpty()) {
              displayEventsBuilder_.dispose();
              displayEventsBuilder_ = null;
              displayEvents_ = other.displayEvents_;
              bitField0_ = (bitField0_ & ~0x00000008);
              displayEventsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getDisplayEventsFieldBuilder() : null;
            } else {
              displayEventsBuilder_.addAllMessages(other.displayEvents_);
            }
          }
        }
        if (attributionEventsBuilder_ == null) {
          if (!other.attributionEvents_.isEmpty()) {
            if (attributionEvents_.isEmpty()) {
              attributionEvents_ = other.attributionEvents_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureAttributionEventsIsMutable();
              attributionEvents_.addAll(other.attributionEvents_);
            }
            onChanged();
          }
        } else {
          if (!other.attributionEvents_.isEmpty()) {
            if (attributionEventsBuilder_.isEmpty()) {
              attributionEventsBuilder_.dispose();
              attributionEventsBuilder_ = null;
              attributionEvents_ = other.attributionEvents_;
              bitField0_ = (bitField0_ & ~0x00000010);
              attributionEventsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAttributionEventsFieldBuilder() : null;
            } else {
              attributionEventsBuilder_.addAllMessages(other.attributionEvents_);
            }
          }
        }
        // Push-click events are always appended into this builder's own ArrayList, so other's list
        // is never shared.
        pushClickEvents_.addAll(other.pushClickEvents_);
        // Unknown fields from other are merged in, and onChanged below runs even when nothing else
        // changed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No required fields, so a Builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole Events and merges it. If parsing fails, the finally block still merges the
       * partly read message taken from the exception, so this builder keeps the fields read before
       * the error; the underlying IOException, if one caused the failure, is rethrown unwrapped.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Events parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Events) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Ownership bits for plain lists: 0x01 trigger, 0x02 delay, 0x04 discard, 0x08 display, 0x10
       * attribution. A set bit means the list field is a private ArrayList this builder may change
       * in place; a clear bit means it may be shared with a message or be the shared empty list.
       */
      private int bitField0_;

      /**
       * Holds the value only while playerBuilder_ is null; when playerBuilder_ exists the getters
       * and setPlayer use it instead.
       */
      private Player player_ = null;
      private SingleFieldBuilderV3<
          Player, Player.Builder, PlayerOrBuilder> playerBuilder_;
      /**
       * True when either holder has a value, so a Player held by a nested builder counts as
       * present.
       */
      public boolean hasPlayer() {
        return playerBuilder_ != null || player_ != null;
      }
      public Player getPlayer() {
        if (playerBuilder_ == null) {
          return player_ == null ? Player.getDefaultInstance() : player_;
        } else {
          return playerBuilder_.getMessage();
        }
      }
      /**
       * Replaces any earlier Player entirely; null is rejected on the plain path, and with a field
       * builder the value goes to setMessage.
       */
      public Builder setPlayer(Player value) {
        if (playerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          player_ = value;
          onChanged();
        } else {
          playerBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * Called by mergeFrom: a value arriving when a Player already exists is merged into a copy
       * of the old one, so fields the new value leaves unset keep their earlier contents; the
       * first value is stored as is.
       */
      private Builder mergePlayer(Player value) {
        if (playerBuilder_ == null) {
          if (player_ != null) {
            player_ =
              Player.newBuilder(player_).mergeFrom(value).buildPartial();
          } else {
            player_ = value;
          }
          onChanged();
        } else {
          playerBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * With a nested builder present this builds a message from it; otherwise it returns the
       * stored Player or Player's default instance, never null.
       */
      public PlayerOrBuilder getPlayerOrBuilder() {
        if (playerBuilder_ != null) {
          return playerBuilder_.build();
        } else {
          return player_ == null ?
              Player.getDefaultInstance() : player_;
        }
      }

      /**
       * Starts as the shared empty list with bit 0x01 clear; see ensureTriggerEventsIsMutable.
       */
      private List<TriggerEvent> triggerEvents_ =
        Collections.emptyList();
      /**
       * Copy-on-write guard: the first write after construction, build or adoption copies the
       * current contents into a new ArrayList and sets the bit, so lists shared with built
       * messages or merged from another Events are never modified.
       */
      private void ensureTriggerEventsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          triggerEvents_ = new ArrayList<TriggerEvent>(triggerEvents_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Once created, holds the trigger events in place of triggerEvents_.
       */
      private RepeatedFieldBuilderV3<
          TriggerEvent, TriggerEvent.Builder, TriggerEventOrBuilder> triggerEventsBuilder_;

      /**
       * The read-only wrapper keeps callers from bypassing ensureTriggerEventsIsMutable; it is a
       * view over the current list object, not a copy.
       */
      public List<TriggerEvent> getTriggerEventsList() {
        if (triggerEventsBuilder_ == null) {
          return Collections.unmodifiableList(triggerEvents_);
        } else {
          return triggerEventsBuilder_.getMessageList();
        }
      }
      public int getTriggerEventsCount() {
        if (triggerEventsBuilder_ == null) {
          return triggerEvents_.size();
        } else {
          return triggerEventsBuilder_.getCount();
        }
      }
      public TriggerEvent getTriggerEvents(int index) {
        if (triggerEventsBuilder_ == null) {
          return triggerEvents_.get(index);
        } else {
          return triggerEventsBuilder_.getMessage(index);
        }
      }
      /**
       * Copies first if the list is shared, then appends; AbstractMessageLite.Builder.addAll
       * rejects null elements with a NullPointerException.
       */
      public Builder addAllTriggerEvents(
          Iterable<? extends TriggerEvent> values) {
        if (triggerEventsBuilder_ == null) {
          ensureTriggerEventsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, triggerEvents_);
          onChanged();
        } else {
          triggerEventsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public TriggerEventOrBuilder getTriggerEventsOrBuilder(
          int index) {
        if (triggerEventsBuilder_ == null) {
          return triggerEvents_.get(index);  } else {
          return triggerEventsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * With a field builder this returns its element builders, through which elements can be
       * changed; otherwise a read-only view of the plain list.
       */
      public List<? extends TriggerEventOrBuilder>
           getTriggerEventsOrBuilderList() {
        if (triggerEventsBuilder_ != null) {
          return triggerEventsBuilder_.getBuilderList();
        } else {
          return Collections.unmodifiableList(triggerEvents_);
        }
      }
      /**
       * Hands the current list and its ownership bit to a new RepeatedFieldBuilderV3, then nulls
       * triggerEvents_ so every later access goes through the field builder; the flag tells it
       * whether it may change that list in place or must copy it first.
       */
      private RepeatedFieldBuilderV3<
          TriggerEvent, TriggerEvent.Builder, TriggerEventOrBuilder>
          getTriggerEventsFieldBuilder() {
        if (triggerEventsBuilder_ == null) {
          triggerEventsBuilder_ = new RepeatedFieldBuilderV3<
              TriggerEvent, TriggerEvent.Builder, TriggerEventOrBuilder>(
                  triggerEvents_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          triggerEvents_ = null;
        }
        return triggerEventsBuilder_;
      }

      /**
       * Field 3 in the builder, owned under bit 0x02 or moved into delayEventsBuilder_.
       */
      private List<DelayEvent> delayEvents_ =
        Collections.emptyList();
      /**
       * Same copy-on-write step as for trigger events, keyed on bit 0x02.
       */
      private void ensureDelayEventsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          delayEvents_ = new ArrayList<DelayEvent>(delayEvents_);
          bitField0_ |= 0x00000002;
         }
      }

      private RepeatedFieldBuilderV3<
          DelayEvent, DelayEvent.Builder, DelayEventOrBuilder> delayEventsBuilder_;

      public List<DelayEvent> getDelayEventsList() {
        if (delayEventsBuilder_ == null) {
          return Collections.unmodifiableList(delayEvents_);
        } else {
          return delayEventsBuilder_.getMessageList();
        }
      }
      public int getDelayEventsCount() {
        if (delayEventsBuilder_ == null) {
          return delayEvents_.size();
        } else {
          return delayEventsBuilder_.getCount();
        }
      }
      public DelayEvent getDelayEvents(int index) {
        if (delayEventsBuilder_ == null) {
          return delayEvents_.get(index);
        } else {
          return delayEventsBuilder_.getMessage(index);
        }
      }
      /**
       * Null elements are rejected by the library helper; with a field builder the values go to it
       * instead.
       */
      public Builder addAllDelayEvents(
          Iterable<? extends DelayEvent> values) {
        if (delayEventsBuilder_ == null) {
          ensureDelayEventsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, delayEvents_);
          onChanged();
        } else {
          delayEventsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public DelayEventOrBuilder getDelayEventsOrBuilder(
          int index) {
        if (delayEventsBuilder_ == null) {
          return delayEvents_.get(index);  } else {
          return delayEventsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends DelayEventOrBuilder>
           getDelayEventsOrBuilderList() {
        if (delayEventsBuilder_ != null) {
          return delayEventsBuilder_.getBuilderList();
        } else {
          return Collections.unmodifiableList(delayEvents_);
        }
      }
      /**
       * After this call delayEvents_ is null, so code reading it directly must check
       * delayEventsBuilder_ first, as every accessor here does.
       */
      private RepeatedFieldBuilderV3<
          DelayEvent, DelayEvent.Builder, DelayEventOrBuilder>
          getDelayEventsFieldBuilder() {
        if (delayEventsBuilder_ == null) {
          delayEventsBuilder_ = new RepeatedFieldBuilderV3<
              DelayEvent, DelayEvent.Builder, DelayEventOrBuilder>(
                  delayEvents_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          delayEvents_ = null;
        }
        return delayEventsBuilder_;
      }

      /**
       * Field 4 in the builder, owned under bit 0x04.
       */
      private List<DiscardEvent> discardEvents_ =
        Collections.emptyList();
      private void ensureDiscardEventsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          discardEvents_ = new ArrayList<DiscardEvent>(discardEvents_);
          bitField0_ |= 0x00000004;
         }
      }

      private RepeatedFieldBuilderV3<
          DiscardEvent, DiscardEvent.Builder, DiscardEventOrBuilder> discardEventsBuilder_;

      public List<DiscardEvent> getDiscardEventsList() {
        if (discardEventsBuilder_ == null) {
          return Collections.unmodifiableList(discardEvents_);
        } else {
          return discardEventsBuilder_.getMessageList();
        }
      }
      public int getDiscardEventsCount() {
        if (discardEventsBuilder_ == null) {
          return discardEvents_.size();
        } else {
          return discardEventsBuilder_.getCount();
        }
      }
      public DiscardEvent getDiscardEvents(int index) {
        if (discardEventsBuilder_ == null) {
          return discardEvents_.get(index);
        } else {
          return discardEventsBuilder_.getMessage(index);
        }
      }
      /**
       * Example: with three discard events already owned, adding two more keeps the same ArrayList
       * and gives a count of five; if the list was adopted from a merge or handed to a built
       * message, it is copied before the append.
       */
      public Builder addAllDiscardEvents(
          Iterable<? extends DiscardEvent> values) {
        if (discardEventsBuilder_ == null) {
          ensureDiscardEventsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, discardEvents_);
          onChanged();
        } else {
          discardEventsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public DiscardEventOrBuilder getDiscardEventsOrBuilder(
          int index) {
        if (discardEventsBuilder_ == null) {
          return discardEvents_.get(index);  } else {
          return discardEventsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends DiscardEventOrBuilder>
           getDiscardEventsOrBuilderList() {
        if (discardEventsBuilder_ != null) {
          return discardEventsBuilder_.getBuilderList();
        } else {
          return Collections.unmodifiableList(discardEvents_);
        }
      }
      /**
       * Passes ownership bit 0x04 along with the list, then leaves discardEvents_ null for good.
       */
      private RepeatedFieldBuilderV3<
          DiscardEvent, DiscardEvent.Builder, DiscardEventOrBuilder>
          getDiscardEventsFieldBuilder() {
        if (discardEventsBuilder_ == null) {
          discardEventsBuilder_ = new RepeatedFieldBuilderV3<
              DiscardEvent, DiscardEvent.Builder, DiscardEventOrBuilder>(
                  discardEvents_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          discardEvents_ = null;
        }
        return discardEventsBuilder_;
      }

      /**
       * Field 5 in the builder, owned under bit 0x08.
       */
      private List<DisplayEvent> displayEvents_ =
        Collections.emptyList();
      private void ensureDisplayEventsIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          displayEvents_ = new ArrayList<DisplayEvent>(displayEvents_);
          bitField0_ |= 0x00000008;
         }
      }

      private RepeatedFieldBuilderV3<
          DisplayEvent, DisplayEvent.Builder, DisplayEventOrBuilder> displayEventsBuilder_;

      public List<DisplayEvent> getDisplayEventsList() {
        if (displayEventsBuilder_ == null) {
          return Collections.unmodifiableList(displayEvents_);
        } else {
          return displayEventsBuilder_.getMessageList();
        }
      }
      public int getDisplayEventsCount() {
        if (displayEventsBuilder_ == null) {
          return displayEvents_.size();
        } else {
          return displayEventsBuilder_.getCount();
        }
      }
      /**
       * Reads from whichever holder currently has the display events, the plain list or the field
       * builder.
       */
      public DisplayEvent getDisplayEvents(int index) {
        if (displayEventsBuilder_ == null) {
          return displayEvents_.get(index);
        } else {
          return displayEventsBuilder_.getMessage(index);
        }
      }
      public Builder addAllDisplayEvents(
          Iterable<? extends DisplayEvent> values) {
        if (displayEventsBuilder_ == null) {
          ensureDisplayEventsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, displayEvents_);
          onChanged();
        } else {
          displayEventsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public DisplayEventOrBuilder getDisplayEventsOrBuilder(
          int index) {
        if (displayEventsBuilder_ == null) {
          return displayEvents_.get(index);  } else {
          return displayEventsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends DisplayEventOrBuilder>
           getDisplayEventsOrBuilderList() {
        if (displayEventsBuilder_ != null) {
          return displayEventsBuilder_.getBuilderList();
        } else {
          return Collections.unmodifiableList(displayEvents_);
        }
      }
      /**
       * Once this runs, clear and mergeFrom take their field-builder branches for display events.
       */
      private RepeatedFieldBuilderV3<
          DisplayEvent, DisplayEvent.Builder, DisplayEventOrBuilder>
          getDisplayEventsFieldBuilder() {
        if (displayEventsBuilder_ == null) {
          displayEventsBuilder_ = new RepeatedFieldBuilderV3<
              DisplayEvent, DisplayEvent.Builder, DisplayEventOrBuilder>(
                  displayEvents_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          displayEvents_ = null;
        }
        return displayEventsBuilder_;
      }

      /**
       * Field 6 in the builder, owned under bit 0x10.
       */
      private List<AttributionEvent> attributionEvents_ =
        Collections.emptyList();
      private void ensureAttributionEventsIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          attributionEvents_ = new ArrayList<AttributionEvent>(attributionEvents_);
          bitField0_ |= 0x00000010;
         }
      }

      private RepeatedFieldBuilderV3<
          AttributionEvent, AttributionEvent.Builder, AttributionEventOrBuilder> attributionEventsBuilder_;

      public List<AttributionEvent> getAttributionEventsList() {
        if (attributionEventsBuilder_ == null) {
          return Collections.unmodifiableList(attributionEvents_);
        } else {
          return attributionEventsBuilder_.getMessageList();
        }
      }
      public int getAttributionEventsCount() {
        if (attributionEventsBuilder_ == null) {
          return attributionEvents_.size();
        } else {
          return attributionEventsBuilder_.getCount();
        }
      }
      public AttributionEvent getAttributionEvents(int index) {
        if (attributionEventsBuilder_ == null) {
          return attributionEvents_.get(index);
        } else {
          return attributionEventsBuilder_.getMessage(index);
        }
      }
      /**
       * Push-click events: a private ArrayList from the start, so no ownership bit or field
       * builder is needed; buildPartialInternal copies it for each message.
       */
      private List<PushClickEvent> pushClickEvents_ = new ArrayList<PushClickEvent>();

      /**
       * Read-only view over the builder's current list; it shows later appends until clear
       * replaces the list.
       */
      public List<PushClickEvent> getPushClickEventsList() {
        return Collections.unmodifiableList(pushClickEvents_);
      }

      /**
       * Appends each value after a null check; a null part way through throws after the earlier
       * values were already added, and onChanged is then not called.
       */
      public Builder addAllPushClickEvents(Iterable<? extends PushClickEvent> values) {
        for (PushClickEvent value : values) {
          if (value == null) {
            throw new NullPointerException();
          }
          pushClickEvents_.add(value);
        }
        onChanged();
        return this;
      }

      /**
       * Same pattern as the other list adders: copy-on-write for the plain list, or delegation to
       * the field builder.
       */
      public Builder addAllAttributionEvents(
          Iterable<? extends AttributionEvent> values) {
        if (attributionEventsBuilder_ == null) {
          ensureAttributionEventsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, attributionEvents_);
          onChanged();
        } else {
          attributionEventsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public AttributionEventOrBuilder getAttributionEventsOrBuilder(
          int index) {
        if (attributionEventsBuilder_ == null) {
          return attributionEvents_.get(index);  } else {
          return attributionEventsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends AttributionEventOrBuilder>
           getAttributionEventsOrBuilderList() {
        if (attributionEventsBuilder_ != null) {
          return attributionEventsBuilder_.getBuilderList();
        } else {
          return Collections.unmodifiableList(attributionEvents_);
        }
      }
      /**
       * Hands bit 0x10 and the list to the new field builder and nulls attributionEvents_.
       */
      private RepeatedFieldBuilderV3<
          AttributionEvent, AttributionEvent.Builder, AttributionEventOrBuilder>
          getAttributionEventsFieldBuilder() {
        if (attributionEventsBuilder_ == null) {
          attributionEventsBuilder_ = new RepeatedFieldBuilderV3<
              AttributionEvent, AttributionEvent.Builder, AttributionEventOrBuilder>(
                  attributionEvents_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          attributionEvents_ = null;
        }
        return attributionEventsBuilder_;
      }
      /**
       * Merges rather than replaces unknown fields; setUnknownFields below replaces them.
       */
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
    }

    /**
     * The empty message returned by getDefaultInstance; newBuilder, toBuilderInternal and
     * mergeFrom compare against it by identity.
     */
    private static final Events DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Events();
    }

    public static Events getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse goes through the stream constructor; the parseFrom methods of AbstractParser add
     * the isInitialized check, which always passes here.
     */
    private static final Parser<Events>
        PARSER = new AbstractParser<Events>() {
      @Override
      public Events parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Events(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Events> getParserForType() {
      return PARSER;
    }

    public Events getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view shared by TriggerEvent and its Builder; getTriggerValue gives the raw wire number,
   * getTrigger the matching Trigger constant.
   */
  public interface TriggerEventOrBuilder extends
      MessageOrBuilder {

    long getEventTs();

    long getCampaignId();

    int getTriggerValue();
    Trigger getTrigger();

    long getGroupId();
  }

  /**
   * Immutable message with four scalar fields: event timestamp as field 1, campaign id as 2,
   * trigger as 3 and group id as 4. DelayEvent, DiscardEvent and DisplayEvent below have the same
   * fields and wire layout and differ only in type and descriptor.
   */
  public  static final class TriggerEvent extends
      GeneratedMessageV3 implements
      TriggerEventOrBuilder {
    private static final long serialVersionUID = 0L;
    private TriggerEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Longs default to 0 by language rule; the trigger starts at raw number 0.
     */
    private TriggerEvent() {
      triggerValue_ = 0;
    }

    @Override
    public final Builder toBuilder() {
      return toBuilderInternal();
    }

    @Override
    protected final Object newInstance(UnusedPrivateParameter unused) {
      return new TriggerEvent();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads the four fields; a field appearing twice keeps its last value, since each case simply
     * assigns.
     */
    private TriggerEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Varint tags: 8, 16, 24 and 32 are fields 1 to 4 shifted left by 3 with wire type 0.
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
            case 8: {

              eventTs_ = input.readInt64();
              break;
            }
            case 16: {

              campaignId_ = input.readInt64();
              break;
            }
            // The enum number is stored raw without checking it against Trigger, so numbers this
            // Trigger does not define survive parsing and are written back unchanged.
            case 24: {
              int rawValue = input.readEnum();

              triggerValue_ = rawValue;
              break;
            }
            case 32: {

              groupId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Event.triggerEventFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TriggerEvent.class, Builder.class);
    }

    /**
     * Field 1, written as int64; zero means unset and is not written.
     */
    private long eventTs_;
    public long getEventTs() {
      return eventTs_;
    }

    private long campaignId_;
    public long getCampaignId() {
      return campaignId_;
    }

    /**
     * Raw enum number as read or set; getTrigger maps it to a constant.
     */
    private int triggerValue_;
    public int getTriggerValue() {
      return triggerValue_;
    }
    /**
     * Trigger.forNumber yields null for an undefined number, which is reported as UNRECOGNIZED,
     * while getTriggerValue still gives the number itself.
     */
    public Trigger getTrigger() {
      Trigger result = Trigger.forNumber(triggerValue_);
      return result == null ? Trigger.UNRECOGNIZED : result;
    }

    private long groupId_;
    public long getGroupId() {
      return groupId_;
    }

    /**
     * Same memo scheme as Events: -1 unchecked, 1 passed; no field is required, so it always ends
     * at 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields equal to their default are skipped: zero longs, and a trigger number equal to
     * Trigger.UNKNOWN's number. A message with every field at default writes only its unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (eventTs_ != 0L) {
        output.writeInt64(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        output.writeInt64(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        output.writeEnum(3, triggerValue_);
      }
      if (groupId_ != 0L) {
        output.writeInt64(4, groupId_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: eventTs_ = 5 with the rest at default gives computeInt64Size(1, 5) = 1 tag byte + 1
     * varint byte = 2 bytes, plus unknown fields; the result is cached in memoizedSize.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (eventTs_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, triggerValue_);
      }
      if (groupId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, groupId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * The trigger is compared by raw number, so two different undefined numbers that both read as
     * UNRECOGNIZED through getTrigger still make the messages unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TriggerEvent)) {
        return super.equals(obj);
      }
      TriggerEvent other = (TriggerEvent) obj;

      boolean result = true;
      result = result && (getEventTs()
          == other.getEventTs());
      result = result && (getCampaignId()
          == other.getCampaignId());
      result = result && triggerValue_ == other.triggerValue_;
      result = result && (getGroupId()
          == other.getGroupId());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Unlike Events, every field is mixed in, zero or not; Internal.hashLong folds each 64-bit
     * value to an int, and the descriptor hash at the start makes the result depend on the message
     * type as well as the values.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + Event.triggerEventDescriptor.hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + Internal.hashLong(
          getEventTs());
      hash = (37 * hash) + 2;
      hash = (53 * hash) + Internal.hashLong(
          getCampaignId());
      hash = (37 * hash) + 3;
      hash = (53 * hash) + triggerValue_;
      hash = (37 * hash) + 4;
      hash = (53 * hash) + Internal.hashLong(
          getGroupId());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilderInternal();
    }
    private Builder toBuilderInternal() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Mutable counterpart holding the same four fields; all are plain values, so no ownership bits
     * are needed.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        TriggerEventOrBuilder {
      @Override
      protected final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Event.triggerEventFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TriggerEvent.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }
      /**
       * Resets every field to the value a new builder starts with.
       */
      @Override
      public final Builder clear() {
        super.clear();
        eventTs_ = 0L;

        campaignId_ = 0L;

        triggerValue_ = 0;

        groupId_ = 0L;

        return this;
      }



      public Descriptors.Descriptor
          getDescriptorForType() {
        return Event.triggerEventDescriptor;
      }

      public TriggerEvent getDefaultInstanceForType() {
        return TriggerEvent.getDefaultInstance();
      }

      /**
       * Since isInitialized always returns true for this type, build gives the same result as
       * buildPartial.
       */
      public TriggerEvent build() {
        TriggerEvent result = buildPartialInternal();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final TriggerEvent buildPartial() {
        return buildPartialInternal();
      }

      /**
       * Straight field copy; the builder can keep being changed without affecting the returned
       * message.
       */
      private TriggerEvent buildPartialInternal() {
        TriggerEvent result = new TriggerEvent(this);
        result.eventTs_ = eventTs_;
        result.campaignId_ = campaignId_;
        result.triggerValue_ = triggerValue_;
        result.groupId_ = groupId_;
        onBuilt();
        return result;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof TriggerEvent) {
          return mergeFrom((TriggerEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only fields of other that are not at their default, so a zero in other never
       * overwrites a value already set here. Example: this has eventTs 5 and campaignId 7, other
       * has eventTs 9 and campaignId 0; after the merge eventTs is 9 and campaignId stays 7.
       */
      public Builder mergeFrom(TriggerEvent other) {
        if (other == TriggerEvent.getDefaultInstance()) return this;
        if (other.getEventTs() != 0L) {
          setEventTs(other.getEventTs());
        }
        if (other.getCampaignId() != 0L) {
          setCampaignId(other.getCampaignId());
        }
        // Tests the raw field rather than getTrigger, so undefined numbers are merged as well.
        if (other.triggerValue_ != 0) {
          setTriggerValueInternal(other.getTriggerValue());
        }
        if (other.getGroupId() != 0L) {
          setGroupId(other.getGroupId());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same partial-merge rule as Events.Builder: on failure the fields read before the error
       * still land in this builder before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TriggerEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TriggerEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long eventTs_ ;
      public long getEventTs() {
        return eventTs_;
      }
      /**
       * Accepts any long, including 0, which writeTo then leaves out.
       */
      public Builder setEventTs(long value) {
        
        eventTs_ = value;
        onChanged();
        return this;
      }

      private long campaignId_ ;
      public long getCampaignId() {
        return campaignId_;
      }
      public Builder setCampaignId(long value) {
        
        campaignId_ = value;
        onChanged();
        return this;
      }

      private int triggerValue_ = 0;
      public int getTriggerValue() {
        return triggerValue_;
      }

      /**
       * Sets the raw number with no check against Trigger; mergeFrom is its only caller here.
       */
      private Builder setTriggerValueInternal(
          int value) {
        triggerValue_ = value;
        onChanged();
        return this;
      }

      public Trigger getTrigger() {
        Trigger result = Trigger.forNumber(triggerValue_);
        return result == null ? Trigger.UNRECOGNIZED : result;
      }
      /**
       * Stores the constant's number; null is rejected before anything changes.
       */
      public Builder setTrigger(Trigger value) {
        if (value == null) {
          throw new NullPointerException();
        }

        triggerValue_ = value.getNumber();
        onChanged();
        return this;
      }

      private long groupId_ ;
      public long getGroupId() {
        return groupId_;
      }
      public Builder setGroupId(long value) {
        
        groupId_ = value;
        onChanged();
        return this;
      }
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
    }

    /**
     * The all-zero TriggerEvent; mergeFrom returns early when handed this exact instance.
     */
    private static final TriggerEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TriggerEvent();
    }

    public static TriggerEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<TriggerEvent>
        PARSER = new AbstractParser<TriggerEvent>() {
      @Override
      public TriggerEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TriggerEvent(input, extensionRegistry);
      }
    };

    /**
     * Static access to PARSER; Events' parsing constructor calls it for every field-2 record.
     */
    public static Parser<TriggerEvent> parser() {
      return PARSER;
    }

    @Override
    public Parser<TriggerEvent> getParserForType() {
      return PARSER;
    }

    public TriggerEvent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view for delay events, with the same five accessors as TriggerEventOrBuilder.
   */
  public interface DelayEventOrBuilder extends
      MessageOrBuilder {

    long getEventTs();

    long getCampaignId();

    int getTriggerValue();
    Trigger getTrigger();

    long getGroupId();
  }

  /**
   * Delay event message with the same four fields and tags as TriggerEvent; Events carries these
   * as field 3. A negative value costs the most bytes: int64 varints encode negatives in ten
   * bytes, so computeInt64Size(1, -1) is 11.
   */
  public  static final class DelayEvent extends
      GeneratedMessageV3 implements
      DelayEventOrBuilder {
    private static final long serialVersionUID = 0L;
    private DelayEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private DelayEvent() {
      triggerValue_ = 0;
    }

    @Override
    public final Builder toBuilder() {
      return toBuilderInternal();
    }

    @Override
    protected final Object newInstance(UnusedPrivateParameter unused) {
      return new DelayEvent();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses fields 1 to 4 from tags 8, 16, 24 and 32; tags not listed, including a known field
     * sent with another wire type such as field 1 length-delimited (tag 10), go to unknownFields.
     */
    private DelayEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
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
            case 8: {

              eventTs_ = input.readInt64();
              break;
            }
            case 16: {

              campaignId_ = input.readInt64();
              break;
            }
            // Raw enum kept as is, as in TriggerEvent, so the number round-trips even when Trigger
            // does not define it.
            case 24: {
              int rawValue = input.readEnum();

              triggerValue_ = rawValue;
              break;
            }
            case 32: {

              groupId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Event.delayEventFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DelayEvent.class, Builder.class);
    }

    private long eventTs_;
    public long getEventTs() {
      return eventTs_;
    }

    private long campaignId_;
    public long getCampaignId() {
      return campaignId_;
    }

    private int triggerValue_;
    public int getTriggerValue() {
      return triggerValue_;
    }
    public Trigger getTrigger() {
      Trigger result = Trigger.forNumber(triggerValue_);
      return result == null ? Trigger.UNRECOGNIZED : result;
    }

    private long groupId_;
    public long getGroupId() {
      return groupId_;
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only non-default fields, in field-number order, followed by the unknown fields
     * collected at parse time or merged in through the builder.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (eventTs_ != 0L) {
        output.writeInt64(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        output.writeInt64(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        output.writeEnum(3, triggerValue_);
      }
      if (groupId_ != 0L) {
        output.writeInt64(4, groupId_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: a group id of 300 needs two varint bytes, so computeInt64Size(4, 300) is 1 + 2 = 3.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (eventTs_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, triggerValue_);
      }
      if (groupId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, groupId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * All four fields and the unknown fields must match; an object of another event class with the
     * same values goes to the base comparison instead.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DelayEvent)) {
        return super.equals(obj);
      }
      DelayEvent other = (DelayEvent) obj;

      boolean result = true;
      result = result && (getEventTs()
          == other.getEventTs());
      result = result && (getCampaignId()
          == other.getCampaignId());
      result = result && triggerValue_ == other.triggerValue_;
      result = result && (getGroupId()
          == other.getGroupId());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Seeded with delayEventDescriptor's hash, so a DelayEvent and a TriggerEvent with equal
     * fields get different seeds before their values are mixed in.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + Event.delayEventDescriptor.hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + Internal.hashLong(
          getEventTs());
      hash = (37 * hash) + 2;
      hash = (53 * hash) + Internal.hashLong(
          getCampaignId());
      hash = (37 * hash) + 3;
      hash = (53 * hash) + triggerValue_;
      hash = (37 * hash) + 4;
      hash = (53 * hash) + Internal.hashLong(
          getGroupId());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilderInternal();
    }
    private Builder toBuilderInternal() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Builder for DelayEvent; its four fields mirror the message's and are copied across one by
     * one in buildPartialInternal.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DelayEventOrBuilder {
      @Override
      protected final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Event.delayEventFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DelayEvent.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }
      @Override
      public final Builder clear() {
        super.clear();
        eventTs_ = 0L;

        campaignId_ = 0L;

        triggerValue_ = 0;

        groupId_ = 0L;

        return this;
      }



      public Descriptors.Descriptor
          getDescriptorForType() {
        return Event.delayEventDescriptor;
      }

      public DelayEvent getDefaultInstanceForType() {
        return DelayEvent.getDefaultInstance();
      }

      public DelayEvent build() {
        DelayEvent result = buildPartialInternal();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final DelayEvent buildPartial() {
        return buildPartialInternal();
      }

      /**
       * Every field is copied, defaults included, so the message matches the builder exactly at
       * this moment.
       */
      private DelayEvent buildPartialInternal() {
        DelayEvent result = new DelayEvent(this);
        result.eventTs_ = eventTs_;
        result.campaignId_ = campaignId_;
        result.triggerValue_ = triggerValue_;
        result.groupId_ = groupId_;
        onBuilt();
        return result;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof DelayEvent) {
          return mergeFrom((DelayEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Example: other has only groupId 12 set; the merge sets groupId to 12 and leaves timestamp,
       * campaign and trigger as they were.
       */
      public Builder mergeFrom(DelayEvent other) {
        if (other == DelayEvent.getDefaultInstance()) return this;
        if (other.getEventTs() != 0L) {
          setEventTs(other.getEventTs());
        }
        if (other.getCampaignId() != 0L) {
          setCampaignId(other.getCampaignId());
        }
        if (other.triggerValue_ != 0) {
          setTriggerValueInternal(other.getTriggerValue());
        }
        if (other.getGroupId() != 0L) {
          setGroupId(other.getGroupId());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a DelayEvent and merges it; a failure still merges the fields read so far before
       * rethrowing.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DelayEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DelayEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long eventTs_ ;
      public long getEventTs() {
        return eventTs_;
      }
      public Builder setEventTs(long value) {
        
        eventTs_ = value;
        onChanged();
        return this;
      }

      private long campaignId_ ;
      public long getCampaignId() {
        return campaignId_;
      }
      public Builder setCampaignId(long value) {
        
        campaignId_ = value;
        onChanged();
        return this;
      }

      private int triggerValue_ = 0;
      public int getTriggerValue() {
        return triggerValue_;
      }

      /**
       * Raw-number setter used only by mergeFrom, so undefined trigger numbers from other carry
       * over.
       */
      private Builder setTriggerValueInternal(
          int value) {
        triggerValue_ = value;
        onChanged();
        return this;
      }

      public Trigger getTrigger() {
        Trigger result = Trigger.forNumber(triggerValue_);
        return result == null ? Trigger.UNRECOGNIZED : result;
      }
      public Builder setTrigger(Trigger value) {
        if (value == null) {
          throw new NullPointerException();
        }

        triggerValue_ = value.getNumber();
        onChanged();
        return this;
      }

      private long groupId_ ;
      public long getGroupId() {
        return groupId_;
      }
      public Builder setGroupId(long value) {
        
        groupId_ = value;
        onChanged();
        return this;
      }
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
    }

    /**
     * The empty DelayEvent shared by getDefaultInstance and getDefaultInstanceForType.
     */
    private static final DelayEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DelayEvent();
    }

    public static DelayEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<DelayEvent>
        PARSER = new AbstractParser<DelayEvent>() {
      @Override
      public DelayEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DelayEvent(input, extensionRegistry);
      }
    };

    /**
     * Events' parsing constructor uses this for every field-3 record.
     */
    public static Parser<DelayEvent> parser() {
      return PARSER;
    }

    @Override
    public Parser<DelayEvent> getParserForType() {
      return PARSER;
    }

    public DelayEvent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view for discard events, shaped like the other scalar event views.
   */
  public interface DiscardEventOrBuilder extends
      MessageOrBuilder {

    long getEventTs();

    long getCampaignId();

    int getTriggerValue();
    Trigger getTrigger();

    long getGroupId();
  }

  /**
   * Discard event message with the same four fields as TriggerEvent; Events carries these as field
   * 4.
   */
  public  static final class DiscardEvent extends
      GeneratedMessageV3 implements
      DiscardEventOrBuilder {
    private static final long serialVersionUID = 0L;
    private DiscardEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private DiscardEvent() {
      triggerValue_ = 0;
    }

    @Override
    public final Builder toBuilder() {
      return toBuilderInternal();
    }

    @Override
    protected final Object newInstance(UnusedPrivateParameter unused) {
      return new DiscardEvent();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Example: input with tag 16 followed by 7 and later tag 16 followed by 9 leaves campaignId_
     * at 9, since each occurrence overwrites the last.
     */
    private DiscardEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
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
            case 8: {

              eventTs_ = input.readInt64();
              break;
            }
            case 16: {

              campaignId_ = input.readInt64();
              break;
            }
            case 24: {
              int rawValue = input.readEnum();

              triggerValue_ = rawValue;
              break;
            }
            case 32: {

              groupId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Event.discardEventFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DiscardEvent.class, Builder.class);
    }

    private long eventTs_;
    public long getEventTs() {
      return eventTs_;
    }

    private long campaignId_;
    public long getCampaignId() {
      return campaignId_;
    }

    private int triggerValue_;
    public int getTriggerValue() {
      return triggerValue_;
    }
    public Trigger getTrigger() {
      Trigger result = Trigger.forNumber(triggerValue_);
      return result == null ? Trigger.UNRECOGNIZED : result;
    }

    private long groupId_;
    public long getGroupId() {
      return groupId_;
    }

    /**
     * Memo for isInitialized; with no required fields it is set to 1 on the first call.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (eventTs_ != 0L) {
        output.writeInt64(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        output.writeInt64(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        output.writeEnum(3, triggerValue_);
      }
      if (groupId_ != 0L) {
        output.writeInt64(4, groupId_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: campaignId 127 fits one varint byte and costs 2 bytes with its tag; 128 needs two
     * varint bytes and costs 3.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (eventTs_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, triggerValue_);
      }
      if (groupId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, groupId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Fields are compared with ==, exact for longs and ints; unknown fields must match as well.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DiscardEvent)) {
        return super.equals(obj);
      }
      DiscardEvent other = (DiscardEvent) obj;

      boolean result = true;
      result = result && (getEventTs()
          == other.getEventTs());
      result = result && (getCampaignId()
          == other.getCampaignId());
      result = result && triggerValue_ == other.triggerValue_;
      result = result && (getGroupId()
          == other.getGroupId());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + Event.discardEventDescriptor.hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + Internal.hashLong(
          getEventTs());
      hash = (37 * hash) + 2;
      hash = (53 * hash) + Internal.hashLong(
          getCampaignId());
      hash = (37 * hash) + 3;
      hash = (53 * hash) + triggerValue_;
      hash = (37 * hash) + 4;
      hash = (53 * hash) + Internal.hashLong(
          getGroupId());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilderInternal();
    }
    private Builder toBuilderInternal() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Builder for DiscardEvent with the same four plain fields as the message.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DiscardEventOrBuilder {
      @Override
      protected final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Event.discardEventFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DiscardEvent.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }
      @Override
      public final Builder clear() {
        super.clear();
        eventTs_ = 0L;

        campaignId_ = 0L;

        triggerValue_ = 0;

        groupId_ = 0L;

        return this;
      }



      public Descriptors.Descriptor
          getDescriptorForType() {
        return Event.discardEventDescriptor;
      }

      public DiscardEvent getDefaultInstanceForType() {
        return DiscardEvent.getDefaultInstance();
      }

      public DiscardEvent build() {
        DiscardEvent result = buildPartialInternal();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final DiscardEvent buildPartial() {
        return buildPartialInternal();
      }

      /**
       * Copies all four fields into a new DiscardEvent; the builder stays usable afterwards.
       */
      private DiscardEvent buildPartialInternal() {
        DiscardEvent result = new DiscardEvent(this);
        result.eventTs_ = eventTs_;
        result.campaignId_ = campaignId_;
        result.triggerValue_ = triggerValue_;
        result.groupId_ = groupId_;
        onBuilt();
        return result;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof DiscardEvent) {
          return mergeFrom((DiscardEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Because only non-zero values move, mergeFrom cannot reset a field to 0; the setters can.
       */
      public Builder mergeFrom(DiscardEvent other) {
        if (other == DiscardEvent.getDefaultInstance()) return this;
        if (other.getEventTs() != 0L) {
          setEventTs(other.getEventTs());
        }
        if (other.getCampaignId() != 0L) {
          setCampaignId(other.getCampaignId());
        }
        if (other.triggerValue_ != 0) {
          setTriggerValueInternal(other.getTriggerValue());
        }
        if (other.getGroupId() != 0L) {
          setGroupId(other.getGroupId());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DiscardEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DiscardEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long eventTs_ ;
      public long getEventTs() {
        return eventTs_;
      }
      public Builder setEventTs(long value) {
        
        eventTs_ = value;
        onChanged();
        return this;
      }

      private long campaignId_ ;
      public long getCampaignId() {
        return campaignId_;
      }
      public Builder setCampaignId(long value) {
        
        campaignId_ = value;
        onChanged();
        return this;
      }

      private int triggerValue_ = 0;
      public int getTriggerValue() {
        return triggerValue_;
      }

      /**
       * Raw-number setter with no enum check; mergeFrom is its only caller here.
       */
      private Builder setTriggerValueInternal(
          int value) {
        triggerValue_ = value;
        onChanged();
        return this;
      }

      public Trigger getTrigger() {
        Trigger result = Trigger.forNumber(triggerValue_);
        return result == null ? Trigger.UNRECOGNIZED : result;
      }
      public Builder setTrigger(Trigger value) {
        if (value == null) {
          throw new NullPointerException();
        }

        triggerValue_ = value.getNumber();
        onChanged();
        return this;
      }

      private long groupId_ ;
      public long getGroupId() {
        return groupId_;
      }
      public Builder setGroupId(long value) {
        
        groupId_ = value;
        onChanged();
        return this;
      }
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
    }

    private static final DiscardEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DiscardEvent();
    }

    public static DiscardEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<DiscardEvent>
        PARSER = new AbstractParser<DiscardEvent>() {
      @Override
      public DiscardEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DiscardEvent(input, extensionRegistry);
      }
    };

    /**
     * Events' parsing constructor uses this for every field-4 record.
     */
    public static Parser<DiscardEvent> parser() {
      return PARSER;
    }

    @Override
    public Parser<DiscardEvent> getParserForType() {
      return PARSER;
    }

    public DiscardEvent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view for display events, shaped like the other scalar event views.
   */
  public interface DisplayEventOrBuilder extends
      MessageOrBuilder {

    long getEventTs();

    long getCampaignId();

    int getTriggerValue();
    Trigger getTrigger();

    long getGroupId();
  }

  /**
   * Display event message with the same four fields as TriggerEvent; Events carries these as field
   * 5.
   */
  public  static final class DisplayEvent extends
      GeneratedMessageV3 implements
      DisplayEventOrBuilder {
    private static final long serialVersionUID = 0L;
    private DisplayEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private DisplayEvent() {
      triggerValue_ = 0;
    }

    @Override
    public final Builder toBuilder() {
      return toBuilderInternal();
    }

    @Override
    protected final Object newInstance(UnusedPrivateParameter unused) {
      return new DisplayEvent();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * The loop ends on tag 0, which readTag returns at the end of input, or when parseUnknownField
     * reports an end-group tag; nothing else stops it short of an exception.
     */
    private DisplayEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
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
            case 8: {

              eventTs_ = input.readInt64();
              break;
            }
            case 16: {

              campaignId_ = input.readInt64();
              break;
            }
            case 24: {
              int rawValue = input.readEnum();

              triggerValue_ = rawValue;
              break;
            }
            case 32: {

              groupId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Event.displayEventFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DisplayEvent.class, Builder.class);
    }

    private long eventTs_;
    public long getEventTs() {
      return eventTs_;
    }

    private long campaignId_;
    public long getCampaignId() {
      return campaignId_;
    }

    private int triggerValue_;
    public int getTriggerValue() {
      return triggerValue_;
    }
    /**
     * Returns UNRECOGNIZED instead of null for numbers Trigger does not define.
     */
    public Trigger getTrigger() {
      Trigger result = Trigger.forNumber(triggerValue_);
      return result == null ? Trigger.UNRECOGNIZED : result;
    }

    private long groupId_;
    public long getGroupId() {
      return groupId_;
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (eventTs_ != 0L) {
        output.writeInt64(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        output.writeInt64(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        output.writeEnum(3, triggerValue_);
      }
      if (groupId_ != 0L) {
        output.writeInt64(4, groupId_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize after the first call; only non-default fields and the unknown fields
     * contribute.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (eventTs_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, triggerValue_);
      }
      if (groupId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, groupId_);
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
      if (!(obj instanceof DisplayEvent)) {
        return super.equals(obj);
      }
      DisplayEvent other = (DisplayEvent) obj;

      boolean result = true;
      result = result && (getEventTs()
          == other.getEventTs());
      result = result && (getCampaignId()
          == other.getCampaignId());
      result = result && triggerValue_ == other.triggerValue_;
      result = result && (getGroupId()
          == other.getGroupId());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Example seed: the first step gives 19 * 41 = 779 plus the descriptor's hash, before any
     * field is mixed in.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + Event.displayEventDescriptor.hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + Internal.hashLong(
          getEventTs());
      hash = (37 * hash) + 2;
      hash = (53 * hash) + Internal.hashLong(
          getCampaignId());
      hash = (37 * hash) + 3;
      hash = (53 * hash) + triggerValue_;
      hash = (37 * hash) + 4;
      hash = (53 * hash) + Internal.hashLong(
          getGroupId());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilderInternal();
    }
    private Builder toBuilderInternal() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Builder for DisplayEvent; clear, merge and build handle the four scalar fields only.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DisplayEventOrBuilder {
      @Override
      protected final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Event.displayEventFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DisplayEvent.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }
      @Override
      public final Builder clear() {
        super.clear();
        eventTs_ = 0L;

        campaignId_ = 0L;

        triggerValue_ = 0;

        groupId_ = 0L;

        return this;
      }



      public Descriptors.Descriptor
          getDescriptorForType() {
        return Event.displayEventDescriptor;
      }

      public DisplayEvent getDefaultInstanceForType() {
        return DisplayEvent.getDefaultInstance();
      }

      public DisplayEvent build() {
        DisplayEvent result = buildPartialInternal();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final DisplayEvent buildPartial() {
        return buildPartialInternal();
      }

      private DisplayEvent buildPartialInternal() {
        DisplayEvent result = new DisplayEvent(this);
        result.eventTs_ = eventTs_;
        result.campaignId_ = campaignId_;
        result.triggerValue_ = triggerValue_;
        result.groupId_ = groupId_;
        onBuilt();
        return result;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof DisplayEvent) {
          return mergeFrom((DisplayEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-default fields of other are copied; unknown fields are merged and onChanged runs
       * even if nothing else changed.
       */
      public Builder mergeFrom(DisplayEvent other) {
        if (other == DisplayEvent.getDefaultInstance()) return this;
        if (other.getEventTs() != 0L) {
          setEventTs(other.getEventTs());
        }
        if (other.getCampaignId() != 0L) {
          setCampaignId(other.getCampaignId());
        }
        if (other.triggerValue_ != 0) {
          setTriggerValueInternal(other.getTriggerValue());
        }
        if (other.getGroupId() != 0L) {
          setGroupId(other.getGroupId());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Partial input is still merged: the unfinished message from a failed parse goes through
       * mergeFrom before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DisplayEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DisplayEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long eventTs_ ;
      public long getEventTs() {
        return eventTs_;
      }
      public Builder setEventTs(long value) {
        
        eventTs_ = value;
        onChanged();
        return this;
      }

      private long campaignId_ ;
      public long getCampaignId() {
        return campaignId_;
      }
      public Builder setCampaignId(long value) {
        
        campaignId_ = value;
        onChanged();
        return this;
      }

      private int triggerValue_ = 0;
      public int getTriggerValue() {
        return triggerValue_;
      }

      private Builder setTriggerValueInternal(
          int value) {
        triggerValue_ = value;
        onChanged();
        return this;
      }

      public Trigger getTrigger() {
        Trigger result = Trigger.forNumber(triggerValue_);
        return result == null ? Trigger.UNRECOGNIZED : result;
      }
      /**
       * Stores the constant's number; null is rejected.
       */
      public Builder setTrigger(Trigger value) {
        if (value == null) {
          throw new NullPointerException();
        }

        triggerValue_ = value.getNumber();
        onChanged();
        return this;
      }

      private long groupId_ ;
      public long getGroupId() {
        return groupId_;
      }
      public Builder setGroupId(long value) {
        
        groupId_ = value;
        onChanged();
        return this;
      }
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
    }

    private static final DisplayEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DisplayEvent();
    }

    public static DisplayEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<DisplayEvent>
        PARSER = new AbstractParser<DisplayEvent>() {
      @Override
      public DisplayEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DisplayEvent(input, extensionRegistry);
      }
    };

    /**
     * Events' parsing constructor uses this for every field-5 record.
     */
    public static Parser<DisplayEvent> parser() {
      return PARSER;
    }

    @Override
    public Parser<DisplayEvent> getParserForType() {
      return PARSER;
    }

    public DisplayEvent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view for attribution events; each string field is available as a String and as its UTF-8
   * bytes.
   */
  public interface AttributionEventOrBuilder extends
      MessageOrBuilder {

    long getEventTs();

    long getCampaignId();

    int getTriggerValue();
    Trigger getTrigger();

    String getButtonId();
    ByteString
        getButtonIdBytes();

    String getLink();
    ByteString
        getLinkBytes();

    long getGroupId();
  }

  /**
   * Attribution event message with six fields: timestamp 1, campaign 2, trigger 3, button id 4,
   * link 5 and group id 6. Group id is field 6 here, not 4 as in the other event types, so a tag
   * 32 that carries group id there would land in unknown fields here.
   */
  public  static final class AttributionEvent extends
      GeneratedMessageV3 implements
      AttributionEventOrBuilder {
    private static final long serialVersionUID = 0L;
    private AttributionEvent(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Strings start empty, so getters never return null on a fresh or default message.
     */
    private AttributionEvent() {
      triggerValue_ = 0;
      buttonId_ = "";
      link_ = "";
    }

    @Override
    public final Builder toBuilder() {
      return toBuilderInternal();
    }

    @Override
    protected final Object newInstance(UnusedPrivateParameter unused) {
      return new AttributionEvent();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Strings arrive at tags 34 and 42 (fields 4 and 5, length-delimited), group id at 48, which
     * is 6 << 3 | 0.
     */
    private AttributionEvent(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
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
            case 8: {

              eventTs_ = input.readInt64();
              break;
            }
            case 16: {

              campaignId_ = input.readInt64();
              break;
            }
            case 24: {
              int rawValue = input.readEnum();

              triggerValue_ = rawValue;
              break;
            }
            case 34: {

              // readStringRequireUtf8 fails the parse with InvalidProtocolBufferException when the
              // bytes are not valid UTF-8, so a parsed message holds a decoded String here.
              buttonId_ = input.readStringRequireUtf8();
              break;
            }
            case 42: {

              link_ = input.readStringRequireUtf8();
              break;
            }
            case 48: {

              groupId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Event.attributionEventFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AttributionEvent.class, Builder.class);
    }

    private long eventTs_;
    public long getEventTs() {
      return eventTs_;
    }

    private long campaignId_;
    public long getCampaignId() {
      return campaignId_;
    }

    private int triggerValue_;
    public int getTriggerValue() {
      return triggerValue_;
    }
    public Trigger getTrigger() {
      Trigger result = Trigger.forNumber(triggerValue_);
      return result == null ? Trigger.UNRECOGNIZED : result;
    }

    // Holds either a String or its ByteString form; converted lazily on access.
    private volatile Object buttonId_;
    /**
     * Converts a stored ByteString to a String on first call and stores it back; without locking,
     * two threads may both convert, but they get equal strings and the volatile field makes the
     * stored one visible.
     */
    public String getButtonId() {
      Object ref = buttonId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        buttonId_ = s;
        return s;
      }
    }
    /**
     * Encodes a String to UTF-8 once and keeps the ByteString in its place, so the field switches
     * form whenever a getter needs the other one; the content stays the same either way.
     */
    public ByteString
        getButtonIdBytes() {
      Object ref = buttonId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        buttonId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Link, field 5; same String-or-ByteString scheme as buttonId_, with lazy conversion in both
     * getters.
     */
    private volatile Object link_;
    public String getLink() {
      Object ref = link_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        link_ = s;
        return s;
      }
    }
    public ByteString
        getLinkBytes() {
      Object ref = link_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        link_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private long groupId_;
    public long getGroupId() {
      return groupId_;
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Strings are written only when their UTF-8 form is non-empty; calling getButtonIdBytes for
     * that test caches the bytes, and writeString accepts the field in either form.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (eventTs_ != 0L) {
        output.writeInt64(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        output.writeInt64(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        output.writeEnum(3, triggerValue_);
      }
      if (!getButtonIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, buttonId_);
      }
      if (!getLinkBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, link_);
      }
      if (groupId_ != 0L) {
        output.writeInt64(6, groupId_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: buttonId "ab" costs computeStringSize(4, "ab") = 1 tag byte + 1 length byte + 2
     * data bytes = 4.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (eventTs_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, eventTs_);
      }
      if (campaignId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, campaignId_);
      }
      if (triggerValue_ != Trigger.UNKNOWN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, triggerValue_);
      }
      if (!getButtonIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, buttonId_);
      }
      if (!getLinkBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, link_);
      }
      if (groupId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, groupId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Strings are compared through getButtonId and getLink, so a field stored as ByteString on one
     * side and String on the other still compares by content.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AttributionEvent)) {
        return super.equals(obj);
      }
      AttributionEvent other = (AttributionEvent) obj;

      boolean result = true;
      result = result && (getEventTs()
          == other.getEventTs());
      result = result && (getCampaignId()
          == other.getCampaignId());
      result = result && triggerValue_ == other.triggerValue_;
      result = result && getButtonId()
          .equals(other.getButtonId());
      result = result && getLink()
          .equals(other.getLink());
      result = result && (getGroupId()
          == other.getGroupId());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Strings hash through their String form, matching equals, and every field is mixed in even
     * when empty or zero.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + Event.attributionEventDescriptor.hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + Internal.hashLong(
          getEventTs());
      hash = (37 * hash) + 2;
      hash = (53 * hash) + Internal.hashLong(
          getCampaignId());
      hash = (37 * hash) + 3;
      hash = (53 * hash) + triggerValue_;
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getButtonId().hashCode();
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getLink().hashCode();
      hash = (37 * hash) + 6;
      hash = (53 * hash) + Internal.hashLong(
          getGroupId());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilderInternal();
    }
    private Builder toBuilderInternal() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Builder whose string fields are plain, non-volatile Objects that may hold either a String or
     * a ByteString.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AttributionEventOrBuilder {
      @Override
      protected final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Event.attributionEventFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AttributionEvent.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }
      /**
       * Strings go back to empty and numbers to zero, matching a new builder.
       */
      @Override
      public final Builder clear() {
        super.clear();
        eventTs_ = 0L;

        campaignId_ = 0L;

        triggerValue_ = 0;

        buttonId_ = "";

        link_ = "";

        groupId_ = 0L;

        return this;
      }



      public Descriptors.Descriptor
          getDescriptorForType() {
        return Event.attributionEventDescriptor;
      }

      public AttributionEvent getDefaultInstanceForType() {
        return AttributionEvent.getDefaultInstance();
      }

      public AttributionEvent build() {
        AttributionEvent result = buildPartialInternal();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final AttributionEvent buildPartial() {
        return buildPartialInternal();
      }

      /**
       * The string fields pass over as the same String or ByteString objects; both types are
       * immutable, so later builder changes cannot reach the message through them.
       */
      private AttributionEvent buildPartialInternal() {
        AttributionEvent result = new AttributionEvent(this);
        result.eventTs_ = eventTs_;
        result.campaignId_ = campaignId_;
        result.triggerValue_ = triggerValue_;
        result.buttonId_ = buttonId_;
        result.link_ = link_;
        result.groupId_ = groupId_;
        onBuilt();
        return result;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        if (other instanceof AttributionEvent) {
          return mergeFrom((AttributionEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Strings are copied in whatever form other holds them, and only when non-empty; each copy
       * calls onChanged.
       */
      public Builder mergeFrom(AttributionEvent other) {
        if (other == AttributionEvent.getDefaultInstance()) return this;
        if (other.getEventTs() != 0L) {
          setEventTs(other.getEventTs());
        }
        if (other.getCampaignId() != 0L) {
          setCampaignId(other.getCampaignId());
        }
        if (other.triggerValue_ != 0) {
          setTriggerValueInternal(other.getTriggerValue());
        }
        if (!other.getButtonId().isEmpty()) {
          buttonId_ = other.buttonId_;
          onChanged();
        }
        if (!other.getLink().isEmpty()) {
          link_ = other.link_;
          onChanged();
        }
        if (other.getGroupId() != 0L) {
          setGroupId(other.getGroupId());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AttributionEvent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AttributionEvent) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long eventTs_ ;
      public long getEventTs() {
        return eventTs_;
      }
      public Builder setEventTs(long value) {
        
        eventTs_ = value;
        onChanged();
        return this;
      }

      private long campaignId_ ;
      public long getCampaignId() {
        return campaignId_;
      }
      public Builder setCampaignId(long value) {
        
        campaignId_ = value;
        onChanged();
        return this;
      }

      private int triggerValue_ = 0;
      public int getTriggerValue() {
        return triggerValue_;
      }

      private Builder setTriggerValueInternal(
          int value) {
        triggerValue_ = value;
        onChanged();
        return this;
      }

      public Trigger getTrigger() {
        Trigger result = Trigger.forNumber(triggerValue_);
        return result == null ? Trigger.UNRECOGNIZED : result;
      }
      public Builder setTrigger(Trigger value) {
        if (value == null) {
          throw new NullPointerException();
        }

        triggerValue_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Button id in the builder; starts empty and switches form like the message's field.
       */
      private Object buttonId_ = "";
      public String getButtonId() {
        Object ref = buttonId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          buttonId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getButtonIdBytes() {
        Object ref = buttonId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          buttonId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; the String is stored without encoding, which happens only when its bytes
       * are first needed.
       */
      public Builder setButtonId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        buttonId_ = value;
        onChanged();
        return this;
      }

      /**
       * Link in the builder; starts empty and may hold a String or a ByteString.
       */
      private Object link_ = "";
      public String getLink() {
        Object ref = link_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          link_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getLinkBytes() {
        Object ref = link_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          link_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; the String replaces any earlier value in either form.
       */
      public Builder setLink(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        link_ = value;
        onChanged();
        return this;
      }

      private long groupId_ ;
      public long getGroupId() {
        return groupId_;
      }
      public Builder setGroupId(long value) {
        
        groupId_ = value;
        onChanged();
        return this;
      }
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
    }

    private static final AttributionEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AttributionEvent();
    }

    public static AttributionEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<AttributionEvent>
        PARSER = new AbstractParser<AttributionEvent>() {
      @Override
      public AttributionEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AttributionEvent(input, extensionRegistry);
      }
    };

    /**
     * Events' parsing constructor uses this for every field-6 record.
     */
    public static Parser<AttributionEvent> parser() {
      return PARSER;
    }

    @Override
    public Parser<AttributionEvent> getParserForType() {
      return PARSER;
    }

    public AttributionEvent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptors and accessor tables for the six types kept in Event; declared final but assigned
   * in the static block at the end of the class, and read by hashCode, getDescriptorForType and
   * internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    eventsDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      eventsFieldAccessorTable;
  private static final Descriptors.Descriptor
    triggerEventDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      triggerEventFieldAccessorTable;
  private static final Descriptors.Descriptor
    delayEventDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      delayEventFieldAccessorTable;
  private static final Descriptors.Descriptor
    discardEventDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      discardEventFieldAccessorTable;
  private static final Descriptors.Descriptor
    displayEventDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      displayEventFieldAccessorTable;
  private static final Descriptors.Descriptor
    attributionEventDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      attributionEventFieldAccessorTable;

  /**
   * Protobuf type {@code PushClickEvent}: the user opened a campaign's push notification.
   */
  public static final class PushClickEvent extends GeneratedMessageV3 {
      private static final long serialVersionUID = 0L;

      /**
       * Fields 1, 2 and 3 on the wire: timestamp, campaign id and group id. Group id is field 3
       * here, so tag 24 means group id, where in TriggerEvent it means the trigger.
       */
      private long eventTs_;
      private long campaignId_;
      private long groupId_;

      /**
       * Used by Builder.buildPartial, which assigns the three fields right after the base
       * constructor takes the unknown fields.
       */
      private PushClickEvent(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
      }

      /**
       * Blank state for defaultInstance and for parsing; all three fields start at 0.
       */
      private PushClickEvent() {
          eventTs_ = 0L;
          campaignId_ = 0L;
          groupId_ = 0L;
      }

      @Override
      protected Object newInstance(UnusedPrivateParameter unused) {
          return new PushClickEvent();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
      }

      /**
       * Parses the three varint fields from tags 8, 16 and 24; unlisted tags go to unknownFields,
       * and a null registry is rejected before reading.
       */
      private PushClickEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          this();
          if (extensionRegistry == null) {
              throw new NullPointerException();
          }
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
          try {
              boolean done = false;
              while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          done = true;
                          break;
                      case 8:
                          eventTs_ = input.readInt64();
                          break;
                      case 16:
                          campaignId_ = input.readInt64();
                          break;
                      case 24:
                          groupId_ = input.readInt64();
                          break;
                      default:
                          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                              done = true;
                          }
                          break;
                  }
              }
          } catch (InvalidProtocolBufferException e) {
              // The partly read message travels with the exception so Builder.mergeFrom can keep
              // what was parsed.
              throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
              throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
          } finally {
              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
          }
      }

      /**
       * Reflection data comes from PushClickEventProto's descriptor and table rather than the
       * Event tables, and getDescriptorForType on the Builder returns
       * PushClickEventProto.pushClickEventDescriptor.
       */
      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
          return PushClickEventProto.pushClickEventFieldAccessorTable.ensureFieldAccessorsInitialized(PushClickEvent.class, PushClickEvent.Builder.class);
      }

      public final long getEventTs() {
          return eventTs_;
      }

      public final long getCampaignId() {
          return campaignId_;
      }

      public final long getGroupId() {
          return groupId_;
      }

      /**
       * No required fields; returns true without using a memo.
       */
      @Override
      public final boolean isInitialized() {
          return true;
      }

      /**
       * Zero fields are skipped, so a message with all three at 0 writes only its unknown fields.
       */
      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
          if (eventTs_ != 0L) {
              output.writeInt64(1, eventTs_);
          }
          if (campaignId_ != 0L) {
              output.writeInt64(2, campaignId_);
          }
          if (groupId_ != 0L) {
              output.writeInt64(3, groupId_);
          }
          unknownFields.writeTo(output);
      }

      /**
       * Example: eventTs 1 and campaignId 2 with groupId 0 give 2 + 2 = 4 bytes before unknown
       * fields; the total is cached in memoizedSize.
       */
      @Override
      public final int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) return size;

          size = 0;
          if (eventTs_ != 0L) {
              size += CodedOutputStream.computeInt64Size(1, eventTs_);
          }
          if (campaignId_ != 0L) {
              size += CodedOutputStream.computeInt64Size(2, campaignId_);
          }
          if (groupId_ != 0L) {
              size += CodedOutputStream.computeInt64Size(3, groupId_);
          }
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
      }

      /**
       * Objects.equals boxes each long and compares by value, so the result matches comparing with
       * ==; unknown fields must also match.
       */
      @Override
      public final boolean equals(final Object obj) {
          if (obj == this) {
              return true;
          }
          if (!(obj instanceof PushClickEvent)) {
              return super.equals(obj);
          }
          PushClickEvent other = (PushClickEvent) obj;
          return java.util.Objects.equals(eventTs_, other.eventTs_) && java.util.Objects.equals(campaignId_, other.campaignId_) && java.util.Objects.equals(groupId_, other.groupId_) && unknownFields.equals(other.unknownFields);
      }

      /**
       * Objects.hash over the three boxed longs and the unknown fields, with no descriptor seed.
       * Example: all three fields 0 and unknown-field hash u give ((1*31 + 0)*31 + 0)*31 + 0 =
       * 29791, then 29791*31 + u = 923521 + u; a result of 0 is recomputed on each call.
       */
      @Override
      public final int hashCode() {
          if (memoizedHashCode != 0) {
              return memoizedHashCode;
          }
          int hash = java.util.Objects.hash(eventTs_, campaignId_, groupId_, unknownFields);
          memoizedHashCode = hash;
          return hash;
      }

      /**
       * Parses a whole byte array through parser; AbstractParser checks isInitialized afterwards,
       * which always passes here.
       */
      public static PushClickEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return parser.parseFrom(data);
      }

      /**
       * Returns an empty Builder, since toBuilder on defaultInstance skips the merge.
       */
      public static Builder newBuilder() {
          return defaultInstance.toBuilder();
      }

      /**
       * An empty builder merged with prototype; only prototype's non-zero fields are copied, which
       * leaves the same values since the builder starts at zero.
       */
      public static Builder newBuilder(PushClickEvent prototype) {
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

      /**
       * Holds three plain longs, so no ownership bits or field builders are needed.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
          private long eventTs_ = 0L;
          private long campaignId_ = 0L;
          private long groupId_ = 0L;

          @Override
          protected FieldAccessorTable internalGetFieldAccessorTable() {
              return PushClickEventProto.pushClickEventFieldAccessorTable.ensureFieldAccessorsInitialized(PushClickEvent.class, PushClickEvent.Builder.class);
          }

          private Builder() {
          }

          private Builder(GeneratedMessageV3.BuilderParent parent) {
              super(parent);
          }

          /**
           * Resets all three fields to 0 after the base class clears unknown fields.
           */
          @Override
          public Builder clear() {
              super.clear();
              eventTs_ = 0L;
              campaignId_ = 0L;
              groupId_ = 0L;
              return this;
          }

          @Override
          public final Descriptors.Descriptor getDescriptorForType() {
              return PushClickEventProto.pushClickEventDescriptor;
          }

          @Override
          public PushClickEvent getDefaultInstanceForType() {
              return PushClickEvent.getDefaultInstance();
          }

          @Override
          public PushClickEvent build() {
              PushClickEvent result = buildPartial();
              if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
              }
              return result;
          }

          /**
           * Straight copy of the three fields; the builder stays usable and independent of the
           * result.
           */
          @Override
          public PushClickEvent buildPartial() {
              PushClickEvent result = new PushClickEvent(this);
              result.eventTs_ = eventTs_;
              result.campaignId_ = campaignId_;
              result.groupId_ = groupId_;
              onBuilt();
              return result;
          }

          @Override
          public Builder mergeFrom(Message other) {
              if (other instanceof PushClickEvent) {
                  return mergeFrom((PushClickEvent) other);
              }
              super.mergeFrom(other);
              return this;
          }

          /**
           * Non-zero fields are assigned directly rather than through the setters, so onChanged
           * runs once at the end instead of per field; unknown fields come from
           * other.getUnknownFields.
           */
          public Builder mergeFrom(PushClickEvent other) {
              if (other == PushClickEvent.getDefaultInstance()) return this;
              if (other.eventTs_ != 0L) {
                  eventTs_ = other.eventTs_;
              }
              if (other.campaignId_ != 0L) {
                  campaignId_ = other.campaignId_;
              }
              if (other.groupId_ != 0L) {
                  groupId_ = other.groupId_;
              }
              mergeUnknownFields(other.getUnknownFields());
              onChanged();
              return this;
          }

          @Override
          public final boolean isInitialized() {
              return true;
          }

          /**
           * On a parse failure the fields read before the error are still merged before the
           * exception propagates.
           */
          @Override
          public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
              PushClickEvent parsedMessage = null;
              try {
                  parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (PushClickEvent) e.getUnfinishedMessage();
                  throw e.unwrapIOException();
              } finally {
                  if (parsedMessage != null) {
                      mergeFrom(parsedMessage);
                  }
              }
              return this;
          }

          public final long getEventTs() {
              return eventTs_;
          }

          public final long getCampaignId() {
              return campaignId_;
          }

          public final long getGroupId() {
              return groupId_;
          }

          /**
           * Accepts any value, 0 included, which writeTo then leaves out.
           */
          public Builder setEventTs(long value) {
              eventTs_ = value;
              onChanged();
              return this;
          }

          public Builder setCampaignId(long value) {
              campaignId_ = value;
              onChanged();
              return this;
          }

          public Builder setGroupId(long value) {
              groupId_ = value;
              onChanged();
              return this;
          }

      }

      /**
       * The empty message; toBuilder and mergeFrom compare against it by identity.
       */
      private static final PushClickEvent defaultInstance = new PushClickEvent();

      public static PushClickEvent getDefaultInstance() {
          return defaultInstance;
      }

      @Override
      public PushClickEvent getDefaultInstanceForType() {
          return defaultInstance;
      }

      private static final Parser<PushClickEvent> parser = new AbstractParser<PushClickEvent>() {
          @Override
          public PushClickEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
              return new PushClickEvent(input, extensionRegistry);
          }
      };

      /**
       * Events' parsing constructor uses this for every field-7 record.
       */
      public static Parser<PushClickEvent> parser() {
          return parser;
      }

      @Override
      public final Parser<PushClickEvent> getParserForType() {
          return parser;
      }
  }

  /**
   * Returns the file descriptor assigned in the static block below.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // Builds the file descriptor from descriptorData and the Player, Trigger and Empty descriptors
    // it depends on; every per-type descriptor and accessor table below is taken from it, so it is
    // assigned first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PlayerProto.getDescriptor(),
          TriggerProto.getDescriptor(),
          EmptyProto.getDescriptor(),
        });
    // Message types are looked up by position, 0 through 5 in the order Events, TriggerEvent,
    // DelayEvent, DiscardEvent, DisplayEvent, AttributionEvent; each index must match the
    // message's place in the file descriptor.
    eventsDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are field names in camel case, one per field in descriptor order;
    // ensureFieldAccessorsInitialized later resolves each to methods such as getTriggerEventsList
    // on Events and its Builder.
    eventsFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        eventsDescriptor,
        new String[] { "Player", "TriggerEvents", "DelayEvents", "DiscardEvents", "DisplayEvents", "AttributionEvents", "PushClickEvents", });
    triggerEventDescriptor =
      getDescriptor().getMessageTypes().get(1);
    triggerEventFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        triggerEventDescriptor,
        new String[] { "EventTs", "CampaignId", "Trigger", "GroupId", });
    delayEventDescriptor =
      getDescriptor().getMessageTypes().get(2);
    delayEventFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        delayEventDescriptor,
        new String[] { "EventTs", "CampaignId", "Trigger", "GroupId", });
    discardEventDescriptor =
      getDescriptor().getMessageTypes().get(3);
    discardEventFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        discardEventDescriptor,
        new String[] { "EventTs", "CampaignId", "Trigger", "GroupId", });
    displayEventDescriptor =
      getDescriptor().getMessageTypes().get(4);
    displayEventFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        displayEventDescriptor,
        new String[] { "EventTs", "CampaignId", "Trigger", "GroupId", });
    // AttributionEvent lists six names, one for each of its six fields, with ButtonId and Link
    // between Trigger and GroupId.
    attributionEventDescriptor =
      getDescriptor().getMessageTypes().get(5);
    attributionEventFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        attributionEventDescriptor,
        new String[] { "EventTs", "CampaignId", "Trigger", "ButtonId", "Link", "GroupId", });
    // Calling each dependency's getDescriptor runs that class's static initializer if it has not
    // run yet.
    PlayerProto.getDescriptor();
    TriggerProto.getDescriptor();
    EmptyProto.getDescriptor();
  }
}
