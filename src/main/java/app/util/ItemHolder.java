/*
 * Holds the adapter's target cast to ImmutableList, so any other target type throws
 * ClassCastException at construction.
 */
package app.util;

import app.mlkit.vision.MultiTypeAdapter;

public final class ItemHolder {
   public final ImmutableList item;

   public ItemHolder(MultiTypeAdapter adapter) {
      this.item = (ImmutableList) adapter.target;
   }
}
