package unnamed;

public interface PermissionStatus {
}
