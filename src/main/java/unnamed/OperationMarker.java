package unnamed;

public interface OperationMarker {

}
