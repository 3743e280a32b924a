/*
 * Supplies the five numeric parts that subclasses assemble into an id: the host address and a JVM
 * start stamp, both fixed at class load, plus the current time split into high and low parts and a
 * counter. The counter is shared by every instance in the JVM and is guarded by the class lock.
 */
package com.solsavan.idgenerator;

import java.net.InetAddress;

import com.solsavan.common.BytesHelper;
import com.solsavan.idgenerator.api.IIDGenerator;

/**
 * UUID算法的5组数字：IP、JVM启动时间、时间高位、时间低位、计数
 * 
 */
public abstract class UUIDGenerator implements IIDGenerator {
    /**
     * Only the first 4 address bytes are read, and any failure to look up the host gives 0.
     */
    private static final int IP = localIP();
    /**
     * The start time is counted in units of 256 ms and cut to its low 32 bits.
     */
    private static final int JVM = (int) (System.currentTimeMillis() >>> 8);
    private static short counter = 0;

    private static int localIP() {
        try {
            return BytesHelper.toInt(InetAddress.getLocalHost().getAddress());
        } catch (Exception e) {
            return 0;
        }
    }

    protected int getIP() {
        return IP;
    }

    protected int getJVM() {
        return JVM;
    }

    /**
     * Bits 32 to 47 of the current time in ms.
     */
    protected short getHiTime() {
        return (short) (System.currentTimeMillis() >>> 32);
    }

    /**
     * The low 32 bits of the current time in ms.
     */
    protected int getLoTime() {
        return (int) System.currentTimeMillis();
    }

    /**
     * Shared by all generators in the JVM: 0 to 0x7fff, then 0 again.
     */
    protected short getCount() {
        synchronized (UUIDGenerator.class) {
            // After 0x7fff is returned, the post-increment overflows to -32768, so the next call
            // resets the counter and returns 0.
            if (counter < 0) {
                counter = 0;
            }
            return counter++;
        }
    }

}
