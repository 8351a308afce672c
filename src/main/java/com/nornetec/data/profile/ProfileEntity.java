/*
 * Holds one profile row from the Profiles table as public mutable fields, which
 * ProfileEntityDataMapper copies into a domain Profile. The long constructor fills identity,
 * personal, city, avatar, toothbrush, goal, dental-health and deletion fields; the short one fills
 * the same data minus ids and goals. Neither constructor sets the sync time, the coin, care,
 * purchase and mini-game fields or hasAlreadyPlayed, so those hold Java defaults until assigned
 * directly.
 */
package com.nornetec.data.profile;

import java.io.File;
import java.util.Date;

public class ProfileEntity {

    /**
     * Local row key, matching the INTEGER PRIMARY KEY column id in ProfileTable.
     */
    public int id;
    public String apiId;

    public String name;
    public String birthday;
    /**
     * Kept as a byte here, while the gender column is a non-null INTEGER.
     */
    public byte gender;

    /**
     * A String, though the matching locationGoogleId column is declared INTEGER; SQLite's INTEGER
     * affinity keeps text that is not a number as text.
     */
    public String cityId;
    public String cityName;

    public File avatarFile;
    public String toothbrushRegisterNumber;
    public String toothbrushApiId;

    public boolean morning;
    public boolean noon;
    public boolean evening;
    public boolean night;

    /**
     * Spelled as it stands; the mapper copies it into Profile.syncronizedAt, and no constructor
     * sets it, so it stays null until assigned.
     */
    public Date syncronizedAt;

    public boolean isDeleted;

    public float dentalHealth;

    /**
     * The boxed types from here on can hold null, matching the columns ProfileTable declares NULL,
     * so null means no stored value rather than zero or false.
     */
    public Integer coins;
    public Boolean removed;

    public Integer age;
    public Float hygiene;
    public Float hunger;
    public Float sleeping;
    public Boolean sounds;
    public Boolean cap1Buy;
    public Boolean cap2Buy;
    public Boolean cap3Buy;
    public Boolean cap4Buy;

    public Boolean tShirtBuy;
    public Boolean dressBuy;
    public Boolean bermudaBuy;
    public Boolean skirtBuy;

    public Integer miniGame1BestScore;
    public Integer miniGame2BestScore;
    public Integer miniGame3BestScore;
    /**
     * A primitive, so it starts false and cannot carry null even though its column is a nullable
     * BOOLEAN.
     */
    public boolean hasAlreadyPlayed;

    /**
     * Sets every field except syncronizedAt, hasAlreadyPlayed and the boxed game fields, which
     * keep their defaults.
     */
    public ProfileEntity(int id, String apiId, String name, String birthday, byte gender, String cityId, String cityName, File avatarFile, String toothbrushRegisterNumber, String toothbrushApiId, boolean morning, boolean noon, boolean evening, boolean night, float dentalHealth, boolean isDeleted) {
        this.id = id;
        this.apiId = apiId;
        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
        this.cityId = cityId;
        this.cityName = cityName;
        this.avatarFile = avatarFile;
        this.toothbrushRegisterNumber = toothbrushRegisterNumber;
        this.toothbrushApiId = toothbrushApiId;
        this.morning = morning;
        this.noon = noon;
        this.evening = evening;
        this.night = night;
        this.dentalHealth = dentalHealth;
        this.isDeleted = isDeleted;
    }

    /**
     * Constructor for a profile not yet stored: id stays 0 and apiId and toothbrushApiId stay
     * null. morning, noon, evening and night stay false.
     */
    public ProfileEntity(String name, String birthday, byte gender, String cityId, String cityName, File avatarFile, String toothbrushRegisterNumber, float dentalHealth, boolean isDeleted) {

        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
        this.cityId = cityId;
        this.cityName = cityName;
        this.avatarFile = avatarFile;
        this.toothbrushRegisterNumber = toothbrushRegisterNumber;
        this.dentalHealth = dentalHealth;
        this.isDeleted = isDeleted;
    }
}
