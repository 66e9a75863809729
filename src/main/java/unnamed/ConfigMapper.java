/*
 * Turns a lens item into an observed filter request. It ignores its input, reads the item's id,
 * config, visibility, image and name, and passes a request built from them to the component's
 * request resolver.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ConfigMapper<T, R> implements ThrowingFunction {
    public final LensListeningMapper mapper;

    public final Item item;

    public ConfigMapper(LensListeningMapper mapper, Item item) {
        this.mapper = mapper;
        this.item = item;
    }

    @Override
    public final Object apply(Object it) {
        RequestResolver<FilterRequest, Boolean> requestResolver = this.mapper.component.getResolver().getRequestResolver();

        Item item = this.item;
        NonEmptyString id = item.id;

        // Device auth is required whenever the item's config differs from the default config
        // value.
        boolean requiresDeviceAuth = !Objects2.areEqual(item.config, DefaultConfigValue.DEFAULT);
        Visibility visibility = this.item.visibility;

        Visibility2 filterVisibility;
        // Each item visibility maps to the matching filter visibility; any other constant throws.
        switch (visibility) {
            case PUBLIC:
                filterVisibility = Visibility2.PUBLIC;
                break;
            case PRIVATE:
                filterVisibility = Visibility2.PRIVATE;
                break;
            case DEV:
                filterVisibility = Visibility2.DEV;
                break;
            default:
                throw new UnknownTypeException();
        }

        ImageUri imageUri = this.item.getImageUri();

        String name = this.item.name;

        return requestResolver.observe(new FilterRequest(id, imageUri, requiresDeviceAuth, filterVisibility, false, true, name, null, null, 912));
    }
}
