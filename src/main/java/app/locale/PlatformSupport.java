/*
 * Bundles independent utilities: timestamp parsing to epoch nanoseconds, small geometry and range
 * helpers, a 128-bit string hash, a single-locale LocaleProvider, and fixed answers for
 * reflection-related hooks. Parsing runs from findTimestamp to parseTimestampNanos to parseOffset.
 * Each of these three methods catches every Throwable and returns a ResultFailure instead of
 * throwing. The remaining static helpers share no state and can be called in any order.
 */
package app.locale;

import adapters.ExecutorCallAdapterFactory;

import app.coroutines.AppUtils;
import common.ResultHelpers;

import converters.ConverterFactory;

import core.DateFormatPattern;
import app.location.TimestampZoneId;
import core.RegexSuffix;
import core.Result;
import core.ResultFailure;
import app.location.ResultOk;
import core.TimeZoneId;

import parsing.TimeParser;

import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import textutil.RegexGroup;
import textutil.RegexGroups;
import textutil.RegexMatch;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.ResultUtils;

public class PlatformSupport implements LocaleProvider, TimeParser, ConverterFactory {
    public static PlatformSupport instance;

    /**
     * Parses an offset of the form "+HHMM" or "-HHMM" into nanoseconds.
     * A '+' offset yields a negative value, a '-' offset a positive one.
     */
    public static Result parseOffset(String str) {
        // Every failed check throws inside the try, so bad input ends as a ResultFailure rather
        // than reaching the caller as an exception.
        Result result;
        try {
            if (!(str.length() == 5)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!AppUtils.asList(new Character[]{'-', '+'}).contains(str.charAt(0))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Kotlin's substring with an IntRange includes both ends, so this takes characters 1
            // through 4, the four characters after the sign.
            String digits = StringsKt.substring(str, new IntRange(1, 4));
            for (int index = 0; index < digits.length(); index++) {
                if (!Character.isDigit(digits.charAt(index))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // Hours come from characters 1–2 and must be 0–23; minutes, below, come from
            // characters 3–4 and must be 0–59.
            long parseLong = Long.parseLong(StringsKt.substring(str, new IntRange(1, 2)));
            long maxHours = 24;
            if (!(0 <= parseLong && parseLong < maxHours)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long parseLong2 = Long.parseLong(StringsKt.substring(str, new IntRange(3, 4)));
            long sixty = 60;
            if (!(0 <= parseLong2 && parseLong2 < sixty)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            char charAt = str.charAt(0);
            boolean negative = false;
            if (charAt != '+') {
                if (charAt != '-') {
                    // The sign check above already limits charAt to '+' or '-', so this throw is
                    // not reached for input that got this far.
                    throw new Exception();
                }
                negative = true;
            }
            // Example: "+0130" gives (1 × 60 + 30) × 60 × 10^9 = 5,400,000,000,000 ns, returned as
            // −5,400,000,000,000. "-0130" returns the positive value.
            long nanos = ((parseLong * sixty) + parseLong2) * sixty * 1000000000;
            Long value = negative ? nanos : -nanos;
            result = new ResultOk(value);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return result;
    }

    /**
     * Finds "prefix(.*?)(suffix)" in the input and parses groups 3, 5 and 7 as
     * date, nanoseconds and optional offset.
     */
    public static final Result findTimestamp(String input, String prefix) {
        Result result;
        try {
            // prefix enters the pattern as a regex, not quoted, so its metacharacters take effect.
            // Any capturing groups inside prefix shift the group numbers 3, 5 and 7 read below.
            String regex = prefix + "(.*?)(" + RegexSuffix.INSTANCE.getValue() + ")";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(input);
            // find(0) resets the matcher and searches from the start; only the first match is
            // used.
            boolean found = matcher.find(0);
            String offset = null;
            RegexMatch match;
            if (!found) {
                match = null;
            } else {
                match = new RegexMatch(matcher, input);
            }
            RegexGroups dateGroups;
            RegexGroup dateGroup;
            String date;
            if (match != null && (dateGroups = match.groups) != null && (dateGroup = dateGroups.get(3)) != null) {
                date = dateGroup.text;
            } else {
                date = null;
            }
            // A missing match or date group stops here before any parsing. The nanos group is
            // checked the same way, while the offset group may stay null.
            AppUtils.checkNotNull(date);
            RegexGroups nanosGroups;
            RegexGroup nanosGroup;
            String nanos;
            if (match != null && (nanosGroups = match.groups) != null && (nanosGroup = nanosGroups.get(5)) != null) {
                nanos = nanosGroup.text;
            } else {
                nanos = null;
            }
            AppUtils.checkNotNull(nanos);
            if (match != null) {
                RegexGroups offsetGroups = match.groups;
                if (offsetGroups != null) {
                    RegexGroup offsetGroup = offsetGroups.get(7);
                    if (offsetGroup != null) {
                        offset = offsetGroup.text;
                    }
                }
            }
            // parseTimestampNanos already returns a Result, so the ResultOk wraps a Result. It is
            // handed to ResultHelpers.flatten to give the single Result returned.
            Result parsed = parseTimestampNanos(date, nanos, offset);
            result = new ResultOk(parsed);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return ResultHelpers.flatten(result);
    }

    public static Result parseTimestampNanos(String date, String fraction, String offsetText) {
        Result result;
        try {
            // A new SimpleDateFormat is made per call, since the class is not thread-safe.
            // Locale.US makes month and day names parse the same whatever the device's default
            // locale is.
            DateFormat simpleDateFormat = new SimpleDateFormat(DateFormatPattern.INSTANCE.getValue(), Locale.US);
            Result timeZoneResult;
            try {
                // If looking up the TimestampZoneId zone throws, the zone for TimeZoneId is used
                // instead. That fallback zone is looked up on every call, even when it is not
                // needed.
                TimeZone timeZone = TimeZone.getTimeZone(TimestampZoneId.INSTANCE.getValue());
                timeZoneResult = new ResultOk(timeZone);
            } catch (Throwable th) {
                timeZoneResult = new ResultFailure(th);
            }
            TimeZone timeZone2 = (TimeZone) ResultUtils.getOrDefault(timeZoneResult,
                    TimeZone.getTimeZone(TimeZoneId.INSTANCE.getValue()));
            simpleDateFormat.getCalendar().setTimeZone(timeZone2);
            // A ParseException here, or a NumberFormatException from a non-numeric fraction, ends
            // as a ResultFailure.
            Date parse = simpleDateFormat.parse(date);
            AppUtils.checkNotNull(parse);
            // fraction is taken as a raw nanosecond count and added without any scaling.
            long parseLong = Long.parseLong(fraction);
            Long offset;
            long offsetNanos;
            // A null offsetText, or a parse that getOrNull turns into null, means no offset is
            // added.
            if (offsetText != null && (offset = (Long) ResultUtils.getOrNull(parseOffset(offsetText))) != null) {
                offsetNanos = offset;
            } else {
                offsetNanos = 0L;
            }
            // Example: a date at 1,000 ms since the epoch, fraction "500" and offset "+0100" give
            // 1,000 × 10^6 + 500 − 3,600,000,000,000 = −3,598,999,999,500 ns.
            Long nanos = parse.getTime() * 1000000 + parseLong + offsetNanos;
            result = new ResultOk(nanos);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return result;
    }

    /** Area of the triangle given as x1, y1, x2, y2, x3, y3. */
    public static float triangleArea(float[] points) {
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        // This is the shoelace formula, and points needs at least six values. For (0,0), (4,0),
        // (0,3) only x2 × y3 = 12 is non-zero, so the area is 6.
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
        // The raw value is negative for one winding order; taking the absolute value makes vertex
        // order irrelevant.
        return area < 0.0F ? -area : area;
    }

    /**
     * Bounds are checked before order. from=0, to=6, size=5 throws IndexOutOfBoundsException, and
     * from=3, to=2, size=5 throws IllegalArgumentException. An empty range such as from=to=5 with
     * size 5 passes.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Determinant of the 2×2 matrix with rows (a, b) and (c, d). For example, a=2, b=1, c=3, d=4
     * gives 8 − 3 = 5.
     */
    public static float determinant(float a, float b, float c, float d) {
        return a * d - b * c;
    }

    /**
     * Kotlin's roundToInt rounds ties toward positive infinity (2.5 → 3, −2.5 → −2) and clamps
     * values outside the Int range. It throws IllegalArgumentException for NaN.
     */
    public static int roundToInt(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    /** 128-bit Murmur3 (x64) hash of the string, as two concatenated hex longs. */
    public static String hashToHex(String s) {
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        int length = s.length();
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Block and tail bytes are read as little-endian longs, so byte 0 ends up in the lowest 8
        // bits.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long h1 = 0L;
        long h2 = 0L;
        // Each pass consumes one 16-byte block as two longs, k1 and k2. k1 is mixed into h1 and k2
        // into h2, and each lane's update also adds the other lane.
        while (buffer.remaining() >= 16) {
            long k1 = buffer.getLong();
            long k2 = buffer.getLong();
            long mixed = Long.rotateLeft(Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ h1, 27)
                    + h2;
            long five = 5;
            h1 = 1390208809 + mixed * five;
            h2 = (Long.rotateLeft(Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L ^ h2, 31) + h1)
                    * five + 944331445;
        }
        // compact moves the unread tail bytes to index 0, and flip limits the buffer to them.
        // After this, remaining() is the tail length (0–15) and get(i) reads tail byte i. For
        // example, 20 bytes leave one block and then 4 tail bytes.
        buffer.compact();
        ((Buffer) buffer).flip();
        if (buffer.remaining() > 0) {
            long tailHigh;
            long tailLow;
            // The labeled blocks imitate switch fall-through. Each case sets the highest tail
            // bytes, then breaks to a label whose following lines XOR in the lower bytes one by
            // one. Tail bytes 0–7 form tailLow and bytes 8–15 form tailHigh. Breaking to lowOnly
            // sets tailHigh to 0.
            mixTail: {
                lowOnly: {
                    long fromByte1;
                    long byte0;
                    combineLow: {
                        long fromByte3;
                        addByte2: {
                            long fromByte4;
                            addByte3: {
                                long fromByte5;
                                addByte4: {
                                    long fromByte13;
                                    long fromByte12;
                                    long fromByte11;
                                    long fromByte10;
                                    long fromByte9;
                                    switch (buffer.remaining()) {
                                        case 1:
                                            tailLow = buffer.get(0) & 0xffL;
                                            break lowOnly;
                                        case 2:
                                            fromByte1 = (buffer.get(1) & 0xffL) << 8;
                                            byte0 = buffer.get(0);
                                            break combineLow;
                                        case 3:
                                            tailLow = (buffer.get(2) & 0xffL) << 16 ^ (buffer.get(1) & 0xffL) << 8
                                                    ^ buffer.get(0) & 0xffL;
                                            break lowOnly;
                                        case 4:
                                            fromByte3 = (buffer.get(3) & 0xffL) << 24;
                                            break addByte2;
                                        case 5:
                                            // With 5 tail bytes, byte 4 is shifted by 32 here. The
                                            // lines after addByte3 then add byte 3 at 24 bits,
                                            // bytes 2 and 1 at 16 and 8 bits, and byte 0 last.
                                            fromByte4 = (buffer.get(4) & 0xffL) << 32;
                                            break addByte3;
                                        case 6:
                                            fromByte5 = (buffer.get(5) & 0xffL) << 40;
                                            break addByte4;
                                        case 7:
                                            fromByte5 = (buffer.get(6) & 0xffL) << 48 ^ (buffer.get(5) & 0xffL) << 40;
                                            break addByte4;
                                        case 8:
                                            // With exactly 8 tail bytes, one getLong at position 0
                                            // reads them all.
                                            tailLow = buffer.getLong();
                                            break lowOnly;
                                        case 9:
                                            tailHigh = buffer.get(8) & 0xffL;
                                            break;
                                        case 10:
                                            fromByte9 = (buffer.get(9) & 0xffL) << 8;
                                            tailHigh = buffer.get(8) & 0xffL ^ fromByte9;
                                            break;
                                        case 11:
                                            fromByte10 = (buffer.get(10) & 0xffL) << 16;
                                            fromByte9 = fromByte10 ^ (buffer.get(9) & 0xffL) << 8;
                                            tailHigh = buffer.get(8) & 0xffL ^ fromByte9;
                                            break;
                                        case 12:
                                            fromByte11 = (buffer.get(11) & 0xffL) << 24;
                                            fromByte10 = fromByte11 ^ (buffer.get(10) & 0xffL) << 16;
                                            fromByte9 = fromByte10 ^ (buffer.get(9) & 0xffL) << 8;
                                            tailHigh = buffer.get(8) & 0xffL ^ fromByte9;
                                            break;
                                        case 13:
                                            fromByte12 = (buffer.get(12) & 0xffL) << 32;
                                            fromByte11 = fromByte12 ^ (buffer.get(11) & 0xffL) << 24;
                                            fromByte10 = fromByte11 ^ (buffer.get(10) & 0xffL) << 16;
                                            fromByte9 = fromByte10 ^ (buffer.get(9) & 0xffL) << 8;
                                            tailHigh = buffer.get(8) & 0xffL ^ fromByte9;
                                            break;
                                        case 14:
                                            fromByte13 = (buffer.get(13) & 0xffL) << 40;
                                            fromByte12 = fromByte13 ^ (buffer.get(12) & 0xffL) << 32;
                                            fromByte11 = fromByte12 ^ (buffer.get(11) & 0xffL) << 24;
                                            fromByte10 = fromByte11 ^ (buffer.get(10) & 0xffL) << 16;
                                            fromByte9 = fromByte10 ^ (buffer.get(9) & 0xffL) << 8;
                                            tailHigh = buffer.get(8) & 0xffL ^ fromByte9;
                                            break;
                                        case 15:
                                            fromByte13 = (buffer.get(14) & 0xffL) << 48 ^ (buffer.get(13) & 0xffL) << 40;
                                            fromByte12 = fromByte13 ^ (buffer.get(12) & 0xffL) << 32;
                                            fromByte11 = fromByte12 ^ (buffer.get(11) & 0xffL) << 24;
                                            fromByte10 = fromByte11 ^ (buffer.get(10) & 0xffL) << 16;
                                            fromByte9 = fromByte10 ^ (buffer.get(9) & 0xffL) << 8;
                                            tailHigh = buffer.get(8) & 0xffL ^ fromByte9;
                                            break;
                                        default:
                                            // remaining() is always 1–15 at this point: the loop
                                            // consumed every full 16-byte block, and an empty tail
                                            // skips this block.
                                            throw new AssertionError("Code should not reach here!");
                                    }
                                    // For 9–15 tail bytes the first eight still come from one
                                    // getLong at position 0. Breaking to mixTail keeps the
                                    // tailHigh just built.
                                    tailLow = buffer.getLong();
                                    break mixTail;
                                }
                                fromByte4 = fromByte5 ^ (buffer.get(4) & 0xffL) << 32;
                            }
                            fromByte3 = fromByte4 ^ (buffer.get(3) & 0xffL) << 24;
                        }
                        fromByte1 = fromByte3 ^ (buffer.get(2) & 0xffL) << 16 ^ (buffer.get(1) & 0xffL) << 8;
                        byte0 = buffer.get(0);
                    }
                    tailLow = fromByte1 ^ byte0 & 0xffL;
                }
                tailHigh = 0L;
            }
            // Tail lanes get the same multiply-rotate-multiply as block lanes, but are XORed in
            // without the later rotate-add step.
            h1 ^= Long.rotateLeft(tailLow * -8663945395140668459L, 31) * 5545529020109919103L;
            h2 ^= Long.rotateLeft(tailHigh * 5545529020109919103L, 33) * -8663945395140668459L;
        }
        // Finalization XORs the length into both lanes and cross-adds them. Each lane then goes
        // through the same shift-multiply avalanche, followed by one more cross-add.
        long totalLength = length;
        long high = totalLength ^ h2;
        long low = (h1 ^ totalLength) + high;
        long highSum = high + low;
        long lowMix1 = (low ^ low >>> 33) * -49064778989728563L;
        long lowMix2 = (lowMix1 ^ lowMix1 >>> 33) * -4265267296055464877L;
        long highMix1 = (highSum ^ highSum >>> 33) * -49064778989728563L;
        long highMix2 = (highMix1 ^ highMix1 >>> 33) * -4265267296055464877L;
        long highFinal = highMix2 ^ highMix2 >>> 33;
        long first = (lowMix2 ^ lowMix2 >>> 33) + highFinal;
        long second = highFinal + first;
        long[] parts = {first, second};
        StringBuilder builder = new StringBuilder();
        // Long.toHexString drops leading zeros and prints negative values as unsigned. The result
        // therefore has between 2 and 32 hex digits and cannot be split back into its two halves
        // by position.
        for (int index = 0; index < 2; index++) {
            builder.append(Long.toHexString(parts[index]));
        }
        return builder.toString();
    }

    @Override
    public LocaleEntryList getLocales() {
        // Reports only Locale.getDefault(), as a one-entry list, on versions that lack LocaleList.
        return new LocaleEntryList(AppUtils.singletonList(new LocaleEntry(new LocaleWrapper(Locale.getDefault()))));
    }

    @Override
    public LocaleWrapper forLanguageTag(String str) {
        return new LocaleWrapper(Locale.forLanguageTag(str));
    }

    /**
     * Returns one adapter factory built around the given executor; defaultCallAdapters adds none.
     */
    public List callAdapterFactories(Executor executor) {
        return Collections.singletonList(new ExecutorCallAdapterFactory(executor));
    }

    public List defaultCallAdapters() {
        return Collections.emptyList();
    }

    /**
     * The name is not read from the method. index is zero-based, so index 0 becomes "parameter
     * #1".
     */
    public String parameterName(Method method, int index) {
        return "parameter #" + (index + 1);
    }

    /**
     * isDefaultMethod answers false for every method, and this method throws AssertionError on any
     * call.
     */
    public Object invokeDefault(Method method, Class cls, Object obj, Object[] objArr) throws Throwable {
        throw new AssertionError();
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }
}
