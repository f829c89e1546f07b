/*
 * Copies a Factory's key as a LossMetric and its value as a Float. Values of other types throw
 * ClassCastException.
 */
package app.util;

import app.encoders.Factory;

public final class ScoredItem {
   public final LossMetric item;
   public final Float score;

   public ScoredItem(Factory source) {
      this.item = (LossMetric) source.key;
      this.score = (Float) source.value;
   }
}
