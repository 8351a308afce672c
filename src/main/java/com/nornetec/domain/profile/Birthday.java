/*
 * Holds a date as separate day, month and year fields, built either from numbers or from a
 * slash-separated string.
 */
package com.nornetec.domain.profile;

public class Birthday {
    public byte day;
    public byte month;
    public short year;

    protected Birthday() {}

    /**
     * The casts narrow silently, so a day of 300 would wrap to 44 as a byte.
     */
    public Birthday(int year, int month, int day) {
        this.day = (byte) day;
        this.month = (byte)month;
        this.year = (short)year;
    }

    public Birthday(short year, byte month, byte day) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    /**
     * Expects year/month/day order, for example "2010/7/4". Fewer than three parts, or a part that
     * is not a number, throws.
     */
    public Birthday(String date) {
        String[] parts = date.split("/");
        year = Short.valueOf(parts[0]);
        month = Byte.valueOf(parts[1]);
        day = Byte.valueOf(parts[2]);
    }
}
