/*
 * Static helpers of three kinds. setFileProperties copies a ZIP entry's packed modification time
 * and attribute byte onto an extracted file. A set of argument and index checks throws exceptions
 * with formatted messages. Coroutine helpers create, intercept, wrap and rethrow results. The only
 * shared state is the intercepted continuation, which intercepted caches on each ContinuationImpl.
 */
package app.util;

import app.coroutine.context.ContextDefaults;
import app.coroutine.context.Continuation;
import app.coroutine.context.CoroutineContext;
import app.format.records.ParserState;
import com.google.android.gms.internal.mlkit_acceleration.h2_2;
import com.google.android.gms.internal.mlkit_acceleration.l0_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.a1_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.n3_2;
import jobs.CompletionHandler;
import jobs.Dispatcher;
import jobs.DisposableHandle;
import jobs.Job;
import jobs.JobSupport;
import dispatch.DispatchedContinuation;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import results.Failure;
import archive.DecryptException;
import continuations.ContinuationImpl;
import continuations.SuspendLambda;
import functions.Block;

public abstract class ZipFileAttributes {
    /**
     * A null header or a missing dest throws DecryptException before anything changes. The
     * timestamp is applied first and only when height is positive, then the attribute byte.
     */
    public static void setFileProperties(ParserState zr, File dest) throws DecryptException {
        if (zr == null) {
            throw new DecryptException("cannot set file properties: file header is null");
        } else if (!dest.exists()) {
            throw new DecryptException("cannot set file properties: file doesnot exist");
        } else {
            if (zr.height > 0 && dest.exists()) {
                int lastModFileTime = zr.height;
                Calendar cal = Calendar.getInstance();

                // The packed value holds, from high bits to low: a year offset from 1980, month,
                // day, hour, minute and halved seconds. For example, low bits 0x1D (29) give 58
                // seconds, so odd seconds cannot be stored. A month field of 1 becomes Calendar's
                // 0, because Calendar months are zero-based.
                int year = ((lastModFileTime >> 25) & 0x7f) + 1980;
                int month = ((lastModFileTime >> 21) & 0xf) - 1;
                int date = (lastModFileTime >> 16) & 0x1f;
                int hour = (lastModFileTime >> 11) & 0x1f;
                int minute = (lastModFileTime >> 5) & 0x3f;
                int second = (lastModFileTime & 0x1f) * 2;

                // Calendar uses the default time zone, so the packed fields are read as local
                // time. Milliseconds are cleared so the result is whole seconds.
                cal.set(year, month, date, hour, minute, second);
                cal.set(Calendar.MILLISECOND, 0);
                dest.setLastModified(cal.getTime().getTime());
            }
            if (zr.buffer != null) {
                // Only the first byte is read, and a zero-length buffer throws
                // ArrayIndexOutOfBoundsException. Byte values not listed below leave the file's
                // attributes unchanged.
                byte version = zr.buffer[0];
                switch (version) {
                    case 0x01:
                        Preconditions.setReadOnly(dest);
                        break;

                    case 0x02:
                        Preconditions.setHidden(dest);
                        break;

                    case 0x26:

                        Preconditions.setReadOnly(dest);
                        Preconditions.setHidden(dest);
                        // On Windows an extra attrib +S call runs on the quoted absolute path. An
                        // IOException from exec is swallowed, so the attributes already set stay
                        // in place.
                        if (Preconditions.isWindows()) {
                            if (dest.exists()) {
                                try {
                                    Runtime.getRuntime().exec("attrib +S \"" + dest.getAbsolutePath() + "\"");
                                } catch (IOException e) {
                                }
                            }
                        }
                        break;

                    case 0x32:

                        Preconditions.setArchive(dest);
                        Preconditions.setHidden(dest);
                        break;

                    case 0x21:
                        Preconditions.setArchive(dest);
                        Preconditions.setReadOnly(dest);
                        break;

                    case 0x22:
                        Preconditions.setArchive(dest);
                        Preconditions.setHidden(dest);
                        break;

                    case 0x23:
                        Preconditions.setArchive(dest);
                        Preconditions.setReadOnly(dest);
                        Preconditions.setHidden(dest);
                        break;

                    case 0x30:
                        Preconditions.setArchive(dest);
                        break;

                    case 0x03:
                        Preconditions.setReadOnly(dest);
                        Preconditions.setHidden(dest);
                        break;

                    case 0x12:
                        Preconditions.setHidden(dest);
                        break;

                    case 0x20:
                        Preconditions.setArchive(dest);
                        break;

                }

            }
        }
    }

    /**
     * A false expression throws IllegalArgumentException with no message.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Creates a continuation for the given suspend block with the given completion.
     */
    public static final Continuation createCoroutine(
            Object receiver,
            Continuation completion,
            Block block
    ) {
        h2_2.f(completion, "completion");
        // block must be a SuspendLambda, or the cast throws ClassCastException. The continuation
        // comes from its create(completion), and receiver is not passed to it.
        return ((SuspendLambda) block).create(completion);
    }

