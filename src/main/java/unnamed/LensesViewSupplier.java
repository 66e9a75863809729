package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensesViewSupplier extends hd7 implements yb7 {
   public LensesViewSupplier(LensStateComputer owner) {
      super(0);
      this.owner = owner;
   }

   public final LensStateComputer owner;

   @Override
   public final Object invoke() {
      zk6 lenses = this.owner.lensesProvider.f().a(LensesEventMapper.INSTANCE).a(LensesEvent.class).e(ValueExtractor8.INSTANCE);
      SnapTypeFilter typeFilter = SnapTypeFilters.Companion;
      zk6 filteredLenses = LensUtils.mapWithCallback(lenses, SnapTypeFilter.observe(), FilteredLensesCombiner.INSTANCE);
      zk6 state = this.owner.stateRelay.invoke();
      zk6 stateSignal = state.a(StateSignalMapper.INSTANCE);
      zk6 sharedState = state.a(StreamTransformers.create());
      zk6 filteredState = sharedState.a(SnapTypePredicate.INSTANCE);
      zk6 selection = this.owner.owner.a(AllCriteria.INSTANCE).k().j(stateSignal).g(new SelectionSwitcher(filteredState)).e(filteredState).g(hb7.a_3);
      CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
      zk6 actions = this.owner.actionsProvider.g(hb7.a_3).f();
      CacheLogEvent actionsLogEvent = CacheLogEvent.DALMENIX;
      zk6 selectionWithActions = zk6.a(selection, actions, SelectionActionsCombiner.INSTANCE);
      z87 observables = z87.a;
      zk6 combined = z87.a(filteredLenses, selectionWithActions, this.owner.lensOptions).f(sharedState.h(StateLensMapper.INSTANCE)).h(new StateMergeFunction(sharedState)).a(CombinedResultMapper.INSTANCE);
      CacheLogEvent combinedLogEvent = CacheLogEvent.DALMENIX;
      hb7 empty;
      zk6 lensesView = LensUtils.mapWithCallback(combined, new LensesViewState(empty = hb7.a_3, empty, empty, empty, jb7.a, new LensesSection(hb7.a_3), null, false, null), new LensesViewCallback(this)).h(LensesViewMapper.INSTANCE);
      CacheLogEvent resultLogEvent = CacheLogEvent.DALMENIX;
      return lensesView.a(StreamTransformers.create());
   }
}
