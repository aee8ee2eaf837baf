/*
 * Supplies the fixed two-byte registry id used for DtcCommand traffic and turns a DtcCommand's two
 * flags into an eight-byte command body.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommandBytes {
   public static final List<Byte> dtcCommandRegistryId = CollectionsKt.listOf(new Byte[]{(byte)-16, (byte)-36});

   public static final List<Byte> getDtcCommandRegistryId() {
      return dtcCommandRegistryId;
   }

   // Two flag bytes followed by six zero bytes of padding.
   public static final List<Byte> buildCommandBytes(DtcCommand command) {
      // Each flag becomes 1 or 0; DtcCommand.DEFAULT, which requests data without acknowledging,
      // yields 1, 0, 0, 0, 0, 0, 0, 0.
      Byte requestData = command.requestData ? (byte)1 : (byte)0;
      Byte acknowledge = command.acknowledge ? (byte)1 : (byte)0;
      List<Byte> flags = CollectionsKt.listOf(new Byte[]{requestData, acknowledge});
      int paddingSize = 6;
      ArrayList<Byte> padding = new ArrayList<>(paddingSize);
      for (int i = 0; i < paddingSize; i++) {
         padding.add((byte)0);
      }

      return CollectionsKt.plus(flags, padding);
   }
}
