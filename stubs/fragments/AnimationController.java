/* Stand-in for androidx.fragment's internal special-effects animation handle under the name the
 * merged binding class uses (the app has no fragments): the member it calls. */
package fragments;

public class AnimationController {
    public boolean completed;

    public void complete() {
        this.completed = true;
    }
}
