package unnamed;

public interface StatusHolder extends EnumProperty {
   RegistryStates getStatus();
}
