/* Stand-in for a renamed androidx internal (not public API) whose posted action TaskRunner kind 2
 * performs. Nothing in the app posts one. */
package app.misc;

public class PostedAction {
    public static void perform(PostedAction action) {
    }
}
