package unnamed;

/** What SettingChange and its builder both answer. */
public interface SettingChangeOrBuilder {
}
