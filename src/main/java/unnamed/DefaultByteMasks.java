/*
 * Shared immutable list of two default byte mask values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultByteMasks {
    public static final List<Byte> defaultMasks = CollectionsKt.listOf(new Byte[]{(byte) -4, (byte) -4});
}
