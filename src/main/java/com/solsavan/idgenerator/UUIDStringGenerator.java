package com.solsavan.idgenerator;

import java.nio.charset.StandardCharsets;

import com.solsavan.common.BytesHelper;

/**
 * UUID算法实现唯一id的生成
 * 
 */
public class UUIDStringGenerator extends UUIDGenerator {
    private String sep = "-";

    /**
     * Each field is decoded from raw bytes as ISO-8859-1, one char a byte, so the result can
     * hold non-printable characters.
     */
    public String getNextId() {
        StringBuffer result = new StringBuffer(20);
        result.append(toString(getIP())).append(sep);
        result.append(toString(getJVM())).append(sep);
        result.append(toString(getHiTime())).append(sep);
        result.append(toString(getLoTime())).append(sep);
        result.append(toString(getCount()));
        return result.toString();
    }

    private static String toString(int value) {
        return new String(BytesHelper.toBytes(value), StandardCharsets.ISO_8859_1);
    }

    private static String toString(short value) {
        return new String(BytesHelper.toBytes(value), StandardCharsets.ISO_8859_1);
    }

}
