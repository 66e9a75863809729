/*
 * Builds the observable lenses view for its owning LensStateComputer. Filtered lenses, the current
 * selection paired with actions, and the lens options are combined and merged with the shared
 * state. The result then goes through mapWithCallback, seeded with an empty view state, and is
 * mapped into the view that invoke returns.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensesViewSupplier extends CompiledLambda implements ZeroArgFunction {
   public LensesViewSupplier(LensStateComputer owner) {
      super(0);
      this.owner = owner;
   }

   public final LensStateComputer owner;

   @Override
   public final Object invoke() {
      // Lens events from lensesProvider are mapped with LensesEventMapper, typed by
      // LensesEvent.class and passed through ValueExtractor8 before the snap type filter is
      // applied.
      BridgedObservable lenses = this.owner.lensesProvider.f().a(LensesEventMapper.INSTANCE).a(LensesEvent.class).e(ValueExtractor8.INSTANCE);
      SnapTypeFilter typeFilter = SnapTypeFilters.Companion;
      BridgedObservable filteredLenses = LensUtils.mapWithCallback(lenses, SnapTypeFilter.observe(), FilteredLensesCombiner.INSTANCE);
      BridgedObservable state = this.owner.stateRelay.invoke();
      BridgedObservable stateSignal = state.a(StateSignalMapper.INSTANCE);
      // sharedState feeds the filtered state, the state lens mapping and StateMergeFunction, while
      // stateSignal comes from the untransformed state.
      BridgedObservable sharedState = state.a(StreamTransformers.create());
      BridgedObservable filteredState = sharedState.a(SnapTypePredicate.INSTANCE);
      // The selection starts from the owner's stream under AllCriteria, takes in the state signal,
      // and hands the filtered state to SelectionSwitcher.
      BridgedObservable selection = this.owner.owner.a(AllCriteria.INSTANCE).k().j(stateSignal).g(new SelectionSwitcher(filteredState)).e(filteredState).g(hb7.a_3);
      CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
      BridgedObservable actions = this.owner.actionsProvider.g(hb7.a_3).f();
      CacheLogEvent actionsLogEvent = CacheLogEvent.DALMENIX;
      BridgedObservable selectionWithActions = BridgedObservable.a(selection, actions, SelectionActionsCombiner.INSTANCE);
      PairObservables observables = PairObservables.a;
      BridgedObservable combined = PairObservables.a(filteredLenses, selectionWithActions, this.owner.lensOptions).f(sharedState.h(StateLensMapper.INSTANCE)).h(new StateMergeFunction(sharedState)).a(CombinedResultMapper.INSTANCE);
      CacheLogEvent combinedLogEvent = CacheLogEvent.DALMENIX;
      hb7 empty;
      // The seed view state is empty: hb7.a_3 in four slots, an empty set, an empty section, nulls
      // and false. LensesViewCallback receives this supplier.
      BridgedObservable lensesView = LensUtils.mapWithCallback(combined, new LensesViewState(empty = hb7.a_3, empty, empty, empty, EmptySet.a, new LensesSection(hb7.a_3), null, false, null), new LensesViewCallback(this)).h(LensesViewMapper.INSTANCE);
      CacheLogEvent resultLogEvent = CacheLogEvent.DALMENIX;
      return lensesView.a(StreamTransformers.create());
   }
}
