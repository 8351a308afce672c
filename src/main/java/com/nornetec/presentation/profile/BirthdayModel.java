package com.nornetec.presentation.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornetec.domain.profile.Birthday;

/**
 * Data Model used by the {@link android.view.View}s in order to communicate the birthday information
 * for the profile edition.
 */
public class BirthdayModel extends Birthday implements Parcelable {

    /**
     * Creates a new instance of {@code BirthdayModel}
     *
     * @param year       year of the calendar
     * @param month      month of the year
     * @param day        day of the month
     */
    public BirthdayModel(short year, byte month, byte day) {
        super(year, month, day);
    }

    /**
     * Creates a new instance of {@code BirthdayModel} based in a {@code String} format date.
     *
     * @param date     to create model from
     */
    public BirthdayModel(String date) {
        super(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written day, month, year; the Parcel constructor must read them back in
        // exactly this order and with the same widths.
        dest.writeByte(this.day);
        dest.writeByte(this.month);
        // The short year is widened to an int here and narrowed back with a cast when read, so any
        // value that fits in a short round-trips unchanged.
        dest.writeInt(this.year);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading the fields in the same
     * order.
     */
    protected BirthdayModel(Parcel in) {
        this.day = in.readByte();
        this.month = in.readByte();
        this.year = (short) in.readInt();
    }

    public static final Creator<BirthdayModel> CREATOR = new Creator<BirthdayModel>() {
        @Override
        public BirthdayModel createFromParcel(Parcel source) {
            return new BirthdayModel(source);
        }

        @Override
        public BirthdayModel[] newArray(int size) {
            return new BirthdayModel[size];
        }
    };
}
