package unnamed;

public interface ConfigDao {

}
