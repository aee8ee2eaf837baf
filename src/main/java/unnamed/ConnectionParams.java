package unnamed;

public interface ConnectionParams extends PropertyDefinition {
   String getSerial();

   RangeDefinition getConnection();
}
