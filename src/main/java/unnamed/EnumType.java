/*
 * Abstract base for fixed categories, each carrying a list of one or more names. VALUES gathers
 * fourteen category singletons into one set. The static block then passes two smaller groups of
 * them to PreconditionShortcuts.b. Field initializers and static blocks run in textual order, so
 * VALUES is built before either group.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class EnumType {

    /**
     * Single provider shared by all categories.
     */
    public static final ConstantSetProvider PROVIDER = new ConstantSetProvider();

    /**
     * Built from the subclasses' INSTANCE fields while this class initializes, so those fields
     * must already be set when they are read here.
     */
    public static final Set<EnumType> VALUES = PreconditionShortcuts.c(new EnumType[]{
            LiveCameraLensSource.INSTANCE, PreviewMode.INSTANCE, PreviewMode2.INSTANCE, PreviewFilterGroups.INSTANCE, FilterGroupType.INSTANCE,
            MemoriesSection.INSTANCE, CameraSourceType.INSTANCE, LensSourceType.INSTANCE,
            SpectaclesType.SPECTACLES, DeviceSourceType.INSTANCE,
            StoryReplyType.INSTANCE, ReplySourceType.INSTANCE,
            NewportMode.INSTANCE, ModeSourceType.INSTANCE});

    public final List<String> names;

    static {
        // Eleven categories, the source and preview related ones, are passed to
        // PreconditionShortcuts.b.
        PreconditionShortcuts.b(new EnumType[]{
                LiveCameraLensSource.INSTANCE, CameraSourceType.INSTANCE, LensSourceType.INSTANCE,
                DeviceSourceType.INSTANCE, ReplySourceType.INSTANCE,
                NewportMode.INSTANCE, ModeSourceType.INSTANCE,
                PreviewMode.INSTANCE, PreviewMode2.INSTANCE, PreviewFilterGroups.INSTANCE, FilterGroupType.INSTANCE});
        // A second group of three categories, all also in the first group, is passed the same way.
        PreconditionShortcuts.b(new EnumType[]{
                LiveCameraLensSource.INSTANCE, CameraSourceType.INSTANCE, LensSourceType.INSTANCE});
    }

    public EnumType(String s) {
        // A single name becomes an immutable one-element list.
        this(Collections.singletonList(s));
    }

    public EnumType(List<String> names) {
        this.names = names;
        // The names list is kept as given and also passed to ReadOnlyCollections.b.
        ReadOnlyCollections.b(names);
    }
}
