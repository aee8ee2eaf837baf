/*
 * Byte operations for a 4-byte big-endian count in bytes 0 to 3. For example, 00 00 01 02 gives
 * 256 + 2 = 258.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DtcByteCountOperations {
    public static final List<ReadByteOperation> firstOperations = CollectionsKt.listOf(new ReadByteOperation[]{new ReadByteOperation(0, (byte) -1, 24), new ReadByteOperation(1, (byte) -1, 16), new ReadByteOperation(2, (byte) -1, 8), new ReadByteOperation(3, (byte) -1, 0)});
}
