/*
 * Disposable whose run removes the given listener from the task queue's tasks collection.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RemoveTaskAction implements Disposable {

    public final TaskQueue taskQueue;

    public final Listener task;

    public RemoveTaskAction(TaskQueue taskQueue, Listener task) {
        this.taskQueue = taskQueue;
        this.task = task;
    }

    @Override // com.belrorix.camerakit.internal.Disposable
    public final void run() {
        this.taskQueue.tasks.remove(this.task);
    }
}
