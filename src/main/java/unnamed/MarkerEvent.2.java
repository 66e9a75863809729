package unnamed;

public interface MarkerEvent extends BaseEvent
{
}
