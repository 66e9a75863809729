package unnamed;

public interface SettingsSource2 extends BaseEvent
{
}
