/*
 * Holds a static list of three ReadByteOperation entries, in this order: first arguments 0, 1 and
 * 2; each with a byte of -1; last arguments 16, 8 and 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReadByteOperations {
    public static final List<ReadByteOperation> operations;

    static {
        ReadByteOperation first = new ReadByteOperation(0, (byte) -1, 16);
        ReadByteOperation second = new ReadByteOperation(1, (byte) -1, 8);
        ReadByteOperation third = new ReadByteOperation(2, (byte) -1, 0);
        operations = CollectionsKt.listOf(new ReadByteOperation[]{first, second, third});
    }
}
