/*
 * One-entry layout for FirmwareVariantReader that reads byte 6 with mask -1 (0xFF) and shift 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FirmwareVariantOperations {
   public static final List<ReadByteOperation> frames = CollectionsKt.listOf(new ReadByteOperation(6, (byte)-1, 0));
}
