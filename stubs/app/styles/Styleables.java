// Stand-in for Material Components (not on the class path); only what app/ui/ConsentController names.
package app.styles;

/** Material's R.styleable.MaterialCalendar: eleven attributes, none of which the app defines, so each reads as its default. */
public final class Styleables {
    public static final int[] calendarAttrs = new int[11];
}
