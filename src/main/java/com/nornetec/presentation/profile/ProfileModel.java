package com.nornetec.presentation.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornetec.domain.profile.Profile;

import java.io.File;
import java.util.Date;

public class ProfileModel extends Profile implements Parcelable {

    public static final String EXTRA_PROFILE = "EXTRA_PROFILE";

    /**
     * This field hides the superclass birthday; the constructors set both.
     */
    public BirthdayModel birthday;

    public ProfileModel() {
    }

    /**
     * Creates a new instance of {@code ProfileModel}.
     *
     * @param name         as a {@link String}
     * @param birthday     as a {@link BirthdayModel}
     * @param gender       as a {@code byte}
     * @param cityId       as a {@link String}
     * @param cityName     as a {@link String}
     * @param avatarFile   as a {@link File}
     */
    public ProfileModel(String name, BirthdayModel birthday, byte gender, String cityId,
            String cityName, File avatarFile, String toothbrushRegisterNumber,
            boolean morning, boolean noon, boolean evening, boolean night, float dentalHealth, boolean isDeleted) {
        // Used for profiles that have no id yet: the id becomes 0 and both API ids become null.
        this(0, null, name, birthday, gender, cityId, cityName, avatarFile, toothbrushRegisterNumber, null,
                morning, noon, evening, night, dentalHealth, isDeleted);
    }

    /**
     * Creates a new instance of {@code ProfileModel}.
     *
     * @param id              id of the profile
     * @param name            as a {@link String}
     * @param birthday        as a {@link BirthdayModel}
     * @param gender          as a {@code byte}
     * @param cityId          as a {@link String}
     * @param cityName        as a {@link String}
     * @param avatarFile      as a {@link File}
     * @param toothbrushRegisterNumber as a {@link String}
     * @param morning         as a {@code boolean}
     * @param noon            as a {@code boolean}
     * @param evening         as a {@code boolean}
     * @param night           as a {@code boolean}
     * @param dentalHealth    as a {@code float}
     * @param isDeleted       as a {@code boolean}
     */
    public ProfileModel(long id, String apiId, String name, BirthdayModel birthday, byte gender, String cityId,
            String cityName, File avatarFile, String toothbrushRegisterNumber, String toothbrushApiId,
            boolean morning, boolean noon, boolean evening, boolean night, float dentalHealth, boolean isDeleted) {
        // The superclass receives its own copy of the birthday, so a null birthday throws a
        // NullPointerException here.
        super(id, apiId, name, new BirthdayModel(birthday.year, birthday.month, birthday.day),
                gender, cityId, cityName, avatarFile, toothbrushRegisterNumber, toothbrushApiId,
                morning, noon, evening, night, dentalHealth, isDeleted);

        this.birthday = birthday;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the Parcel layout; the Parcel constructor reads every field in
        // this exact sequence, so both must change together.
        dest.writeLong(this.id);
        dest.writeString(this.apiId);
        dest.writeString(this.name);
        dest.writeParcelable(this.birthday, flags);
        dest.writeByte(this.gender);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeSerializable(this.avatarFile);
        dest.writeString(this.toothbrushRegisterNumber);
        dest.writeString(this.toothbrushApiId);
        dest.writeByte(morning ? (byte) 1 : (byte) 0);
        dest.writeByte(noon ? (byte) 1 : (byte) 0);
        dest.writeByte(evening ? (byte) 1 : (byte) 0);
        dest.writeByte(night ? (byte) 1 : (byte) 0);
        // A null syncronizedAt is written as 0, which reads back as null.
        dest.writeLong(syncronizedAt != null? syncronizedAt.getTime() : 0);
        dest.writeFloat(dentalHealth);
        dest.writeByte(isDeleted ? (byte) 1 : (byte) 0);

        // Exceptions thrown while writing this block are swallowed, which would leave the Parcel
        // short of the fields the reader expects.
        try {
            dest.writeInt(this.coins);
            dest.writeByte(this.hasAlreadyPlayed ? (byte) 1 : (byte) 0);
            dest.writeByte(this.removed ? (byte) 1 : (byte) 0);
            dest.writeInt(this.age);
            dest.writeFloat(this.hygiene);
            dest.writeFloat(this.hunger);
            dest.writeFloat(this.sleeping);
            dest.writeByte(this.sounds ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cap1Buy ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cap2Buy ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cap3Buy ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cap4Buy ? (byte) 1 : (byte) 0);
            dest.writeByte(this.tShirtBuy ? (byte) 1 : (byte) 0);
            dest.writeByte(this.dressBuy ? (byte) 1 : (byte) 0);
            dest.writeByte(this.bermudaBuy ? (byte) 1 : (byte) 0);
            dest.writeByte(this.skirtBuy ? (byte) 1 : (byte) 0);
            dest.writeInt(this.miniGame1BestScore);
            dest.writeInt(this.miniGame2BestScore);
            dest.writeInt(this.miniGame3BestScore);
        } catch (Exception e) {
        }
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; the superclass birthday field
     * gets the same birthday.
     */
    protected ProfileModel(Parcel in) {
        this.id = in.readLong();
        this.apiId = in.readString();
        this.name = in.readString();
        this.birthday = in.readParcelable(BirthdayModel.class.getClassLoader());
        super.birthday = this.birthday;
        this.gender = in.readByte();
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.avatarFile = (File) in.readSerializable();
        this.toothbrushRegisterNumber = in.readString();
        this.toothbrushApiId = in.readString();
        this.morning = in.readByte() != 0;
        this.noon = in.readByte() != 0;
        this.evening = in.readByte() != 0;
        this.night = in.readByte() != 0;
        // 0 was written for a missing timestamp.
        long syncronizedAt = in.readLong();
        this.syncronizedAt = syncronizedAt != 0 ? new Date(syncronizedAt) : null;
        this.dentalHealth = in.readFloat();
        this.isDeleted = in.readByte() != 0;

        this.coins = in.readInt();
        this.hasAlreadyPlayed = in.readByte() != 0;
        this.removed = in.readByte() != 0;
        this.age = in.readInt();
        this.hygiene = in.readFloat();
        this.hunger = in.readFloat();
        this.sleeping = in.readFloat();
        this.sounds = in.readByte() != 0;
        this.cap1Buy = in.readByte() != 0;
        this.cap2Buy = in.readByte() != 0;
        this.cap3Buy = in.readByte() != 0;
        this.cap4Buy = in.readByte() != 0;
        this.tShirtBuy = in.readByte() != 0;
        this.dressBuy = in.readByte() != 0;
        this.bermudaBuy = in.readByte() != 0;
        this.skirtBuy = in.readByte() != 0;
        this.miniGame1BestScore = in.readInt();
        this.miniGame2BestScore = in.readInt();
        this.miniGame3BestScore = in.readInt();
    }

    public static final Creator<ProfileModel> CREATOR = new Creator<ProfileModel>() {
        @Override
        public ProfileModel createFromParcel(Parcel source) {
            return new ProfileModel(source);
        }

        @Override
        public ProfileModel[] newArray(int size) {
            return new ProfileModel[size];
        }
    };
}
