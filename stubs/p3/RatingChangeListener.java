/* Stand-in for the rating-bar library's OnRatingChangeListener (the library is not served on these
 * machines): told each time the rating changes. */
package p3;

public interface RatingChangeListener {
    void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
}
