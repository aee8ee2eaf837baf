package unnamed;

import java.util.List;

public interface ItemsProvider {

    List getItems();
}
