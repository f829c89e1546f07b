/*
 * Static helpers used across the app. Vector path data is split into PathSegment commands with
 * float parameters and turned into a Path. List scrollbar position and size are estimated from the
 * first and last laid-out children. Parent activity intents are resolved from the manifest, and
 * there are helpers for tooltips, stream and seek-table parsing, and default-browser resolution.
 * The only shared state is the static cache, created lazily under the class lock.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Path;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.j3_2;
import androidx.appcompat.widget.l3_2;

import app.ads.AdServices;
import app.cache.LazyCache;
import app.graphics.PathSegment;
import app.recycler.ListLayoutManager;
import app.recycler.ListState;
import app.recycler.OrientationMetrics;

import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.p20;
import com.google.android.gms.internal.ads.pw0;
import com.google.android.gms.internal.ads.qq0;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.a1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CompatUtils {

    /**
     * Null until getOrCreateCache first runs and creates it while holding the class lock.
     */
    public static LazyCache cache;

    /**
     * Compares only each segment's type and parameter count, never the parameter values, so M(1,2)
     * equals M(5,6) but not L(1,2). A null array on either side gives false.
     */
    public static boolean equalSegments(PathSegment[] segments1, PathSegment[] segments2) {
        if (segments1 == null || segments2 == null) {
            return false;
        } else if (segments1.length != segments2.length) {
            return false;
        } else {
            for (int i = 0; i < segments1.length; ++i) {
                PathSegment seg1 = segments1[i];
                PathSegment seg2 = segments2[i];
                if (seg1.type != seg2.type || seg1.params.length != seg2.params.length) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns 0 when the layout has no children, there are no items, or either child is null.
     * Without the smooth scrollbar it counts adapter positions inclusively, so positions 3 and 7
     * give 5. With it, it returns the pixel span from startChild's decorated start to endChild's
     * decorated end, capped at the total space: a 1200 span in a 1000 space gives 1000.
     */
    public static int countItemsBetween(ListState state, OrientationMetrics orientation, View startChild, View endChild, ListLayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        } else if (!smoothScrollbarEnabled) {
            return Math.abs(ListLayoutManager.getPosition(startChild) - ListLayoutManager.getPosition(endChild)) + 1;
        } else {
            int extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            int totalSpace = orientation.getTotalSpace();
            return Math.min(totalSpace, extent);
        }
    }

    /**
     * itemsBefore is the smaller position, or in reverse layout the number of items after the
     * larger one. With 100 items and children at 10 and 14 that is 10, or 100 - 14 - 1 = 85 when
     * reversed; without the smooth scrollbar that count is the result.
     */
    public static int computeScrollOffset(ListState state, OrientationMetrics orientation, View startChild, View endChild, ListLayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        } else {
            int minPosition = Math.min(ListLayoutManager.getPosition(startChild), ListLayoutManager.getPosition(endChild));
            int maxPosition = Math.max(ListLayoutManager.getPosition(startChild), ListLayoutManager.getPosition(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }

            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            } else {
                // The average child size is the laid-out span divided by the inclusive child
                // count. Multiplying it by itemsBefore and adding how far startChild sits above
                // the padded start gives pixels. A span of 500 over positions 10 to 14 averages
                // 100, so 10 items before and a child starting 30 above the padding give 1030.
                int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
                int itemRange = Math.abs(ListLayoutManager.getPosition(startChild) - ListLayoutManager.getPosition(endChild));
                int startOffset = orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild);
                int offset = Math.round((float) itemsBefore * ((float) laidOutArea / (float) (itemRange + 1)) + startOffset);
                return offset;
            }
        }
    }

    /**
     * Estimates the whole content length. Without the smooth scrollbar it is the item count; with
     * it, the average child size times the item count, so 500 pixels over 5 children with 100
     * items gives 10000. Empty state, no children or a null child give 0.
     */
    public static int computeScrollExtent(ListState state, OrientationMetrics orientation, View startChild, View endChild, ListLayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        } else if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        } else {
            int laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            int itemRange = Math.abs(ListLayoutManager.getPosition(startChild) - ListLayoutManager.getPosition(endChild));
            return (int) ((float) laidOutArea / (float) (itemRange + 1) * (float) state.getItemCount());
        }
    }

    /**
     * Returns a new array of length size holding the first min(size, array.length) values, padded
     * with zeros: {1,2,3} gives {1,2} for size 2 and {1,2,3,0,0} for size 5. A negative size
     * throws IllegalArgumentException.
     */
    public static float[] copyOfFloats(float[] array, int size) {
        if (size < 0) {
            throw new IllegalArgumentException();
        } else {
            int length = array.length;
            int destStart = 0;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            } else {
                int newLength = size - 0;
                int copyLength = Math.min(newLength, length - 0);
                float[] result = new float[newLength];
                float[] source = array;
                int sourceStart = 0;
                System.arraycopy(source, sourceStart, result, destStart, copyLength);
                return result;
            }
        }
    }

    /**
     * Splits path data into one PathSegment per command letter. paramType marks where the current
     * piece starts and start scans for the next letter. Blank pieces are skipped, z or Z gets no
     * parameters, and other letters have the numbers after them parsed, so "M1,2L3,4" gives M(1,2)
     * and L(3,4).
     */
    public static PathSegment[] parsePathData(String pathData) {
        ArrayList segments = new ArrayList<>();
        int paramType = 0;
        int start = 1;
        int count = 0;
        while (start < pathData.length()) {
            // Advance to the next command letter; 'e' and 'E' belong to exponents.
            for (; start < pathData.length(); start++) {
                char c = pathData.charAt(start);
                // (c - 90) * (c - 65) <= 0 holds only for c from 'A' to 'Z', and the second
                // product only for 'a' to 'z'.
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            String commandStr = pathData.substring(paramType, start);
            String trimmed = commandStr.trim();
            if (!trimmed.isEmpty()) {
                float[] pounds;
                if (trimmed.charAt(0) == 'z' || trimmed.charAt(0) == 'Z') {
                    pounds = new float[0];
                } else {
                    try {
                        // Every number takes at least one character, so an array as long as the
                        // piece holds all values; count says how many are filled and is reset for
                        // each piece.
                        float[] results = new float[trimmed.length()];
                        int length = trimmed.length();
                        int startPosition = 1;
                        boolean foundSeparator = false;
                        while (startPosition < length) {
                            boolean endWithNegOrDot = false;
                            boolean secondDot = false;
                            boolean isExponential = false;
                            int endPosition;
                            // A number ends at a space, a comma, a sign not following an exponent, or a second dot.
                            for (endPosition = startPosition; endPosition < trimmed.length(); endPosition++) {
                                char currentChar = trimmed.charAt(endPosition);
                                if (currentChar != ' ') {
                                    if (currentChar == 'E' || currentChar == 'e') {
                                        isExponential = true;
                                    } else {
                                        switch (currentChar) {
                                            case ',':
                                                foundSeparator = true;
                                                break;
                                            case '-':
                                                // A minus at a number's first position is its sign;
                                                // elsewhere it ends the number unless it follows e
                                                // or E. So "1-2" gives 1 and -2, while "1e-2" stays
                                                // one value.
                                                if (endPosition != startPosition && !isExponential) {
                                                    endWithNegOrDot = true;
                                                    foundSeparator = true;
                                                }
                                                break;
                                            case '.':
                                                // The first dot belongs to the number and a second
                                                // one ends it, so "0.5.5" gives 0.5 and 0.5.
                                                if (!secondDot) {
                                                    secondDot = true;
                                                    break;
                                                }
                                                endWithNegOrDot = true;
                                                foundSeparator = true;
                                                break;
                                            default:
                                                break;
                                        }
                                        isExponential = false;
                                    }
                                } else {
                                    foundSeparator = true;
                                    isExponential = false;
                                }
                                if (foundSeparator) {
                                    break;
                                }
                            }
                            if (startPosition < endPosition) {
                                results[count] = Float.parseFloat(trimmed.substring(startPosition, endPosition));
                                count++;
                            }
                            // A sign or dot that ended the number starts the next one.
                            if (!endWithNegOrDot) {
                                endPosition++;
                            }
                            startPosition = endPosition;
                            foundSeparator = false;
                        }
                        pounds = copyOfFloats(results, count);
                    } catch (NumberFormatException e) {
                        // A malformed number is rethrown as a RuntimeException that names the
                        // trimmed piece and keeps the NumberFormatException as its cause.
                        throw new RuntimeException(a1_2.j("error in parsing \"", trimmed, "\""), e);
                    }
                }

                char type = trimmed.charAt(0);
                PathSegment segment = new PathSegment(type, pounds);
                segments.add(segment);
            }
            count = 0;
            paramType = start;
            start++;
        }
        // Handles a lone letter at the very end, which the loop exits before adding. For "M1,2z"
        // the loop adds M(1,2) and leaves paramType on z, so z is added here with no parameters.
        // For "M1,2L3,4" paramType ends equal to the length and nothing is added.
        if (start - paramType == 1 && paramType < pathData.length()) {
            char type = pathData.charAt(paramType);
            float[] pounds = new float[0];
            PathSegment segment = new PathSegment(type, pounds);
            segments.add(segment);
        }

        return (PathSegment[]) segments.toArray(new PathSegment[0]);
    }

    /**
     * Errors from parsePathData escape with their own message; only a RuntimeException from
     * PathSegment.toPath is wrapped with the whole path data.
     */
    public static Path createPathFromData(String pathData) {
        Path path = new Path();
        PathSegment[] segments = parsePathData(pathData);
        try {
            PathSegment.toPath(segments, path);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(pathData), e);
        }
        return path;
    }

    /**
     * Fills a new array of the same length with new PathSegment(old) for each element, so the
     * returned array is never the one passed in.
     */
    public static PathSegment[] copySegments(PathSegment[] oldSegments) {
        PathSegment[] segments = new PathSegment[oldSegments.length];
        for (int i = 0; i < oldSegments.length; i++) {
            PathSegment oldSegment = oldSegments[i];
            segments[i] = new PathSegment(oldSegment);
        }
        return segments;
    }

    /**
     * Uses the platform's own parent intent when there is one; otherwise it reads the parent name
     * from the manifest. A parent with no parent of its own gets a main launcher intent, and any
     * other parent gets an explicit intent. An unknown parent component is logged and gives null,
     * while an unknown component for this activity becomes IllegalArgumentException.
     */
    public static Intent getParentActivityIntent(Activity activity) {
        Intent intent = activity.getParentActivityIntent();
        if (intent != null) {
            return intent;
        }
        try {
            String parentName = getParentActivityName(activity, activity.getComponentName());
            if (parentName == null) {
                return null;
            }
            ComponentName compName = new ComponentName(activity, parentName);
            try {
                if (getParentActivityName(activity, compName) == null) {
                    intent = Intent.makeMainActivity(compName);
                } else {
                    intent = new Intent().setComponent(compName);
                }
                return intent;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Resolves the parent the same way, but takes the parent's package from sourceActivityName and
     * lets NameNotFoundException reach the caller. Returns null when no parent is declared.
     */
    public static Intent getParentIntent(Context context, ComponentName sourceActivityName) throws PackageManager.NameNotFoundException {
        Intent parentIntent;
        String parentName = getParentActivityName(context, sourceActivityName);
        if (parentName == null) {
            return null;
        }
        ComponentName compName = new ComponentName(sourceActivityName.getPackageName(), parentName);
        if (getParentActivityName(context, compName) == null) {
            parentIntent = Intent.makeMainActivity(compName);
        } else {
            parentIntent = new Intent().setComponent(compName);
        }
        return parentIntent;
    }

    /**
     * Fetches ActivityInfo with flags chosen by SDK level and prefers the parentActivityName
     * attribute over the android.support.PARENT_ACTIVITY metadata entry. Returns null when neither
     * is set.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName;
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : (Build.VERSION.SDK_INT >= 24 ? 787072 : 640));
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        if (activityInfo.metaData == null) {
            return null;
        }
        String parentActivityName2 = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivityName2 == null) {
            return null;
        }
        // A leading dot marks a name relative to the package, so ".Main" in package a.b becomes
        // "a.b.Main".
        if (parentActivityName2.charAt(0) == '.') {
            parentName = context.getPackageName() + parentActivityName2;
        } else {
            parentName = parentActivityName2;
        }
        return parentName;
    }

    /**
     * From API 26 the call goes to j3_2.a. Below that, the static l3_2.y is cleared through
     * l3_2.b(null) when its view is this one. Null or empty text also calls a() on l3_2.z when it
     * holds this view, and removes the long-click and hover listeners. Other text constructs a new
     * l3_2 for the view.
     */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            j3_2.a(view, tooltipText);
        } else {
            l3_2 handler = l3_2.y;
            if (handler != null && handler.a == view) {
                l3_2.b((l3_2) null);
            }

            if (TextUtils.isEmpty(tooltipText)) {
                l3_2 activeHandler = l3_2.z;
                if (activeHandler != null && activeHandler.a == view) {
                    activeHandler.a();
                }

                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                new l3_2(view, tooltipText);
            }
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls cannot create two caches; the entry for
     * key is cast to CachedResource.
     */
    public static synchronized CachedResource getOrCreateCache(CacheKey key) {
        if (cache == null) {
            cache = new LazyCache(2);
        }
        return (CachedResource) cache.get(key);
    }

    /**
     * extraMetadata true passes a null filter to the reader, and false passes
     * FrameFilter.NO_FRAMES. A null result and one whose a array is empty both come back as null.
     */
    public static er parseStream(s0_2 stream, boolean extraMetadata) throws IOException {
        FrameFilter extraMdFactory;
        if (extraMetadata) {
            extraMdFactory = null;
        } else {
            extraMdFactory = FrameFilter.NO_FRAMES;
        }
        qq0 reader = new qq0(1);

        er streamVer = reader.u(stream, extraMdFactory);
        if (streamVer == null || streamVer.a.length == 0) {
            streamVer = null;
        }
        return streamVer;
    }

    /**
     * Both this method and getOrCreateCache lock the class, and Java monitors are reentrant, so
     * the nested call does not block.
     */
    public static synchronized CachedResource getCacheFor(String format) {
        return getOrCreateCache(CacheKey.builder(format).build());
    }

    /**
     * Intent's copy constructor leaves the caller's intent unchanged; the copy is made explicit
     * for the resolved activity's package and class.
     */
    public static final Intent withResolvedClass(Intent intent, ResolveInfo resolveInfo) {
        Intent result = new Intent(intent);
        ActivityInfo info = resolveInfo.activityInfo;
        result.setClassName(info.packageName, info.name);
        return result;
    }

    /**
     * Fills two parallel arrays with two values per entry. A length of 60 gives 60 / 18 = 3
     * entries, and the remainder is not read as an entry. A -1 met at index 1 leaves one entry in
     * each array.
     */
    public static p20 parseSeekTable(pw0 payload) {
        payload.j(1);
        int length = payload.v();
        long startPosition = payload.b;
        long blockLength = length;
        // Each entry takes 18 bytes; a first value of -1 ends the table early.
        int entryCount = length / 18;
        long[] firstValues = new long[entryCount];
        long[] secondValues = new long[entryCount];

        for (int i = 0; i < entryCount; ++i) {
            long firstValue = payload.A();
            if (firstValue == -1L) {
                firstValues = Arrays.copyOf(firstValues, i);
                secondValues = Arrays.copyOf(secondValues, i);
                break;
            }

            firstValues[i] = firstValue;
            secondValues[i] = payload.A();
            payload.j(2);
        }

        payload.j((int) (startPosition + blockLength - payload.b));
        return new p20(firstValues, 2, secondValues);
    }

    /**
     * Returns the system's default resolution only when its activity name appears among the listed
     * default-category activities; otherwise it returns null. Every listed activity is appended to
     * candidates. A null PackageManager returns null with candidates untouched. Any Throwable is
     * reported and swallowed, and the method returns whatever defaultInfo held by then.
     */
    public static final ResolveInfo resolveDefaultBrowser(Intent intent, ArrayList candidates, Context context) {
        ResolveInfo defaultInfo = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }

            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo resolved = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (activities != null && resolved != null) {
                for (int i = 0; i < activities.size(); ++i) {
                    if (resolved.activityInfo.name.equals(activities.get(i).activityInfo.name)) {
                        defaultInfo = resolved;
                        break;
                    }
                }
            }

            candidates.addAll(activities);
        } catch (Throwable e) {
            AdServices.instance.exceptionReporter.report("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", e);
        }

        return defaultInfo;
    }
}
