package unnamed;

public abstract class AbstractPlaybackState extends SchedulerHolder2 {
}
