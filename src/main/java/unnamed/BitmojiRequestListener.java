/*
 * Bridges the lens sticker callback interface into a serialized stream of request events. Each
 * sticker callback funnels into sendRequest, which drops blank ids and emits a Sticker event. An
 * info request emits a fixed singleton event instead. The constructor registers two setup
 * listeners on the component graph and keeps their disposables in the graph's own disposable set,
 * so they are released along with it.
 */
package unnamed;

import com.dalmenix.sdk.BitmojiType;
import com.dalmenix.sdk.listener.LensBitmojiListener;

public final class BitmojiRequestListener implements LensBitmojiListener {
    public final ComponentGraph container;
    public final SerializableSubject<StickerEvent> requests;

    public BitmojiRequestListener(ComponentGraph container) {
        this.container = container;
        // Both registrations hand their disposables to the graph's disposables collection, tying
        // the listeners' lifetime to the graph.
        Disposable listener = container.addListener(new LensBitmojiListenerSetter(this));
        container.disposables.add(listener);
        ComponentGraph graph = this.container;
        Disposable initializer = graph.addListener(new Bitmoji3dLensInitializer(this));
        graph.disposables.add(initializer);
        // A serialized view of a publish subject, so callbacks arriving from different threads go
        // through one wrapper before reaching subscribers.
        this.requests = new PublishSubject3<StickerEvent>().toSerialized();
        Preconditions2.lazy(new ComponentHandleAction(this));
        Preconditions2.lazy(new TextInstanceProvider(this));
    }

    @Override // com.dalmenix.sdk.listener.LensBitmojiListener
    public final void requestBitmoji(BitmojiType stickerType, String stickerId, String additionalData, int size) {
        // This overload has no friend avatar, so an empty string is passed in its place.
        sendRequest(stickerType, stickerId, additionalData, "", size);
    }

    @Override // com.dalmenix.sdk.listener.LensBitmojiListener
    public final void requestBitmoji(BitmojiType stickerType, String stickerId, String avatarId, String friendAvatarId, int size) {
        sendRequest(stickerType, stickerId, avatarId, friendAvatarId, size);
    }

    @Override // com.dalmenix.sdk.listener.LensBitmojiListener
    public final void requestBitmoji(BitmojiType stickerType, String stickerId, int size) {
        // With no avatar ids at all, both id slots are filled with empty strings.
        sendRequest(stickerType, stickerId, "", "", size);
    }

    /**
     * Megapack requests produce no event.
     */
    @Override // com.dalmenix.sdk.listener.LensBitmojiListener
    public final void requestStickerMegapack(String packId) {
    }

    @Override // com.dalmenix.sdk.listener.LensBitmojiListener
    public final void requestBitmojiInfo() {
        this.requests.onNext(BitmojiInfoRequest.INSTANCE);
    }

    private final void sendRequest(BitmojiType stickerType, String stickerId, String avatarId, String friendAvatarId, int size) {
        // A null or blank sticker id emits nothing. For example, "  " is dropped, while "abc"
        // becomes a NonEmptyString.
        if (stickerId == null || StringChecks.isBlankText((CharSequence) stickerId)) {
            return;
        }
        ValueObserver observer = this.requests;
        BitmojiSource.Companion companion = BitmojiSource.Companion;
        // The sticker type's enum name is mapped to a source value by name lookup.
        BitmojiSource source = companion.fromName(stickerType.name());
        CacheKeyType keyFactory = Singletons.Companion;
        Singletons avatar = keyFactory.forKey(avatarId);
        CacheKeyType friendKeyFactory = Singletons.Companion;
        Singletons friendAvatar = friendKeyFactory.forKey(friendAvatarId);
        NonEmptyString sticker = new NonEmptyString(stickerId);
        observer.onNext(new Sticker(source, sticker, size, avatar, friendAvatar));
        new StringBuilder("request ").append(stickerType).append(", sticker:").append(stickerId).append(", avatarId:").append(avatarId)
                .append(", friendAvatarId: ").append(friendAvatarId).append(", scale: ").append(size);
    }

    /**
     * Static accessor that lets other classes reach the private-by-use requests subject.
     */
    public static final SerializableSubject access$getRequests$p(BitmojiRequestListener $this) {
        return $this.requests;
    }
}
