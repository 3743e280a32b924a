/*
 * Converts ints and shorts to big-endian byte arrays and reads a big-endian int back; the methods
 * are independent and stateless.
 */
package com.solsavan.common;

/**
 * 数字与字节数组的转换，高位字节在前
 * 
 */
public class BytesHelper {

    /**
     * The 4 bytes of the value, high byte first.
     */
    public static byte[] toBytes(int value) {
        // Each cast keeps the low 8 bits of the shifted value, so 0x01020304 becomes {1, 2, 3, 4}.
        return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
    }

    /**
     * The 2 bytes of the value, high byte first.
     */
    public static byte[] toBytes(short value) {
        return new byte[] { (byte) (value >>> 8), (byte) value };
    }

    /**
     * Reads the first 4 bytes as one int, high byte first.
     */
    public static int toInt(byte[] bytes) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 0xff stops a negative byte from sign-extending, and an array shorter
            // than 4 throws while extra bytes are ignored.
            result = (result << 8) | (bytes[i] & 0xff);
        }
        return result;
    }

}
