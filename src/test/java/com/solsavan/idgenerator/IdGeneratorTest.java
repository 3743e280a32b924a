/*
 * Checks the hex generator's printed output, the shared service generator, counter wrap-around and
 * the raw string id layout. The main test captures standard output, then parses each printed id
 * back into its address, time and uniqueness checks.
 */
package com.solsavan.idgenerator;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.solsavan.idgenerator.api.IIDGenerator;
import com.solsavan.idgenerator.api.IdGeneratorService;

public class IdGeneratorTest {

    @Test
    public void mainPrints22DifferentHexIds() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Standard output is redirected to a buffer and restored in finally, even if main throws.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        long before = System.currentTimeMillis();
        try {
            UUIDHexGenerator.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        long after = System.currentTimeMillis();
        String[] lines = bytes.toString("UTF-8").split("\\R");
        assertEquals(22, lines.length);
        // The expected prefix is the local address as 8 unsigned hex digits.
        String ip = String.format("%08x", new BigInteger(1, InetAddress.getLocalHost().getAddress()));
        Set<String> ids = new HashSet<String>();
        for (int i = 0; i < 22; i++) {
            String[] parts = lines[i].split("：");
            // The first two lines are labelled 唯一Id1 and 唯一Id2, and every later line 唯一Id3.
            assertEquals("唯一Id" + Math.min(i + 1, 3), parts[0]);
            assertTrue(parts[1].matches(ip + "-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{8}-[0-9a-f]{4}"));
            // Characters 18–21 and 23–30 are joined into one 48-bit millisecond time. This time
            // must fall between the two clock readings taken around the call.
            long time = Long.parseLong(parts[1].substring(18, 22) + parts[1].substring(23, 31), 16);
            assertTrue(before <= time && time <= after);
            ids.add(parts[1]);
        }
        assertEquals(22, ids.size());
    }

    @Test
    public void serviceSharesOneGenerator() {
        IIDGenerator generator = IdGeneratorService.getIdGenterator();
        assertSame(generator, IdGeneratorService.getIdGenterator());
    }

    @Test
    public void countWrapsToZeroAfter7fff() {
        UUIDHexGenerator generator = new UUIDHexGenerator();
        int previous = Integer.parseInt(generator.getNextId().substring(32), 16);
        // The loop makes 0x8001 calls, so the count must pass from 0x7fff to 0 at least once. The
        // expression (previous + 1) % 0x8000 gives 0 after 0x7fff.
        for (int i = 0; i <= 0x8000; i++) {
            int count = Integer.parseInt(generator.getNextId().substring(32), 16);
            assertEquals((previous + 1) % 0x8000, count);
            previous = count;
        }
    }

    @Test
    public void stringIdHoldsEachFieldsBytes() {
        UUIDStringGenerator generator = new UUIDStringGenerator();
        // ISO-8859-1 maps each byte to one char, so the 10-char prefix is the address's 4 bytes,
        // '-', the JVM stamp's 4 bytes and '-'.
        String start = new String(ByteBuffer.allocate(10).putInt(generator.getIP()).put((byte) '-')
                .putInt(generator.getJVM()).put((byte) '-').array(), StandardCharsets.ISO_8859_1);
        Set<String> counts = new HashSet<String>();
        for (int i = 0; i < 0x100; i++) {
            String id = generator.getNextId();
            assertTrue(id.startsWith(start));
            // 256 calls must give 256 distinct tails from index 18 on.
            counts.add(id.substring(18));
        }
        assertEquals(0x100, counts.size());
    }

}
