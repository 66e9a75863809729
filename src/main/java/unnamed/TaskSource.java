/*
 * Consumer of task requests that also exposes a stream of task updates through getTasks().
 */
package unnamed;

public interface TaskSource extends Consumer2<TaskRequest> {
    Observable2<TaskUpdate> getTasks();
}
