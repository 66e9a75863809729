/*
 * Base for kind types that builds a static set of the kind singletons when the class is
 * initialized. A String argument is parsed into a list, and every constructor path ends in the
 * single-list constructor, which reads the list's first element.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class TypeKinds {
    public static final LinkedHashSet allValues;
    public TypeKinds(String str) {
        // The parsed list goes through the (List, int) overload, which forwards to the (List)
        // constructor.
        this(CarouselUseCaseRegistry.parse(str), 0);
    }

    public TypeKinds(String str, int i) {
        this(str);
    }

    public TypeKinds(List<String> list) {
        String str = CollectionHelper.first(list);
    }

    public TypeKinds(List<String> list, int i) {
        this(list);
    }

    static {
        // As a LinkedHashSet, allValues iterates in insertion order. It holds the 22 singleton
        // instances listed here, and it is built once before any subclass instance is created.
        allValues = SetFactory.linkedSetOf(new Object[]{PrimaryKind.INSTANCE, PreviewModeState.INSTANCE, SecondaryKind.INSTANCE, OverlayKind.INSTANCE, NestedKind.INSTANCE, LegacyKind.INSTANCE, VideoChatMode.INSTANCE, TrayKind.INSTANCE, ViewerKind.INSTANCE, CaptureKind.INSTANCE, ReplyKind.INSTANCE, UtilityKind.INSTANCE, NewportMode.INSTANCE, CreativeCategory.INSTANCE, ExtendedKind.INSTANCE, SharedKind.INSTANCE, WidgetKind.INSTANCE, CheeriosType.INSTANCE, FeedKind.INSTANCE, GalleryKind.INSTANCE, EditKind.INSTANCE, HomeKind.INSTANCE});
        StringArrays.asSet(new Object[]{PrimaryKind.INSTANCE, VideoChatMode.INSTANCE, TrayKind.INSTANCE, CaptureKind.INSTANCE, UtilityKind.INSTANCE, NewportMode.INSTANCE, CreativeCategory.INSTANCE, PreviewModeState.INSTANCE, SecondaryKind.INSTANCE, OverlayKind.INSTANCE, NestedKind.INSTANCE, CheeriosType.INSTANCE, FeedKind.INSTANCE, GalleryKind.INSTANCE, EditKind.INSTANCE, HomeKind.INSTANCE});
    }

}
