/*
 * Long arithmetic that guards against overflow and rounding errors: division under a chosen
 * RoundingMode, a binary gcd for non-negative values, and multiplication that clamps to
 * Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping.
 */
package app.util;

import java.math.RoundingMode;

public abstract class LongMath {
    public static long divideRounded(long dividend, long divisor, RoundingMode roundingMode) {
        // A null mode throws NullPointerException before any division, and a zero divisor throws
        // ArithmeticException on the next line.
        roundingMode.getClass();
        long quotient = dividend / divisor;
        long remainder = dividend - (divisor * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // +1 when the exact result is positive, -1 when negative
        int sign = ((int) ((dividend ^ divisor) >> 63)) | 1;
        boolean increment;
        // quotient is truncated toward zero, so each mode only decides whether to step one unit
        // away from zero in the direction of sign; for example -7/2 gives -3, and FLOOR steps to
        // -4.
        switch (roundingMode) {
            case UNNECESSARY:
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case DOWN:
                return quotient;
            case FLOOR:
                increment = sign < 0;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = sign > 0;
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long absRemainder = Math.abs(remainder);
                // This is positive past the halfway point and zero on an exact tie. For -7/2 under
                // HALF_EVEN, |remainder| 1 against 2-1 is a tie, and the odd quotient -3 becomes
                // -4.
                long comparison = absRemainder - (Math.abs(divisor) - absRemainder);
                if (comparison == 0) {
                    increment = roundingMode == RoundingMode.HALF_UP
                            || (roundingMode == RoundingMode.HALF_EVEN && (1 & quotient) != 0);
                } else {
                    increment = comparison > 0;
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? quotient + sign : quotient;
    }

    public static long gcd(long a, long b) {
        MathChecks.checkNonNegative(a, "a");
        MathChecks.checkNonNegative(b, "b");
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        int aTwos = Long.numberOfTrailingZeros(a);
        long aOdd = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long bOdd = b >> bTwos;
        // Both values are odd here; each round keeps the smaller value and replaces the other with
        // their difference stripped of factors of two. For gcd(12, 18), 3 and 9 become 3 and 3,
        // then 3 << 1 gives 6.
        while (aOdd != bOdd) {
            long delta = aOdd - bOdd;
            long minDeltaOrZero = (delta >> 63) & delta;
            long absDelta = (delta - minDeltaOrZero) - minDeltaOrZero;
            bOdd += minDeltaOrZero;
            aOdd = absDelta >> Long.numberOfTrailingZeros(absDelta);
        }
        return aOdd << Math.min(aTwos, bTwos);
    }

    public static long saturatedMultiply(long a, long b) {
        // A sum above 65 means the product fits in 64 bits, and a sum below 64 is treated as
        // overflow; 64 and 65 are settled by the division check below.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        if (leadingZeros > 65) {
            return a * b;
        }
        long signBit = (a ^ b) >>> 63;
        // Long.MAX_VALUE plus one wraps to Long.MIN_VALUE, so the limit is MIN_VALUE when the
        // signs differ.
        long limit = Long.MAX_VALUE + signBit;
        boolean mayOverflow = leadingZeros < 64;
        if (mayOverflow | (b == Long.MIN_VALUE & a < 0)) {
            return limit;
        }
        long product = a * b;
        return (a == 0 || product / a == b) ? product : limit;
    }
}
