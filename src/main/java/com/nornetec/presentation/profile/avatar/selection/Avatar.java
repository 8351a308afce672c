/*
 * Holds the numeric id of one avatar slot, set at construction.
 */
package com.nornetec.presentation.profile.avatar.selection;

/* package */ class Avatar {

    public short id;

    public Avatar(short id) {
        this.id = id;
    }
}