    /**
     * Wraps the given exception in a [Failure].
     */
    public static final Failure createFailure(Throwable exception) {
        h2_2.f(exception, "exception");
        return new Failure(exception);
    }

    /**
     * Returns the continuation wrapped by the dispatcher of its context, caching the result.
     */
    public static final Continuation intercepted(Continuation continuation) {
        h2_2.f(continuation, "<this>");

        ContinuationImpl continuationImpl = null;
        // Only a ContinuationImpl has a cache. Any other continuation is returned as is.
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        }
        Continuation intercepted = continuationImpl != null ? continuationImpl.intercepted : continuation;

        // The first call looks up the context element under n3_2.L. If one is present it is used
        // as a Dispatcher and wrapped in a DispatchedContinuation; otherwise the impl itself is
        // used. Storing the result means later calls return the same object without another
        // lookup.
        if (continuationImpl != null && intercepted == null) {
            CoroutineContext context = continuationImpl.context;
            h2_2.c(context);
            ContextDefaults contextDefaults = (ContextDefaults) context.get(n3_2.L);
            if (contextDefaults != null) {
                Dispatcher dispatcher = (Dispatcher) contextDefaults;
                intercepted = new DispatchedContinuation(dispatcher, continuationImpl);
            } else {
                intercepted = continuationImpl;
            }
            continuationImpl.intercepted = intercepted;
        }
        return intercepted;
    }

    public static DisposableHandle invokeWithDefaults(Job job, boolean onCancelling, CompletionHandler handler, int mas) {
        // Bit 1 of mas forces onCancelling to false, and bit 2 turns on invokeImmediately. For
        // example, mas = 3 gives false and true; mas = 0 keeps the passed onCancelling and gives
        // invokeImmediately false. job must be a JobSupport.
        if ((mas & 1) != 0) onCancelling = false;
        boolean invokeImmediately = (mas & 2) != 0;
        return ((JobSupport) job).invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    /**
     * Throws the exception if this result is a failure.
     */
    public static final void throwOnFailure(Object result) {
        try {
            // A result that is not a Failure returns normally. A Failure's exception is rethrown
            // through sneakyThrow, so checked exceptions escape without a throws clause.
            if (result instanceof Failure) throw ((Failure) result).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the same String instance when it contains no A–Z. Otherwise it copies the chars
     * once, at the first uppercase one, and lowercases from there on. For "aBc", 'B' (0x42) ^ 0x20
     * gives 0x62, 'b', for "abc". Non-ASCII letters are left as they are, and a null string throws
     * NullPointerException.
     */
    public static String toAsciiLowerCase(String string) {

        int length = string.length();
        for (int i = 0; i < length; i++) {
            char c = string.charAt(i);
            if (isAsciiUpperCase(c)) {
                char[] newChar = string.toCharArray();
                for (; i < length; i++) {
                    char charAt = newChar[i];
                    if (isAsciiUpperCase(charAt)) {
                        newChar[i] = (char) (charAt ^ 0x20);
                    }
                }

                return String.valueOf(newChar);
            }
        }
        return string;
    }

    private static boolean isAsciiUpperCase(char c) {
        return c >= 'A' && 'Z' >= c;
    }

    /**
     * Valid indexes run from 0 to size - 1. For size 3 and index 3, the message reads "index (3)
     * must be less than size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElementIndex(index, size, "index"));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // The message names the first failing rule: a start outside 0..size, then an end outside
        // 0..size, then an end below start. For start 2, end 1 and size 5, only the last applies,
        // so the message is "end index (1) must not be less than start index (2)".
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start < 0 || start > size) ? badPositionIndex(start, size, "start index") : (end < 0 || end > size) ? badPositionIndex(end, size, "end index") : l0_2.f("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)}));
        }
    }

    private static String badElementIndex(int index, int size, String desc) {
        // A negative index is reported before size is checked. A negative size throws
        // IllegalArgumentException instead of returning a message.
        if (index < 0) {
            return l0_2.f("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        } else if (size >= 0) {
            return l0_2.f("%s (%s) must be less than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
        } else {
            throw new IllegalArgumentException(a1_2.f("negative size: ", size));
        }
    }

    public static String badPositionIndex(int index, int size, String desc) {
        // Same order as badElementIndex, but here index may equal size, since a position can sit
        // just past the last element.
        if (index < 0) {
            return l0_2.f("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        } else if (size >= 0) {
            return l0_2.f("%s (%s) must not be greater than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
        } else {
            throw new IllegalArgumentException(a1_2.f("negative size: ", size));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so any Throwable passes through. The
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
