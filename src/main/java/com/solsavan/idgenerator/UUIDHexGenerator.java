/*
 * Builds id strings from the five values returned by the UUIDGenerator getters (getIP, getJVM,
 * getHiTime, getLoTime, getCount), writing each as zero-padded lowercase hex and joining them with
 * hyphens.
 */
package com.solsavan.idgenerator;

/**
 * 将UUID中的5组数字转换成16进制组成唯一id
 * 
 */
public class UUIDHexGenerator extends UUIDGenerator {
    private String sep = "-";

    protected String format(int intval) {
        String formatted = Integer.toHexString(intval);
        StringBuffer buf = new StringBuffer("00000000");
        // Left-pads to eight hex digits: 26 gives "1a", which replaces the last two zeros,
        // producing "0000001a".
        buf.replace(8 - formatted.length(), 8, formatted);
        return buf.toString();
    }

    protected String format(short shortval) {
        String formatted = Integer.toHexString(shortval);
        StringBuffer buf = new StringBuffer("0000");
        // Same padding to four digits: 255 gives "ff", producing "00ff".
        buf.replace(4 - formatted.length(), 4, formatted);
        return buf.toString();
    }

    public String getNextId() {
        // Each format call picks its overload from the getter's return type, so int values become
        // eight digits and short values four.
        StringBuffer sb = new StringBuffer(36);
        sb.append(format(getIP())).append(sep);
        sb.append(format(getJVM())).append(sep);
        sb.append(format(getHiTime())).append(sep);
        sb.append(format(getLoTime())).append(sep);
        sb.append(format(getCount()));
        return sb.toString();
    }

    public static void main(String[] args) {
        UUIDHexGenerator uuid = new UUIDHexGenerator();
        System.out.println("唯一Id1："+uuid.getNextId());
        System.out.println("唯一Id2："+uuid.getNextId());
        int count=20;
        for(int i=0;i<count;i++)   System.out.println("唯一Id3："+uuid.getNextId());
    }

}
