package unnamed;

public interface Named extends DeviceDescriptor {
    String getName();
}
