package unnamed;

public interface PayloadHolder extends PropertyDefinition {
   RawDefinition getPayload();
}
