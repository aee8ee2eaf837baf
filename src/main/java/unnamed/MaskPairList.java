/*
 * Shared immutable list holding a pair of byte mask values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MaskPairList {
    public static final List<Byte> maskPair = CollectionsKt.listOf((byte) -16, (byte) -51);
}
