/*
 * Holds one child profile as public, mutable fields: local and server ids, name, birthday, gender,
 * city, an avatar image file, a linked toothbrush, four daily goal flags, and game state such as
 * coins, hygiene, hunger and sleeping values, bought clothing items and mini-game best scores. A
 * profile is filled either from plain values through the constructors or from a server Kid model,
 * whose base64 picture is written out to a temporary PNG file. Boxed fields (Integer, Float,
 * Boolean) stay null when a constructor does not set them, while primitive fields fall back to 0
 * or false.
 */
package com.nornetec.domain.profile;

import android.util.Base64;

import com.nornetec.api.model.Kid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

public class Profile {
    /**
     * Local numeric id; the name-first constructor passes 0 here, and the Kid constructor never
     * sets it, so it also stays 0.
     */
    public long id;
    /**
     * Server-side id; it is null for profiles made with the name-first constructor and is taken
     * from kid.getId() in the Kid constructor.
     */
    public String apiId;
    public String userId;
    public String name;
    public Birthday birthday;
    /**
     * The no-arg constructor sets this to -1 rather than 0. The Kid constructor decodes it from
     * the Kid's gender text.
     */
    public byte gender;
    /**
     * This boxed field and the ones below it stay null under the first two value constructors;
     * only the long constructor and the Kid constructor fill them.
     */
    public Integer age;
    public Integer coins;
    public Float hygiene;
    /**
     * Primitive, so it is 0.0f for Kid-built profiles, because the Kid constructor does not set
     * it.
     */
    public float dentalHealth;
    public Float sleeping;
    public String cityId;
    public String cityName;

    /**
     * The avatar as a file on disk rather than as bytes; for Kid-built profiles it is a temp file
     * that may be null.
     */
    public File avatarFile;
    public String toothbrushApiId;
    public String toothbrushRegisterNumber;
    /**
     * Copied from the Kid's morning, noon, evening and night goal flags in the Kid constructor.
     */
    public boolean morning;
    public boolean noon;
    public boolean evening;
    public boolean night;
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
    public boolean hasAlreadyPlayed;
    public Float hunger;
    /**
     * Primitive, while the long and Kid constructors pass a Boolean, so that value is unboxed and
     * must not be null.
     */
    public boolean removed;

    /**
     * No constructor here sets this, so it stays null until it is assigned directly.
     */
    public Date syncronizedAt;

    public boolean isDeleted;

    /**
     * Leaves every field at its default except gender, which starts at -1.
     */
    public Profile() {
        this.gender = -1;
    }

