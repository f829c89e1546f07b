/*
 * Shared constants: five Symbols (COMPLETING_ALREADY, COMPLETING_WAITING_CHILDREN,
 * COMPLETING_RETRY, TOO_LATE_TO_CANCEL and SEALED), each built with 3, plus one EmptyState for
 * false and one for true, each created once when the class initializes.
 */
package app.util;

import app.state.EmptyState;
import app.symbols.Symbol;

public abstract class JobStateConstants {
    public static final Symbol completingAlready = new Symbol("COMPLETING_ALREADY", 3);
    public static final Symbol completingWaitingChildren = new Symbol("COMPLETING_WAITING_CHILDREN", 3);
    public static final Symbol completingRetry = new Symbol("COMPLETING_RETRY", 3);
    public static final Symbol tooLateToCancel = new Symbol("TOO_LATE_TO_CANCEL", 3);
    public static final Symbol sealed = new Symbol("SEALED", 3);
    public static final EmptyState falseState = new EmptyState(false);
    public static final EmptyState trueState = new EmptyState(true);
}
