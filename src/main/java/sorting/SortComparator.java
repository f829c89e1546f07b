package sorting;

import app.bodyedit.transform.ImageEntry;

import java.io.File;
import java.util.Comparator;

/**
 * One comparator for the app's lists, kind choosing what it compares. 1 to 4 order sticker and
 * background file paths by file name, numbers in the names compared by value (2 before 10). 5
 * orders photo paths oldest first by file modification time. 6 and 7 order picker entries by name,
 * ignoring case. Callers reverse the list for the opposite order.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 5:
                return Long.compare(new File((String) first).lastModified(), new File((String) second).lastModified());
            case 6:
            case 7:
                return ((ImageEntry) first).name.compareToIgnoreCase(((ImageEntry) second).name);
            default:
                return compareNames(new File((String) first).getName(), new File((String) second).getName());
        }
    }

    /** Compares digit runs by value and everything else by character, ignoring case. */
    private static int compareNames(String a, String b) {
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            char ca = a.charAt(i);
            char cb = b.charAt(j);
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
                int endA = i;
                while (endA < a.length() && Character.isDigit(a.charAt(endA))) {
                    endA++;
                }
                int endB = j;
                while (endB < b.length() && Character.isDigit(b.charAt(endB))) {
                    endB++;
                }
                // Leading zeros are dropped, then the longer run is the larger number.
                String numA = a.substring(i, endA).replaceFirst("^0+(?=.)", "");
                String numB = b.substring(j, endB).replaceFirst("^0+(?=.)", "");
                int diff = numA.length() != numB.length() ? numA.length() - numB.length() : numA.compareTo(numB);
                if (diff != 0) {
                    return diff;
                }
                i = endA;
                j = endB;
            } else {
                int diff = Character.compare(Character.toLowerCase(ca), Character.toLowerCase(cb));
                if (diff != 0) {
                    return diff;
                }
                i++;
                j++;
            }
        }
        return (a.length() - i) - (b.length() - j);
    }
}