    /**
     * Sets only the base profile fields; userId, syncronizedAt and all game-state fields keep
     * their defaults (null or false).
     */
    public Profile(long id, String apiId, String name, Birthday birthday, byte gender, String cityId,
            String cityName, File avatarFile, String toothbrushRegisterNumber, String toothbrushApiId,
            boolean morning, boolean noon, boolean evening, boolean night, float dentalHealth,
            boolean isDeleted) {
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
     * Adds the game state to the base fields; note that the mini-game scores arrive in the order
     * 2, 3, 1, not 1, 2, 3, so match callers by position with care. userId is not set here.
     */
    public Profile(long id, String apiId, String name, Birthday birthday, byte gender, String cityId,
            String cityName, File avatarFile, String toothbrushRegisterNumber, String toothbrushApiId,
            boolean morning, boolean noon, boolean evening, boolean night, float dentalHealth,
            boolean isDeleted, Integer coins, boolean hasAlreadyPlayed, Boolean removed, Integer age,
            Float hygiene, Float hunger, Float sleeping, Boolean sounds, Boolean cap1Buy,
            Boolean cap2Buy, Boolean cap3Buy, Boolean cap4Buy, Boolean tShirtBuy, Boolean dressBuy,
            Boolean bermudaBuy, Boolean skirtBuy, Integer miniGame2BestScore, Integer miniGame3BestScore,
            Integer miniGame1BestScore) {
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
        this.coins = coins;
        this.hasAlreadyPlayed = hasAlreadyPlayed;
        this.removed = removed;
        this.age = age;
        this.hygiene = hygiene;
        this.hunger = hunger;
        this.sleeping = sleeping;
        this.sounds = sounds;
        this.cap1Buy = cap1Buy;
        this.cap2Buy = cap2Buy;
        this.cap3Buy = cap3Buy;
        this.cap4Buy = cap4Buy;
        this.tShirtBuy = tShirtBuy;
        this.dressBuy = dressBuy;
        this.bermudaBuy = bermudaBuy;
        this.skirtBuy = skirtBuy;
        this.miniGame1BestScore = miniGame1BestScore;
        this.miniGame2BestScore = miniGame2BestScore;
        this.miniGame3BestScore = miniGame3BestScore;
    }

    /**
     * For a profile not yet known to the server: it passes id 0 and a null apiId and
     * toothbrushApiId to the base constructor.
     */
    public Profile(String name, Birthday birthday, byte gender, String cityId, String cityName,
            File avatarFile, String toothbrushRegisterNumber, boolean morning, boolean noon,
            boolean evening, boolean night, float dentalHealth, boolean isDeleted) {
        this(0, null, name, birthday, gender, cityId, cityName, avatarFile, toothbrushRegisterNumber,
                null, morning, noon, evening, night, dentalHealth, isDeleted);
    }

    /**
     * Maps a server Kid into a profile; toothbrushRegisterNumber and dentalHealth are not set
     * here.
     */
    public Profile(Kid kid) {
        this.apiId = kid.getId();
        this.userId = kid.getUserId();
        this.name = kid.getName();
        // Rebuilds the birthday from the Kid birthday's year, month of year and day of month, read
        // through three separate getter calls.
        this.birthday = new Birthday(kid.getBirthday().getYear(),
                kid.getBirthday().getMonthOfYear(), kid.getBirthday().getDayOfMonth());
        // Byte.decode parses the gender's text form, so a gender of 2 becomes "2" and then byte 2;
        // text outside -128..127 or not a number throws NumberFormatException.
        this.gender = Byte.decode(kid.getGender().toString());
        this.cityId = kid.getCityGoogleId();
        this.cityName = kid.getCityGoogleDescription();
        // A null picture gives a null avatarFile; otherwise the image is written to disk once,
        // here.
        this.avatarFile = saveAvatarToTempDir(kid.getPicture());
        this.coins = kid.getCoins();
        this.toothbrushApiId = kid.getToothbrushId();
        this.morning = kid.getMorningGoal();
        this.noon = kid.getNoonGoal();
        this.evening = kid.getEveningGoal();
        this.night = kid.getNightGoal();
        this.isDeleted = kid.getDeleted();
        this.hasAlreadyPlayed = kid.getHasAlreadyPlayed();
        this.removed = kid.getRemoved();
        this.age = kid.getAge();
        this.hygiene = kid.getHygiene();
        this.hunger = kid.getHunger();
        this.sleeping = kid.getSleeping();
        this.sounds = kid.getSounds();
        this.cap1Buy = kid.getCap1Buy();
        this.cap2Buy = kid.getCap2Buy();
        this.cap3Buy = kid.getCap3Buy();
        this.cap4Buy = kid.getCap4Buy();
        this.tShirtBuy = kid.getTshirtBuy();
        this.dressBuy = kid.getDressBuy();
        this.bermudaBuy = kid.getBermudaBuy();
        this.skirtBuy = kid.getSkirtBuy();
        this.miniGame1BestScore = kid.getMiniGame1BestScore();
        this.miniGame2BestScore = kid.getMiniGame2BestScore();
        this.miniGame3BestScore = kid.getMiniGame3BestScore();
    }

    /**
     * Decodes base64 image text into a new temp file and returns it, or null when the input is
     * null. On IOException it prints the trace and still returns the file reference, which may be
     * partly written, or null if the file could not be created.
     */
    private static File saveAvatarToTempDir(String avatarDataStr) {
        File file = null;
        if (avatarDataStr != null) {
            try {
                // A random UUID prefix keeps avatar file names apart; createTempFile adds its own
                // characters and the .png suffix.
                file = File.createTempFile(UUID.randomUUID().toString(), ".png");
                // The file is removed only when the VM exits normally; until then each Kid-built
                // profile leaves one file behind.
                file.deleteOnExit();
                // try-with-resources closes the stream even when the write throws.
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    // Malformed base64 makes Base64.decode throw IllegalArgumentException, which
                    // the IOException handler below does not catch.
                    stream.write(Base64.decode(avatarDataStr, Base64.DEFAULT));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
