/*
 * Shared list of four ReadByteOperation entries for positions 4 to 7, all with mask -1 and with
 * shifts falling by 8 from 24 to 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SecondOperationList {
    public static final List<ReadByteOperation> secondOperations = CollectionsKt.listOf(new ReadByteOperation[]{new ReadByteOperation(4, (byte) -1, 24), new ReadByteOperation(5, (byte) -1, 16), new ReadByteOperation(6, (byte) -1, 8), new ReadByteOperation(7, (byte) -1, 0)});
}
