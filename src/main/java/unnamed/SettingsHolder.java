package unnamed;

public interface SettingsHolder extends PayloadHolder {
   RawRegistryData getSettings();
}
