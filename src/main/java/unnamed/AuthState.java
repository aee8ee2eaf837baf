package unnamed;

public interface AuthState {

}
