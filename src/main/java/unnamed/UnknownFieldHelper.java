/*
 * Reads and stores protobuf unknown fields on messages whose unknownFields slot holds an
 * UnknownFieldSetLite. parseField reads one tagged field and stores it under a tag rebuilt from
 * the field number and wire type, recursing into groups until their end tag. The static accessors
 * read, replace, create or freeze that set. getMutableUnknownFields swaps the shared default for a
 * fresh set before returning it, so writes never touch the default.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class UnknownFieldHelper {

	public static void makeUnknownFieldsImmutable(Object unknownFields) {
		UnknownFieldSetLite unknownFieldSet = ((GeneticHandShaker3) unknownFields).unknownFields;
		unknownFieldSet.isMutable = false;
	}

	public static void mergeLengthDelimitedField(Object unknownFields, int number, ByteString2 value) {
		UnknownFieldSetLite unknownFieldSet = (UnknownFieldSetLite) unknownFields;
		// Wire type 2 marks a length-delimited field.
		unknownFieldSet.storeField(WireFormat.makeTag(number, 2), value);
	}

	public static Object getUnknownFields(Object unknownFields) {
		return ((GeneticHandShaker3) unknownFields).unknownFields;
	}

	public static Object getMutableUnknownFields(Object obj) {
		UnknownFieldSetLite unknown = ((GeneticHandShaker3) obj).unknownFields;
		// The shared default instance must never be written to, so each message gets its own set
		// on first mutable access.
		if (unknown == UnknownFieldSetLite.DEFAULT_INSTANCE) {
			unknown = UnknownFieldSetLite.newInstance();
			((GeneticHandShaker3) obj).unknownFields = unknown;
		}
		return unknown;
	}

	public static Object newUnknownFields() {
		return UnknownFieldSetLite.newInstance();
	}

	public static void setUnknownFields(Object unknownFields, Object value) {
		UnknownFieldSetLite unknownFieldSet = (UnknownFieldSetLite) value;
		((GeneticHandShaker3) unknownFields).unknownFields = unknownFieldSet;
	}

	public final boolean parseField(Object unknownFields, ProtoReader2 reader) {
		try {
			int tag = reader.getTag();
			int number = WireFormat.getTagFieldNumber(tag);
			// The low three bits of a tag give the wire type, e.g. tag 26 is field 3 with wire
			// type 2.
			switch (tag & 7) {
				case 0:
					((UnknownFieldSetLite) unknownFields).storeField(WireFormat.makeTag(number, 0), reader.readInt64());
					return true;
				case 1:
					((UnknownFieldSetLite) unknownFields).storeField(WireFormat.makeTag(number, 1), reader.readFixed64());
					return true;
				case 2:
					mergeLengthDelimitedField(unknownFields, number, reader.readBytes());
					return true;
				case 3:
					// group: read nested fields until the matching end tag
					UnknownFieldSetLite group = UnknownFieldSetLite.newInstance();
					int endtag = WireFormat.makeTag(number, 4);
					while (true) {
						int fieldNumber = reader.getFieldNumber();
						// The loop stops when getFieldNumber returns Integer.MAX_VALUE or a nested
						// parseField returns false, which an end-group tag (case 4) causes.
						if (fieldNumber == Integer.MAX_VALUE || !parseField(group, reader)) {
							break;
						}
					}
					// The last tag read must be this group's end tag, e.g. field 5 expects
					// makeTag(5, 4) = 44.
					if (endtag != reader.getTag()) {
						throw InvalidProtocolBufferException.invalidEndTag();
					} else {
						group.isMutable = false;
						((UnknownFieldSetLite) unknownFields).storeField(WireFormat.makeTag(number, 3), group);
						return true;
					}
				case 4:
					// An end-group tag stores nothing and signals the enclosing group loop to
					// stop.
					return false;
				case 5:
					((UnknownFieldSetLite) unknownFields).storeField(WireFormat.makeTag(number, 5), reader.readFixed32());
					return true;
				default:
					// Wire types 6 and 7 are rejected.
					throw InvalidProtocolBufferException.invalidWireType();
			}
		} catch (Throwable e) {
			// Checked exceptions from the reader propagate unchanged, without being wrapped.
			throw rethrow(e);
		}
	}

	/**
	 * Type erasure turns the cast into a no-op, letting a checked exception escape without being
	 * declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}

}
