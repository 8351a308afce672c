/*
 * A plain mutable holder for a toothbrush's register number and user id, with public fields and no
 * validation.
 */
package com.nornetec.domain.toothbrush;

public class Toothbrush {

    public String registerNumber;

    public long userId;

    public Toothbrush() { }

    public Toothbrush(String registerNumber, long userId) {
        this.registerNumber = registerNumber;
        this.userId = userId;
    }
}
