/*
 * Holds only the register number, which writeToParcel writes and the Parcel constructor reads
 * back. CREATOR is the static field Android looks up to rebuild instances, for example from an
 * Intent extra.
 */
package com.nornetec.presentation.devices;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A toothbrush as the screens show it and pass it between each other.
 */
public class ToothbrushModel implements Parcelable {

    public String registerNumber;

    public ToothbrushModel(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    protected ToothbrushModel(Parcel in) {
        // Must read fields in the order writeToParcel writes them; a new field has to be added to
        // both methods in the same position.
        registerNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(registerNumber);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public static final Creator<ToothbrushModel> CREATOR = new Creator<ToothbrushModel>() {
        @Override
        public ToothbrushModel createFromParcel(Parcel in) {
            return new ToothbrushModel(in);
        }

        @Override
        public ToothbrushModel[] newArray(int size) {
            return new ToothbrushModel[size];
        }
    };
}
