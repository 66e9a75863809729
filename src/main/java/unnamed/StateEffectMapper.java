/*
 * Maps an event to a stream of effects. Only a RecordingState2 whose filter info is active gets a
 * live stream, and every other event yields DEFAULT_RESULT. For an active filter, it indexes
 * presets by identifier and follows matching item updates combined with the paired updates. It
 * then merges reset-state values with a one-time lens resolution.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateEffectMapper<T, R> implements ResponseMapper3 {
    public final PipelineSupplier supplier;
    public final Observable2 itemUpdates;
    public final Observable2 extraUpdates;
    public final Observable2 pairedUpdates;

    @Override
    public final Object apply(Object obj) {
        Map map;
        AuthEvent u = (AuthEvent) obj;
        if (u instanceof RecordingState2 && PhotoPickerMapper.isActive(((RecordingState2) u).filterInfo)) {
            FilterInfo info = ((RecordingState2) u).filterInfo;
            // Presets are keyed by identifier in iteration order; a repeated identifier keeps the
            // later preset at the first one's position.
            if (info.hasPresets) {
                IndexedTransformingSequence me = new IndexedTransformingSequence(new IterableAdapter(info.presetUris), PresetFactory.INSTANCE);
                map = new LinkedHashMap();
                Iterator nodeIterator = new NodeIterator(me);
                while (nodeIterator.hasNext()) {
                    Object next = nodeIterator.next();
                    map.put(((Preset) next).identifier, next);
                }
            } else {
                map = CollectionUtils.emptyMap();
            }
            // Only item updates that match the lens id are kept, and switchMap drops an earlier
            // update's inner stream when a new update arrives.
            Observable2 filtered = itemUpdates.filter(new MatchingPredicate(info.lensId)).switchMap(ValueMapper.INSTANCE).switchMap(new ImagePickerMapper(this, info, map));
            ObservableCombiner combiner = ObservableCombiner.INSTANCE;
            Observable2 combined = ObservableCombiner.combineLatest(filtered, pairedUpdates);
            RenderEngine engine = RenderEngine.DALMENIX;
            // shared so that both derived streams below observe the same upstream
            Observable2 shared = combined.map(new ImagePickerMapper2(map)).share();
            // Only the first mapped result drives the lens resolution, and the resulting
            // completable is merged into the output.
            CompletionSource completion = shared.map(ResultMapper.INSTANCE).firstElement().flatMapCompletable(new ResolveLensFunction(this));
            return shared.map(ResetStateMapper.INSTANCE).mergeWith(completion);
        }
        return PhotoPickerMapper.DEFAULT_RESULT;
    }

    public StateEffectMapper(PipelineSupplier supplier, Observable2 itemUpdates, Observable2 extraUpdates, Observable2 pairedUpdates) {
        this.supplier = supplier;
        this.itemUpdates = itemUpdates;
        this.extraUpdates = extraUpdates;
        this.pairedUpdates = pairedUpdates;
    }
}
