/*
 * Builds one protobuf file descriptor when the class is first loaded, using the player descriptor
 * as its dependency. It then picks message types out of that descriptor by position and pairs each
 * with a FieldAccessorTable that names its fields for reflective access. Member carries a nested
 * key/value entry type, and MemberAttribute carries three nested types found at indices 0, 1 and
 * 2. The descriptor fields are package-private, so they can be read by other classes in this
 * package.
 */
package com.peldador.iris.admin.member;

public final class MemberOuterClass {
  private MemberOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the Lite overload, so both overloads register the same extensions, which here is
   * none.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast is what selects the Lite overload; without it the call would resolve back to this
    // method and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Like the other final descriptor and table fields below, this is assigned exactly once in the
   * static block, in an order where each parent descriptor exists before its nested types are
   * looked up.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_admin_member_Member_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_admin_member_Member_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_admin_member_Member_AttributesEntry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_admin_member_Member_AttributesEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_admin_member_MemberAttribute_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_admin_member_MemberAttribute_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_admin_member_MemberAttribute_Timestamp_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_admin_member_MemberAttribute_Timestamp_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_admin_member_MemberAttribute_StringCollection_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_admin_member_MemberAttribute_StringCollection_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_admin_member_MemberAttribute_Date_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_admin_member_MemberAttribute_Date_fieldAccessorTable;

  /**
   * The static block runs during class initialization, so any caller outside this class sees the
   * descriptor already built.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      ""
    };
    // The dependency array must hold the player file descriptor, which supplies types this file
    // refers to.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.peldador.iris.player.PlayerProto.getDescriptor(), 
        });
    // Message types are looked up by index, so index 0 here and index 1 below must follow the
    // order the messages are declared in the descriptor.
    internal_static_admin_member_Member_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are matched by position against the message's fields, and each is used to find its
    // accessor methods, so renaming or reordering a field means changing this array too.
    internal_static_admin_member_Member_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_admin_member_Member_descriptor,
          new java.lang.String[] { "Player", "Attributes", });
    // Nested type 0 of Member is the entry type for its Attributes map, which has one Key field
    // and one Value field.
    internal_static_admin_member_Member_AttributesEntry_descriptor =
      internal_static_admin_member_Member_descriptor.getNestedTypes().get(0);
    internal_static_admin_member_Member_AttributesEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_admin_member_Member_AttributesEntry_descriptor,
          new java.lang.String[] { "Key", "Value", });
    internal_static_admin_member_MemberAttribute_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The table matches the eight names by position against the message's fields and then its
    // oneofs, so "Attribute" comes after the seven value fields.
    internal_static_admin_member_MemberAttribute_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_admin_member_MemberAttribute_descriptor,
          new java.lang.String[] { "String", "Int64", "Double", "Boolean", "Timestamp", "Date", "StringCollection", "Attribute", });
    internal_static_admin_member_MemberAttribute_Timestamp_descriptor =
      internal_static_admin_member_MemberAttribute_descriptor.getNestedTypes()
        .get(0);
    internal_static_admin_member_MemberAttribute_Timestamp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_admin_member_MemberAttribute_Timestamp_descriptor,
          new java.lang.String[] { "Nanos", "Millis", });
    internal_static_admin_member_MemberAttribute_StringCollection_descriptor =
      internal_static_admin_member_MemberAttribute_descriptor.getNestedTypes()
        .get(1);
    internal_static_admin_member_MemberAttribute_StringCollection_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_admin_member_MemberAttribute_StringCollection_descriptor,
          new java.lang.String[] { "Items", });
    internal_static_admin_member_MemberAttribute_Date_descriptor =
      internal_static_admin_member_MemberAttribute_descriptor.getNestedTypes()
        .get(2);
    internal_static_admin_member_MemberAttribute_Date_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_admin_member_MemberAttribute_Date_descriptor,
          new java.lang.String[] { "Day", "Month", "Year", });
    // Touches the dependency again after everything is assigned, so the player descriptor class is
    // initialized along with this one.
    com.peldador.iris.player.PlayerProto.getDescriptor();
  }

}
