package unnamed;

public interface Result2 {

}
