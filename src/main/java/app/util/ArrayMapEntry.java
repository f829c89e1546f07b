/*
 * Map.Entry view of one key in a CompactMap that stays correct as the map changes. It keeps the
 * key and a cached slot index. Before each array access it checks that the slot still holds that
 * key, and looks the key up again if not. Once the map has switched to a delegate Map, reads and
 * writes go straight to that delegate.
 */
package app.util;

import java.util.Map;

public final class ArrayMapEntry extends CropDialogBinding {
   public final CompactMap map;
   public final Object key;
   public int index;

   /**
    * The key is captured at construction, so later shifts in the arrays cannot change which key
    * this entry stands for.
    */
   public ArrayMapEntry(CompactMap map, int index) {
      this.map = map;
      Object sentinel = CompactMap.SENTINEL;
      this.key = map.keyArray()[index];
      this.index = index;
   }

   /**
    * Keeps the cached index when it is in range and the key stored there still equals ours.
    * Otherwise it searches again, and getValue and setValue treat a result of -1 as the key being
    * absent.
    */
   public final void refreshIndex() {
      int currentIndex = this.index;
      Object key = this.key;
      CompactMap map = this.map;
      if (currentIndex != -1 && currentIndex < map.size()) {
         Object storedKey = map.keyArray()[this.index];
         if (ObjectChecks.equal(key, storedKey)) {
            return;
         }
      }

      Object sentinel = CompactMap.SENTINEL;
      this.index = map.indexOf(key);
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      CompactMap map = this.map;
      Map delegate = map.delegateOrNull();
      if (delegate != null) {
         return delegate.get(this.key);
      } else {
         this.refreshIndex();
         int currentIndex = this.index;
         if (currentIndex == -1) {
            return null;
         } else {
            return map.valueArray()[currentIndex];
         }
      }
   }

   @Override
   public final Object setValue(Object value) {
      CompactMap map = this.map;
      Map delegate = map.delegateOrNull();
      Object key = this.key;
      if (delegate != null) {
         return delegate.put(key, value);
      } else {
         this.refreshIndex();
         int currentIndex = this.index;
         // The key was removed after this entry was made, so it is put back through the map and
         // there is no previous value to return.
         if (currentIndex == -1) {
            map.put(key, value);
            return null;
         } else {
            Object[] values = map.valueArray();
            currentIndex = this.index;
            Object previous = values[currentIndex];
            Object[] updatedValues = map.valueArray();
            currentIndex = this.index;
            updatedValues[currentIndex] = value;
            return previous;
         }
      }
   }
}
