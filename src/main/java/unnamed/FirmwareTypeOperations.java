/*
 * Byte layouts for FirmwareTypeReader: a one-entry list that reads byte 3 alone, and a two-entry
 * list that adds byte 4 at shift 8; each entry uses mask -1 (0xFF).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FirmwareTypeOperations {
   public static final List<ReadByteOperation> oneByteOperations = CollectionsKt.listOf(new ReadByteOperation(3, (byte)-1, 0));
   public static final List<ReadByteOperation> twoByteOperations;

   static {
      twoByteOperations = CollectionsKt.listOf(new ReadByteOperation[]{new ReadByteOperation(3, (byte)-1, 0), new ReadByteOperation(4, (byte)-1, 8)});
   }
}
