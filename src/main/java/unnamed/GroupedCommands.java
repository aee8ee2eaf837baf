/*
 * Builds a map once, at class load, from each registry entry's type to all entries of that type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GroupedCommands {
   public static final LinkedHashMap<Identifier, List<RegistryData>> groups;

   public static final LinkedHashMap<Identifier, List<RegistryData>> getGroups() {
      return groups;
   }

   static {
      Iterable<RegistryData> commands = CollectionsKt.listOf(new RegistryData[]{NrfVersionKey.INSTANCE, WriteRequest.INSTANCE, PublicKeyRegistry.INSTANCE, ConfigRegistry.INSTANCE, StatusRegistry.INSTANCE, AuthHashRegistry.INSTANCE, ChannelRegistry.INSTANCE});
      LinkedHashMap<Identifier, List<RegistryData>> map = new LinkedHashMap<>();

      // LinkedHashMap keeps types in first-seen order and each group keeps list order, so entries
      // sharing a type end up in one list in the order listed above.
      for (RegistryData command : commands) {
         Identifier key = command.getType();
         List<RegistryData> group = map.get(key);
         if (group == null) {
            group = new ArrayList<>();
            map.put(key, group);
         }

         group.add(command);
      }

      // The map is mutable and getGroups returns this same object, so any change a caller makes is
      // seen by every other user.
      groups = map;
   }
}
