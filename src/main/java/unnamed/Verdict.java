package unnamed;

public interface Verdict {

}
