/*
 * Runs a dependency graph of steps. addDependencies records predecessor edges under the graph's
 * lock and rejects any edge for which graph.hasPath(step, other) already holds. kickOff subscribes
 * every start vertex's Completable on that step's own scheduler, or on the machine's default
 * scheduler. Completion and errors of each step go to per-step handler objects that share the
 * observer and the composite. transition lets a step leave PENDING at most once, while holding the
 * same graph lock.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DagMachine {

	public static final void kickOff(DagMachine machine, TypedObserver observer, CompositeDisposable2 composite) {
		// An empty graph completes the observer at once and subscribes nothing.
		if (Preconditions2.isEmpty(machine.graph)) {
			observer.onComplete();
		} else {
			Iterable<DagStep> vertices = Preconditions2.startVertices(machine.graph);
			new StringBuilder("kickOff vertices = ").append(vertices);
			machine.getTag();
			for (DagStep step : vertices) {
				Completable completable = step.action;
				TextUtils2.newBuilder("DagMachineImpl#").append(step.name).toString();
				Scheduler scheduler = step.scheduler;
				// A step without its own scheduler falls back to the one given to the constructor.
				if (scheduler == null) {
					scheduler = machine.scheduler;
				}
				Completable scheduled = completable.subscribeOn(scheduler);
				StepCompleteAction onComplete = new StepCompleteAction(step, machine, observer, composite);
				StepErrorConsumer onError = new StepErrorConsumer(step, machine, observer, composite);
				Disposable disposable = scheduled.subscribe(onComplete, onError);
				// Registering each subscription in the composite lets disposing the composite
				// cancel every step started here.
				LensesUtils.registerDisposable(disposable, composite);
			}
		}
	}

	/**
	 * compareAndSet makes block run at most once per step, and only when the step is still
	 * PENDING; a second transition, or one on a step already moved, runs nothing.
	 */
	public final void transition(DagStep step, StepState to, ResultSupplier<UnitValue> block) {
		synchronized (this.graph) {
			if (step.state.compareAndSet(StepState.PENDING, to)) {
				block.invoke();
				return;
			} else {
				String obj = "" + step.name + " wrong state with " + step.state.get();
				getTag();
				return;
			}
		}
	}

	public final String getTag() {
		// The tag is built from the last element of the clock's parts.
		return TextUtils2.newBuilder("DagMachineImpl#").append(CollectionUtils.last(clock.parts)).toString();
	}

	/**
	 * Every step and dependency gets a predecessor set, possibly empty, so each appears in the
	 * graph even without edges; this is returned for chaining.
	 */
	public final DagMachine addDependencies(DagStep step, DagStep... dependOn) {
		synchronized (graph) {
			graph.getOrCreateSet(graph.predecessorMap, step);
			for (DagStep ohterStep : dependOn) {
				boolean added;
				if (graph.hasPath(step, ohterStep)) {
					added = false;
				} else {
					graph.getOrCreateSet(graph.predecessorMap, ohterStep);
					graph.getOrCreateSet(graph.predecessorMap, step).add(ohterStep);
					added = true;
				}
				if (!added) {
					// Throws on the first rejected dependency, so dependencies listed before it
					// stay added.
					throw new IllegalArgumentException("failed to add step from " + ohterStep + " to " + step);
				}
			}
		}
		return this;
	}

	public DagMachine(QualifiedName clock, Scheduler scheduler) {
		this.clock = clock;
		this.scheduler = scheduler;
		this.graph = new DependencyGraph<>();
	}

	public final DependencyGraph<DagStep> graph;

	public final QualifiedName clock;

	public final Scheduler scheduler;
}
