/*
 * Runs a graph of completable tasks so that a vertex starts only after every vertex it depends on
 * has finished. addDependencies fills the edge map, and start() subscribes an observable whose
 * emitter is passed to kickOff, which schedules every ready vertex. A vertex goes from WAITING to
 * PENDING when scheduled, then to FINISHED on success or back to WAITING on error. Edge and state
 * changes happen while holding the graph's monitor, and the task subscriptions from one start()
 * all go into a single CompositeDisposable.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import unnamed.*;

public final class DagMachine {
    public final AttributedFeatureLogger sessionScope;
    public final Scheduler2 scheduler;
    /**
     * Maps each vertex to the set of vertices it depends on; a dependency also gets its own key,
     * so iterating the keys covers every vertex.
     */
    public final DagGraph graph;

    public DagMachine(AttributedFeatureLogger sessionScope, Scheduler2 scheduler) {
        this.sessionScope = sessionScope;
        this.scheduler = scheduler;
        this.graph = new DagGraph();
    }

    // Builds the log tag; the result is not used.
    public final void logThreadName() {
        Preconditions3.prefixed((String) CollectionHelper.lastItem(this.sessionScope.tags), "DagMachineImpl#");
    }

    /**
     * Each call creates a fresh composite for the tasks it schedules and returns the handle of the
     * outer subscription.
     */
    public final SubscriptionHandle start() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Observable2 observable = Observable2.create((Emitter3) emitter -> {
            onEmitterSubscribe(this, compositeDisposable, emitter);
        });
        ValueConsumer3 onError = error -> onGraphError(this, compositeDisposable, (Throwable) error);
        EmptyConsumer emptyConsumer = Schedulers.EMPTY_CONSUMER;
        // The doFinally action resets the graph and runs FinallyCleanupAction; the completion
        // callback of the second doOnEach and the subscriber's onNext only log.
        return observable.doOnEach(emptyConsumer, onError, Schedulers.EMPTY_ACTION)
                .doFinally(() -> onGraphComplete(this, compositeDisposable))
                .doOnEach(emptyConsumer, emptyConsumer, () -> onGraphSubscribe(this))
                .subscribe((ValueConsumer3) vertex -> {
                    onVertexNext(this, (Vertex) vertex);
                });
    }

    /**
     * Every vertex goes back to WAITING, PENDING ones included; a task that finishes later then
     * fails the PENDING check in onVertexComplete and is only logged.
     */
    public static final void onGraphError(DagMachine machine, CompositeDisposable compositeDisposable, Throwable error) {
        Preconditions3.checkParameterNotNull(machine, "this$0");
        Preconditions3.checkParameterNotNull(compositeDisposable, "$compositeDisposable");
        machine.logThreadName();
        Preconditions3.prefixed(error, "error = ");
        DagGraph graph = machine.graph;
        ErrorCleanupAction cleanup = new ErrorCleanupAction(compositeDisposable);
        synchronized (graph) {
            Iterator iterator = graph.edges.keySet().iterator();
            while (iterator.hasNext()) {
                ((Vertex) iterator.next()).state.set(TaskState.WAITING);
            }
            // This runs while the lock is still held, so no vertex callback can slip in between
            // the reset and the cleanup.
            cleanup.invoke();
        }
    }

    public static final void onGraphComplete(DagMachine machine, CompositeDisposable compositeDisposable) {
        Preconditions3.checkParameterNotNull(machine, "this$0");
        Preconditions3.checkParameterNotNull(compositeDisposable, "$compositeDisposable");
        machine.logThreadName();
        DagGraph graph = machine.graph;
        FinallyCleanupAction cleanup = new FinallyCleanupAction(compositeDisposable);
        synchronized (graph) {
            Iterator iterator = graph.edges.keySet().iterator();
            while (iterator.hasNext()) {
                ((Vertex) iterator.next()).state.set(TaskState.WAITING);
            }
            cleanup.invoke();
        }
    }

    public static final void onGraphSubscribe(DagMachine machine) {
        Preconditions3.checkParameterNotNull(machine, "this$0");
        machine.logThreadName();
    }

    public static final void onVertexNext(DagMachine machine, Vertex vertex) {
        Preconditions3.checkParameterNotNull(machine, "this$0");
        Preconditions3.prefixed(vertex.name, "onNext = ");
        machine.logThreadName();
    }

    public final void kickOff(Emitter emitter, CompositeDisposable compositeDisposable) {
        DagGraph graph = this.graph;
        boolean allFinished;
        synchronized (graph) {
            // Stays true for an empty graph, so a machine with no vertices completes at once.
            allFinished = true;
            Iterator iterator = graph.edges.keySet().iterator();
            while (iterator.hasNext()) {
                if (((Vertex) iterator.next()).state.get() != TaskState.FINISHED) {
                    allFinished = false;
                    break;
                }
            }
        }
        if (allFinished) {
            ((ObservableSource2) emitter).onComplete();
            return;
        }
        ArrayList readyVertices;
        // Ready vertices are chosen and marked PENDING in one locked block, so overlapping kickOff
        // calls cannot start the same vertex twice.
        synchronized (graph) {
            LinkedHashMap edges = graph.edges;
            readyVertices = new ArrayList();
            for (Object item : edges.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Vertex readyVertex = null;
                if (((Vertex) entry.getKey()).state.get() == TaskState.WAITING) {
                    boolean dependenciesFinished = true;
                    Iterator iterator = ((Iterable) entry.getValue()).iterator();
                    while (iterator.hasNext()) {
                        if (((Vertex) iterator.next()).state.get() != TaskState.FINISHED) {
                            dependenciesFinished = false;
                            break;
                        }
                    }
                    // A vertex with no dependencies is always ready because the empty loop leaves
                    // the flag true: if A depends on B, the first pass starts only B, and A
                    // becomes ready once B is FINISHED.
                    if (dependenciesFinished) {
                        readyVertex = (Vertex) entry.getKey();
                    }
                }
                if (readyVertex != null) {
                    readyVertices.add(readyVertex);
                }
            }
            for (Object item : readyVertices) {
                ((Vertex) item).state.set(TaskState.PENDING);
            }
        }
        Preconditions3.prefixed(readyVertices, "kickOff vertices = ");
        logThreadName();
        // Tasks are subscribed after the lock is released, so the lock is not held while tasks
        // start.
        for (Object item : readyVertices) {
            Vertex vertex = (Vertex) item;
            TracedCompletable completable = TracedCompletables.wrap(vertex.source, Preconditions3.prefixed(vertex.name, "DagMachineImpl#"));
            Scheduler2 vertexScheduler = vertex.owner;
            // A vertex's own scheduler takes priority; the machine's scheduler is the fallback.
            if (vertexScheduler == null) {
                vertexScheduler = this.scheduler;
            }
            CompletableSubscription subscription = completable.subscribeOn(vertexScheduler).subscribe(
                    () -> onVertexComplete(this, vertex, emitter, compositeDisposable),
                    error -> onVertexError(this, vertex, emitter, (Throwable) error));
            Preconditions3.checkParameterNotNull(compositeDisposable, "disposableContainer");
            compositeDisposable.add(subscription);
        }
    }

    /**
     * The compare-and-set from PENDING to FINISHED runs the follow-up action only for a vertex
     * that is still pending.
     */
    public static final void onVertexComplete(DagMachine machine, Vertex vertex, Emitter emitter, CompositeDisposable compositeDisposable) {
        Preconditions3.checkParameterNotNull(machine, "this$0");
        Preconditions3.checkParameterNotNull(vertex, "$vertex");
        Preconditions3.checkParameterNotNull(emitter, "$this_kickOff");
        Preconditions3.checkParameterNotNull(compositeDisposable, "$compositeDisposable");
        TaskState taskState = TaskState.FINISHED;
        VertexFinishedAction finishedAction = new VertexFinishedAction(machine, vertex, emitter, compositeDisposable);
        synchronized (machine.graph) {
            if (vertex.state.compareAndSet(TaskState.PENDING, taskState)) {
                finishedAction.invoke();
            } else {
                Objects.toString(vertex.state.get());
                machine.logThreadName();
            }
        }
    }

    /**
     * A vertex that is still pending goes back to WAITING, which makes it eligible for a later
     * kickOff, and the error action gets the emitter and the error.
     */
    public static final void onVertexError(DagMachine machine, Vertex vertex, Emitter emitter, Throwable error) {
        Preconditions3.checkParameterNotNull(machine, "this$0");
        Preconditions3.checkParameterNotNull(vertex, "$vertex");
        Preconditions3.checkParameterNotNull(emitter, "$this_kickOff");
        TaskState taskState = TaskState.WAITING;
        VertexErrorAction errorAction = new VertexErrorAction(emitter, error);
        synchronized (machine.graph) {
            if (vertex.state.compareAndSet(TaskState.PENDING, taskState)) {
                errorAction.invoke();
            } else {
                Objects.toString(vertex.state.get());
                machine.logThreadName();
            }
        }
    }

    public final DagMachine addDependencies(Vertex vertex, Vertex... dependencies) {
        synchronized (this.graph) {
            LinkedHashMap edges = this.graph.edges;
            // Registers the vertex even when it has no dependencies, so it runs as a root.
            if (edges.get(vertex) == null) {
                edges.put(vertex, new LinkedHashSet());
            }
            for (Vertex dependency : dependencies) {
                DagGraph graph = this.graph;
                boolean added;
                // An edge is refused when hasPath(vertex, dependency) holds; the exception leaves
                // in place the edges added earlier in the same call.
                if (graph.hasPath(vertex, dependency)) {
                    added = false;
                } else {
                    LinkedHashMap graphEdges = graph.edges;
                    if (graphEdges.get(dependency) == null) {
                        graphEdges.put(dependency, new LinkedHashSet());
                    }
                    Set set = (Set) graphEdges.get(vertex);
                    if (set == null) {
                        set = new LinkedHashSet();
                        graphEdges.put(vertex, set);
                    }
                    set.add(dependency);
                    added = true;
                }
                if (!added) {
                    throw new IllegalArgumentException("failed to add step from " + dependency + " to " + vertex);
                }
            }
        }
        return this;
    }

    /**
     * Runs on each subscription to the observable from start() and passes its emitter to kickOff.
     */
    public static final void onEmitterSubscribe(DagMachine machine, CompositeDisposable compositeDisposable, Emitter emitter) {
        Preconditions3.checkParameterNotNull(machine, "this$0");
        Preconditions3.checkParameterNotNull(compositeDisposable, "$compositeDisposable");
        Preconditions3.checkValueNotNull(emitter, "emitter");
        machine.kickOff(emitter, compositeDisposable);
    }
}
