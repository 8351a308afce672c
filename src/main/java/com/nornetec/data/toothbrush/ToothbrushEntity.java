/*
 * Pairs a toothbrush register number with the id of the user it belongs to.
 */
package com.nornetec.data.toothbrush;

public class ToothbrushEntity {

    public String registerNumber;
    public long userId;

    public ToothbrushEntity(String registerNumber, long userId) {
        this.registerNumber = registerNumber;
        this.userId = userId;
    }
}
