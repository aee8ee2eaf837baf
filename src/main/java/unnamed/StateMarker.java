package unnamed;

public interface StateMarker {

}
