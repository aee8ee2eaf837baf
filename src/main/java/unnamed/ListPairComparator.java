/*
 * Orders Pair objects by the formatted text of the byte list each pair holds as its first
 * component.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ListPairComparator implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      // Arguments that are not Pairs fail the cast; Kotlin's compareValues sorts a null key first.
      return ComparisonsKt.compareValues(ByteFormatter.format((List)((Pair)first).getFirst()), ByteFormatter.format((List)((Pair)second).getFirst()));
   }
}
