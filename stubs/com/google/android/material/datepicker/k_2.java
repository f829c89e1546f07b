// Stand-in for Material Components (not on the class path); only what app/ui/ConsentController names.
package com.google.android.material.datepicker;

/** Material's MaterialCalendar, named only for its class name. */
public final class k_2 {
}
