package unnamed;

public interface DeviceDescriptor {

    String getAddress();

    Connection getConnection();
}
