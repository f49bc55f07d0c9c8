/*
 * Tests PlatformSupport's parsing, hashing and geometry helpers. Parsed times are nanoseconds
 * since the epoch. Offsets come back as the nanoseconds to add to the local time, so their sign is
 * opposite to the sign in the text. Results are unwrapped through ResultOk, and bad input must
 * give ResultFailure.
 */
package app.locale;

import static org.junit.Assert.*;

import app.location.ResultOk;
import com.google.common.hash.Hashing;
import core.Result;
import core.ResultFailure;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import org.junit.Test;

public class PlatformSupportTest {
    /**
     * The reference instant is read as UTC and scaled from milliseconds to nanoseconds.
     */
    private static final long T0 = Instant.parse("2024-01-31T12:34:56Z").toEpochMilli() * 1_000_000L;
    private static final long HOUR = 3_600_000_000_000L;

    private static Object ok(Result r) {
        return ((ResultOk) r).value;
    }

    @Test
    public void parsesOffsetsAndTimestamps() {
        // +0130 is 1.5 hours ahead, so the result is minus 1.5 HOUR, which is -5,400,000,000,000
        // ns.
        assertEquals(-HOUR * 3 / 2, ok(PlatformSupport.parseOffset("+0130")));
        assertEquals(HOUR * 3 / 2, ok(PlatformSupport.parseOffset("-0130")));
        // Hours past 23, minutes past 59, a colon separator and an unknown sign must each be
        // rejected.
        for (String bad : new String[]{"+2400", "+0060", "+05:30", "*0100"}) {
            assertTrue(bad, PlatformSupport.parseOffset(bad) instanceof ResultFailure);
        }
        // The 5 is added as nanoseconds, and +0100 takes off one HOUR. An unparsable offset is
        // ignored, while an unparsable date fails.
        assertEquals(T0 + 5 - HOUR, ok(PlatformSupport.parseTimestampNanos("2024-01-31 12:34:56", "5", "+0100")));
        assertEquals(T0 + 5, ok(PlatformSupport.parseTimestampNanos("2024-01-31 12:34:56", "5", "bad")));
        assertTrue(PlatformSupport.parseTimestampNanos("31.01.2024", "5", null) instanceof ResultFailure);
        // findTimestamp reads the value after Modify:, keeps all nine fraction digits and applies
        // -0100 by adding one HOUR.
        assertEquals(T0 + 123456789L + HOUR,
                ok(PlatformSupport.findTimestamp("x\nModify: 2024-01-31 12:34:56.123456789 -0100\n", "Modify: ")));
        // Without the Modify: prefix, the search must fail.
        assertTrue(PlatformSupport.findTimestamp("Access: 2024-01-31 12:34:56.1", "Modify: ") instanceof ResultFailure);
    }

    @Test
    public void hashMatchesMurmur3ForEveryTailLength() {
        StringBuilder s = new StringBuilder();
        // len++ runs before the append, so the string always has exactly len characters. Lengths 0
        // to 40 cover every remainder of the 16-byte blocks more than twice.
        for (int len = 0; len <= 40; len++, s.append((char) ('a' + len % 26))) {
            ByteBuffer b = ByteBuffer.wrap(Hashing.murmur3_128().hashString(s, StandardCharsets.UTF_8).asBytes())
                    .order(ByteOrder.LITTLE_ENDIAN);
            // The expected hex is the two little-endian longs of Guava's 128-bit Murmur3, each
            // passed through Long.toHexString, which drops leading zeros.
            assertEquals(Long.toHexString(b.getLong()) + Long.toHexString(b.getLong()), PlatformSupport.hashToHex(s.toString()));
        }
    }

    @Test
    public void geometryRangesAndRounding() {
        // The points (0,0), (0,3) and (4,0) form a right triangle with legs 3 and 4, so the area
        // is 6. The determinant is 1*4 - 2*3 = -2.
        assertEquals(6f, PlatformSupport.triangleArea(new float[]{0, 0, 0, 3, 4, 0}), 0f);
        assertEquals(-2f, PlatformSupport.determinant(1, 2, 3, 4), 0f);
        // An empty range at the end (3 to 3 of 3) must pass. Negative bounds must throw
        // IndexOutOfBounds, and a start after the end must throw IllegalArgument.
        PlatformSupport.checkRangeIndexes(3, 3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> PlatformSupport.checkRangeIndexes(-1, -2, 3));
        assertThrows(IllegalArgumentException.class, () -> PlatformSupport.checkRangeIndexes(2, 1, 3));
        // 2.5 is expected to round up to 3.
        assertEquals(3, PlatformSupport.roundToInt(2.5f));
    }
}
