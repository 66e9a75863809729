/*
 * Builds the stream on each invoke from the owner's event bus and the upstream. It uses
 * TransformEvent events, image-taken values mapped from upstream, and TransformHint events merged
 * with hints from HintTriggerMapper, then run with ab7.b() and HintReducer. Upstream state passes
 * through StateMapper and StateFilter and is switched by PipelineSwitcher over those streams. The
 * result is joined through zk6.a with the hints mapped by HintResultMapper.
 */
package unnamed;

public final class PipelineSupplier extends hd7 implements yb7 {
   public final PipelineModule owner;
   public final zk6 upstream;


   @Override
   public final Object invoke() {
      zk6 transformObservables = PipelineModule.eventBus(owner).b(TransformEvent.class);
      zk6 allOnImageTakenObservables = this.upstream.h(ImageTakenMapper.INSTANCE);
      TraceTag tag = TraceTag.DALMENIX;
      // onImageTakenObservables feeds both the hint merge and PipelineSwitcher, so the k().a()
      // form built here is the one both use.
      zk6 onImageTakenObservables = allOnImageTakenObservables.k().a();
      zk6 transformHints = ir4.a(PipelineModule.eventBus(owner).b(TransformHint.class), (cl6) onImageTakenObservables.e(HintTriggerMapper.INSTANCE)).f().a(ab7.b(), HintReducer.INSTANCE);
      TraceTag hintTag = TraceTag.DALMENIX;
      zk6 hintsTransformObservables = transformHints.k().a();

      // allOnImageTakenObservables is reassigned to the switched state stream; the unshared
      // image-taken stream is not used after this point.
      allOnImageTakenObservables = this.upstream.h(StateMapper.INSTANCE).a(StateFilter.INSTANCE).h(new PipelineSwitcher(this, onImageTakenObservables, transformObservables, hintsTransformObservables)).f();
      TraceTag mergeTag = TraceTag.DALMENIX;
      zk6 ob = zk6.a(allOnImageTakenObservables, hintsTransformObservables.h(HintResultMapper.INSTANCE)).l();

      return ob;
   }

   public PipelineSupplier(PipelineModule owner, zk6 upstream) {
      super(0);
      this.owner = owner;
      this.upstream = upstream;
   }
}
