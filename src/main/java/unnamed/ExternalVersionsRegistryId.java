/*
 * Fixed two-byte list, built once in the static initializer and shared through the static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ExternalVersionsRegistryId {
   public static final List<Byte> bytes;

   static {
      bytes = CollectionsKt.listOf(new Byte[]{(byte)-6, (byte)-6});
   }
}
