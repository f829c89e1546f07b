/* Stand-in for an ML Kit acceleration internal (renamed, not served): named as a type only. */
package app.acceleration;

public class AccelerationInput {
}
