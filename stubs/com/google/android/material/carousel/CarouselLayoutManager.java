/* Stand-in for material's CarouselLayoutManager (material 1.8+, absent from the served material 1.4.0; 1.8+ is not usable here: its resources need
 * API 31 attributes). Only the member TaskRunner calls; no carousel exists in the app. */
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void l0() {
    }
}
