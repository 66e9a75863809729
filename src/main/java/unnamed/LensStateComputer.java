/*
 * Turns lens events into successive LensState values. The static computeNextState builds the next
 * state from the current one and one LensStateEvent, choosing a front or back schedule from the
 * camera facing, carrying a pending lens selection and splitting the scheduled lenses into enabled
 * and disabled groups. Instances hold the input observables, a relay whose consumer takes incoming
 * actions, and a state stream held in a value built by Preconditions2.lazy from a
 * StoryStateSupplier over this instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LensStateComputer implements ItemFetcher {
    public final ResultProvider2 lensRepository;
    public final Observable2<ListMapper2> cameraProvider;
    public final Observable2<SessionState> lensesProvider;
    public final LazyLensSource<AbstractCallbackBase> stateRelay;
    public final ValueConsumer2<AbstractCallbackBase> stateObservable;
    public final Observable2<List<CustomActionData>> actionsProvider;
    public final ValueProvider cachedSession;

    public LensStateComputer(ResultProvider2 lensRepositoryObservable, Observable2<SessionState> latestLensSession,
            Observable2<ListMapper2> cameraEventObservable, Observable2<List<CustomActionData>> extraActionsProvider, MediaComponent mediaComponent) {
        this.lensRepository = lensRepositoryObservable;
        this.lensesProvider = latestLensSession;
        this.cameraProvider = cameraEventObservable;
        this.actionsProvider = extraActionsProvider;
        RelayFactory factory = RelayFactory.INSTANCE;
        // The relay is built from the media component's provided value; its consumer is what
        // getActionConsumer exposes.
        this.stateRelay = RelayFactory.create(mediaComponent.provide());
        this.stateObservable = this.stateRelay.getConsumer();
        // getStates reads its stream from this value, so the StoryStateSupplier receives this
        // fully assigned instance.
        this.cachedSession = Preconditions2.lazy(new StoryStateSupplier(this));
    }

    /**
     * Filters event.lenses by the facing-specific predicate into a new schedule, compares schedule
     * classes to detect a camera flip, resolves the pending selection, makes sure the selected
     * lens appears in the schedule, then groups enabled and disabled lenses with
     * event.transformer. A Deactivate action turns the result into LensState.deactivated.
     */
    public static LensState computeNextState(LensState currentState, LensStateEvent event) {
        ArrayList result;
        AbstractCallbackBase latestAction = event.action;
        ItemProvider currentSchedule = currentState.schedule;
        ItemProvider newSchedule;
        // FRONT uses lensFilter and FrontSchedule; any other facing uses actionFilter and
        // BackSchedule.
        if (event.cameraFlipEvent.facing == CameraFacing2.FRONT) {
            Iterable lenses = event.lenses;
            ResultFunction predicate = event.lensFilter;
            ArrayList filtered = new ArrayList();
            Iterator iterator = lenses.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                // The predicate result is unboxed, so a null return throws NullPointerException.
                if ((Boolean)predicate.invoke(element)) {
                    filtered.add(element);
                }
            }
            result = filtered;
            newSchedule = new FrontSchedule(result);
        } else {
            Iterable lenses = event.lenses;
            ResultFunction predicate = event.actionFilter;
            ArrayList filtered = new ArrayList();
            Iterator iterator = lenses.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                if (((Boolean) predicate.invoke(element))) {
                    filtered.add(element);
                }
            }
            result = filtered;
            newSchedule = new BackSchedule(result);
        }
        ResultFunction groupLenses = event.transformer;
        List noteworthyActions = event.customActions;
        Class oldKla = currentSchedule.getClass();
        Class newKla = newSchedule.getClass();
        // Only the schedule classes are compared: going from front to back flips, while two back
        // schedules with different lenses do not.
        boolean isScheduleFlipped = !Preconditions.areEqual(oldKla, newKla);
        boolean isSelectLens = latestAction instanceof SelectLens;
        SelectLens selectAction = null;
        if (isSelectLens) {
            selectAction = (SelectLens)latestAction;
        }
        // Null when the latest action is not a SelectLens.
        NonEmptyString selectedLensId = selectAction != null ? selectAction.lensId : null;
        // A flipped schedule always takes the newly selected lens; otherwise a pending selection is kept.
        NonEmptyString nextPendingSelection;
        if (isScheduleFlipped || (nextPendingSelection = currentState.pendingSelection) == null) {
            nextPendingSelection = selectedLensId;
        }
        Iterable schedule;
        // The selection is first sought in the new schedule; if absent there but present among all
        // event lenses, it is inserted into the schedule so a lens filtered out by facing can
        // still be shown.
        LensInfo2 selectedLens = LensUtils.findByKey(newSchedule.createSections(), nextPendingSelection);
        if (selectedLens == null && (selectedLens = LensUtils.findByKey(event.lenses, nextPendingSelection)) != null) {
            schedule = insertScheduled(newSchedule.createSections(), selectedLens);
        } else {
            schedule = newSchedule.createSections();
        }
        // The unfiltered lens list is what the new state keeps as its current lenses.
        List<LensInfo2> currentLenses = event.lenses;
        result = new ArrayList();
        Iterator sectionIterator = schedule.iterator();
        Object element;
        LensInfo2 lens;
        while(sectionIterator.hasNext()) {
            element = sectionIterator.next();
            lens = (LensInfo2)element;
            // Lenses are kept in schedule order, so the transformer sees enabled lenses in the
            // order the schedule produced them.
            if (lens.enabled) {
                result.add(element);
            }
        }
        List enabledLenses = (List)groupLenses.invoke(result);
        // Only the enabled group is wrapped in ReadOnlyList; the disabled group is passed on as
        // the transformer returned it.
        ReadOnlyList enabledList = new ReadOnlyList<>(enabledLenses);

        result = new ArrayList();
        sectionIterator = schedule.iterator();
        while(sectionIterator.hasNext()) {
            element = sectionIterator.next();
            lens = (LensInfo2)element;
            if (! lens.enabled) {
                result.add(element);
            }
        }
        List disabledLenses = (List)groupLenses.invoke(result);
        Iterable previousLenses = currentState.allLenses;

        // The result of CollectionUtils.subtract over the previous state's allLenses and the
        // current lenses fills the fifth LensState argument.
        Set allLenses = CollectionUtils.subtract(previousLenses, currentLenses);
        LensState newState = new LensState(currentLenses, enabledList, disabledLenses, noteworthyActions, allLenses, newSchedule, latestAction, isScheduleFlipped, nextPendingSelection);
        if (latestAction instanceof Deactivate) {
            newState = LensState.deactivated(newState);
        }

        TextUtils2.appendThree(TextUtils2.appendThree(TextUtils2.appendThree(TextUtils2.newBuilderConcat("computeNextState -> ", "latestAction: ").append(latestAction.getClass().getSimpleName())
                .append("; isScheduleFlipped: ").append(isScheduleFlipped).append("; allLenses: ["),
                CollectionUtils.joinToString(newState.allLenses, null, null, null, 0, null, AssetIdExtractor.INSTANCE, 31), "]; ", "removedLenses: ["),
                CollectionUtils.joinToString(newState.removedLenses, null, null, null, 0, null, LensIdExtractor.INSTANCE, 31), "]; ", "currentScheduleClass: ")
                .append(oldKla.getSimpleName()).append("; arrivedScheduleClass: ").append(newKla.getSimpleName())
                .append("; customActions: ["), CollectionUtils.joinToString(newState.customActions, null, null, null, 0, null, SourceExtractor.INSTANCE, 31), "]; ", "state: ")
                .append(LensUtils.describeLensState(newState));
        return newState;
    }

    /**
     * Inserts scheduledItem at the index of the first lens whose id value matches it, shifting
     * that lens right, or at the front when none matches. Example: [A, B, C] with an item sharing
     * B's id gives [A, item, B, C]; with no match it gives [item, A, B, C]. The input list is
     * copied, not modified.
     */
    private static List<LensInfo2> insertScheduled(List<LensInfo2> oldList, LensInfo2 scheduledItem) {
        Iterator it = oldList.iterator();

        Object candidate;
        while(true) {
            if (it.hasNext()) {
                candidate = it.next();
                if (!Preconditions.areEqual(((LensInfo2)candidate).id.getValue(), scheduledItem.id.getValue())) {
                    continue;
                }
            } else {
                candidate = null;
            }

            LensInfo2 lensToMove = (LensInfo2) candidate;
            int index = 0;
            if (lensToMove != null) {
                index = oldList.indexOf(lensToMove);
            }
            ArrayList newList = new ArrayList(oldList);
            newList.add(index, scheduledItem);
            return (List)newList;
        }
    }

    @Override
    public final Observable2<ValueSupplier> getStates() {
        return (Observable2) this.cachedSession.getValue();
    }

    @Override
    public final ValueConsumer2<AbstractCallbackBase> getActionConsumer() {
        return this.stateObservable;
    }
}
