/* Stand-in for androidx.fragment's internal animation info under the name the merged binding class
 * uses (the app has no fragments): named as a type only. */
package fragments;

public class AnimationInfo {
}
