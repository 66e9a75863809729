package com.peldador.android.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.Set;

/**
 * Runs named operations once the operations they depend on have finished. An operation may also
 * finish when a NotificationCenter event is posted.
 */
public class OperationLoader {

    /** The work of one operation; it calls finishOperation with its name when done. */
    public interface Operation {
        void execute(OperationLoader operationLoader);
    }

    /** An operation added to the loader, waiting to be started. */
    public final class Task {
        final String name;
        final List<String> dependencies;
        final Operation operation;

        Task(String name, List<String> dependencies, Operation operation) {
            this.name = name;
            this.dependencies = dependencies;
            this.operation = operation;
        }

        /** Queues the operation; it runs as soon as its dependencies have finished. */
        public void start() {
            synchronized (OperationLoader.this) {
                if (finished.contains(name) || queued.contains(name)) {
                    return;
                }
                queued.add(name);
                pending.add(this);
            }
            runReady();
        }
    }

    /** Finishes an operation when a notification is posted. */
    public final class EventTrigger {
        final String operationName;
        final String eventName;

        EventTrigger(String operationName, String eventName) {
            this.operationName = operationName;
            this.eventName = eventName;
        }

        /** Starts listening; the first posted event finishes the operation. */
        public void execute() {
            final NotificationCenter center = NotificationCenter.getInstance();
            Observer observer = new Observer() {
                @Override
                public void update(java.util.Observable o, Object arg) {
                    center.removeObserver(eventName, this);
                    finishOperation(operationName);
                }
            };
            center.addObserver(eventName, observer);
        }
    }

    final Set<String> finished = new HashSet<>();
    final Set<String> queued = new HashSet<>();
    final List<Task> pending = new ArrayList<>();

    public Task addOperation(String name, List<String> dependencies, Operation operation) {
        return new Task(name, dependencies, operation);
    }

    public EventTrigger forOperation(String operationName, String eventName) {
        return new EventTrigger(operationName, eventName);
    }

    public synchronized boolean isFinished(String name) {
        return finished.contains(name);
    }

    /** Marks the operation finished and runs the operations that were waiting only on it. */
    public void finishOperation(String name) {
        synchronized (this) {
            finished.add(name);
            queued.remove(name);
        }
        runReady();
    }

    private void runReady() {
        while (true) {
            Task ready = null;
            synchronized (this) {
                for (Iterator<Task> it = pending.iterator(); it.hasNext(); ) {
                    Task task = it.next();
                    if (finished.containsAll(task.dependencies)) {
                        it.remove();
                        ready = task;
                        break;
                    }
                }
            }
            if (ready == null) {
                return;
            }
            ready.operation.execute(this);
        }
    }
}
