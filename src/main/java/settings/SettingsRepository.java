package settings;

/**
 * The download manager's settings store as its screens hold it. SettingsStore is the one
 * implementation; callers cast to it to read or write a setting.
 */
public interface SettingsRepository {
}
