/*
 * Builds, on each invoke, the BridgedObservable for a pipeline from the owner's event bus and the
 * upstream stream. It derives an image-taken stream and a hint stream, then maps upstream through
 * StateMapper, keeps items passing StateFilter and switches each one through PipelineSwitcher.
 * Finally, BridgedObservable.a combines that result with the hints mapped by HintResultMapper.
 */
package unnamed;

public final class PipelineSupplier extends CompiledLambda implements ZeroArgFunction {
   public final PipelineModule owner;
   public final BridgedObservable upstream;


   @Override
   public final Object invoke() {
      BridgedObservable transformObservables = PipelineModule.eventBus(owner).b(TransformEvent.class);
      BridgedObservable allOnImageTakenObservables = this.upstream.h(ImageTakenMapper.INSTANCE);
      TraceTag tag = TraceTag.DALMENIX;
      // This single instance is used twice: it feeds the hint stream below and is also passed to
      // PipelineSwitcher.
      BridgedObservable onImageTakenObservables = allOnImageTakenObservables.k().a();
      // Hints are the bus hints merged with hints triggered by taken images, then reduced starting
      // from ReadOnlyCollections.b() with HintReducer.
      BridgedObservable transformHints = PreconditionShortcuts.a(PipelineModule.eventBus(owner).b(TransformHint.class), (ObservableItemSource) onImageTakenObservables.e(HintTriggerMapper.INSTANCE)).f().a(ReadOnlyCollections.b(), HintReducer.INSTANCE);
      TraceTag hintTag = TraceTag.DALMENIX;
      // Also used twice: it is given to PipelineSwitcher and merged into the final result.
      BridgedObservable hintsTransformObservables = transformHints.k().a();

      // The variable is reused here and now holds the switched state stream rather than the
      // image-taken values.
      allOnImageTakenObservables = this.upstream.h(StateMapper.INSTANCE).a(StateFilter.INSTANCE).h(new PipelineSwitcher(this, onImageTakenObservables, transformObservables, hintsTransformObservables)).f();
      TraceTag mergeTag = TraceTag.DALMENIX;
      BridgedObservable ob = BridgedObservable.a(allOnImageTakenObservables, hintsTransformObservables.h(HintResultMapper.INSTANCE)).l();

      return ob;
   }

   public PipelineSupplier(PipelineModule owner, BridgedObservable upstream) {
      super(0);
      this.owner = owner;
      this.upstream = upstream;
   }
}
