package unnamed;

public interface ExtendedMarker extends Marker3 {
}
