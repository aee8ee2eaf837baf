/*
 * Orders ReadByteOperation instances by ascending position only; two operations at the same
 * position compare as equal whatever their mask or shift.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReadByteOperationComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ReadByteOperation)a).position, ((ReadByteOperation)b).position);
    }
}
