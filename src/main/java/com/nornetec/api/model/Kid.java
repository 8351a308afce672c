/*
 * Holds one Kid record: name and birth data, four goal flags, coins, three Float values, eight
 * purchase flags, three mini-game best scores and a city pair. It also holds the user and
 * toothbrush ids together with the nested User and Toothbrush objects. Every field has a fluent
 * method that assigns it and returns this, plus a getter and setter. Nothing validates or derives
 * values, so callers must keep related fields consistent. equals, hashCode and toString cover all
 * 36 fields in the same order. Unlike AppVersion and City, no field carries SerializedName, so a
 * Gson mapping with default naming uses the Java field names as keys.
 */
package com.nornetec.api.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class Kid {

    /**
     * Nullable like the other object fields; a null passes through equals, hashCode and toString
     * without error.
     */
    private String name = null;

    /**
     * Joda DateTime equality compares both the instant and the chronology with its zone. Two Kids
     * whose birthdays mark the same instant in different zones are therefore not equal.
     */
    private DateTime birthday = null;

    /**
     * Stored as given: no check enforces the 0 and 1 codes named on the getter, so any integer or
     * null is accepted.
     */
    private Integer gender = null;

    private String picture = null;

    /**
     * The goal, played, removed and deleted flags are primitive booleans that start false and can
     * never hold null. Their accessors take and return Boolean, and autoboxing bridges the two.
     */
    private boolean morningGoal = false;

    private boolean noonGoal = false;

    private boolean eveningGoal = false;

    private boolean nightGoal = false;

    private boolean hasAlreadyPlayed = false;

    /**
     * removed and deleted are independent flags; nothing here sets one from the other.
     */
    private boolean removed = false;

    /**
     * Null until set, which differs from zero coins. A caller doing arithmetic on a null getCoins
     * result gets a NullPointerException from unboxing.
     */
    private Integer coins = null;

    /**
     * Kept apart from birthday and never computed from it, so the two can disagree if only one is
     * updated.
     */
    private Integer age = null;

    /**
     * Float fields compare through Float.equals, so NaN equals NaN and 0.0f differs from -0.0f.
     * Two Kids whose values print alike can therefore still be unequal.
     */
    private Float hygiene = null;

    private Float hunger = null;

    private Float sleeping = null;

    /**
     * Unlike the primitive flags, this and the purchase flags below are Boolean wrappers. They
     * start false, but a setter called with null stores null, and toString then prints null.
     */
    private Boolean sounds = false;

    private Boolean cap1Buy = false;

    private Boolean cap2Buy = false;

    private Boolean cap3Buy = false;

    private Boolean cap4Buy = false;

    private Boolean tshirtBuy = false;

    private Boolean dressBuy = false;

    private Boolean bermudaBuy = false;

    private Boolean skirtBuy = false;

    /**
     * Null means no score is stored, which differs from a score of zero.
     */
    private Integer miniGame1BestScore = null;

    private Integer miniGame2BestScore = null;

    private Integer miniGame3BestScore = null;

    /**
     * The same pair of values that City holds, kept here as plain strings rather than a City
     * reference, so changing a City object does not update them.
     */
    private String cityGoogleId = null;

    private String cityGoogleDescription = null;

    /**
     * Held alongside the nested user below, and no code here ties the two together. A caller that
     * changes one must update the other; the same holds for toothbrushId and toothbrush.
     */
    private String userId = null;

    private String toothbrushId = null;

    /**
     * Compared and hashed through User's own equals and hashCode, so Kid equality depends on how
     * User defines them.
     */
    private User user = null;

    private Toothbrush toothbrush = null;

    /**
     * Compared like any other field, so two Kids with the same id but any other differing value
     * are not equal.
     */
    private String id = null;

    /**
     * A string compared by exact text, so "1" and "1.0" count as different versions.
     */
    private String version = null;

    /**
     * Primitive like the goal flags, so getDeleted never returns null and a new Kid reports false.
     */
    private boolean deleted = false;

    public Kid name(String name) {
        this.name = name;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public Kid birthday(DateTime birthday) {
        this.birthday = birthday;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public DateTime getBirthday() {
        return birthday;
    }

    public void setBirthday(DateTime birthday) {
        this.birthday = birthday;
    }


    public Kid gender(Integer gender) {
        this.gender = gender;
        return this;
    }


    @ApiModelProperty(example = "null", value = "(0 = Male| 1 = Female)")
    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }


    public Kid picture(String picture) {
        this.picture = picture;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }


    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws
     * NullPointerException before this returns. The same holds for every goal, played, removed and
     * deleted setter and fluent method.
     */
    public Kid morningGoal(Boolean morningGoal) {
        this.morningGoal = morningGoal;
        return this;
    }


    /**
     * Boxes the primitive field, so the result is never null.
     */
    @ApiModelProperty(example = "null", value = "")
    public Boolean getMorningGoal() {
        return morningGoal;
    }

    public void setMorningGoal(Boolean morningGoal) {
        this.morningGoal = morningGoal;
    }


    public Kid noonGoal(Boolean noonGoal) {
        this.noonGoal = noonGoal;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getNoonGoal() {
        return noonGoal;
    }

    public void setNoonGoal(Boolean noonGoal) {
        this.noonGoal = noonGoal;
    }


    public Kid eveningGoal(Boolean eveningGoal) {
        this.eveningGoal = eveningGoal;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getEveningGoal() {
        return eveningGoal;
    }

    public void setEveningGoal(Boolean eveningGoal) {
        this.eveningGoal = eveningGoal;
    }


    public Kid nightGoal(Boolean nightGoal) {
        this.nightGoal = nightGoal;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getNightGoal() {
        return nightGoal;
    }

    public void setNightGoal(Boolean nightGoal) {
        this.nightGoal = nightGoal;
    }


    public Kid hasAlreadyPlayed(Boolean hasAlreadyPlayed) {
        this.hasAlreadyPlayed = hasAlreadyPlayed;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getHasAlreadyPlayed() {
        return hasAlreadyPlayed;
    }

    public void setHasAlreadyPlayed(Boolean hasAlreadyPlayed) {
        this.hasAlreadyPlayed = hasAlreadyPlayed;
    }


    public Kid removed(Boolean removed) {
        this.removed = removed;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getRemoved() {
        return removed;
    }

    /**
     * The null rule from morningGoal applies: unboxing a null argument here throws.
     */
    public void setRemoved(Boolean removed) {
        this.removed = removed;
    }


    public Kid coins(Integer coins) {
        this.coins = coins;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }


    public Kid age(Integer age) {
        this.age = age;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }


    public Kid hygiene(Float hygiene) {
        this.hygiene = hygiene;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Float getHygiene() {
        return hygiene;
    }

    public void setHygiene(Float hygiene) {
        this.hygiene = hygiene;
    }


    public Kid hunger(Float hunger) {
        this.hunger = hunger;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Float getHunger() {
        return hunger;
    }

    public void setHunger(Float hunger) {
        this.hunger = hunger;
    }


    public Kid sleeping(Float sleeping) {
        this.sleeping = sleeping;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Float getSleeping() {
        return sleeping;
    }

    public void setSleeping(Float sleeping) {
        this.sleeping = sleeping;
    }


    /**
     * Accepts null and stores it, since the field is a wrapper; a caller unboxing getSounds() then
     * gets a NullPointerException.
     */
    public Kid sounds(Boolean sounds) {
        this.sounds = sounds;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getSounds() {
        return sounds;
    }

    public void setSounds(Boolean sounds) {
        this.sounds = sounds;
    }


    public Kid cap1Buy(Boolean cap1Buy) {
        this.cap1Buy = cap1Buy;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getCap1Buy() {
        return cap1Buy;
    }

    public void setCap1Buy(Boolean cap1Buy) {
        this.cap1Buy = cap1Buy;
    }


    public Kid cap2Buy(Boolean cap2Buy) {
        this.cap2Buy = cap2Buy;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getCap2Buy() {
        return cap2Buy;
    }

    public void setCap2Buy(Boolean cap2Buy) {
        this.cap2Buy = cap2Buy;
    }


    public Kid cap3Buy(Boolean cap3Buy) {
        this.cap3Buy = cap3Buy;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getCap3Buy() {
        return cap3Buy;
    }

    public void setCap3Buy(Boolean cap3Buy) {
        this.cap3Buy = cap3Buy;
    }


    public Kid cap4Buy(Boolean cap4Buy) {
        this.cap4Buy = cap4Buy;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getCap4Buy() {
        return cap4Buy;
    }

    public void setCap4Buy(Boolean cap4Buy) {
        this.cap4Buy = cap4Buy;
    }


    public Kid tshirtBuy(Boolean tshirtBuy) {
        this.tshirtBuy = tshirtBuy;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getTshirtBuy() {
        return tshirtBuy;
    }

    public void setTshirtBuy(Boolean tshirtBuy) {
        this.tshirtBuy = tshirtBuy;
    }


    public Kid dressBuy(Boolean dressBuy) {
        this.dressBuy = dressBuy;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getDressBuy() {
        return dressBuy;
    }

    public void setDressBuy(Boolean dressBuy) {
        this.dressBuy = dressBuy;
    }


    public Kid bermudaBuy(Boolean bermudaBuy) {
        this.bermudaBuy = bermudaBuy;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getBermudaBuy() {
        return bermudaBuy;
    }

    public void setBermudaBuy(Boolean bermudaBuy) {
        this.bermudaBuy = bermudaBuy;
    }


    public Kid skirtBuy(Boolean skirtBuy) {
        this.skirtBuy = skirtBuy;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getSkirtBuy() {
        return skirtBuy;
    }

    public void setSkirtBuy(Boolean skirtBuy) {
        this.skirtBuy = skirtBuy;
    }


    public Kid miniGame1BestScore(Integer miniGame1BestScore) {
        this.miniGame1BestScore = miniGame1BestScore;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Integer getMiniGame1BestScore() {
        return miniGame1BestScore;
    }

    public void setMiniGame1BestScore(Integer miniGame1BestScore) {
        this.miniGame1BestScore = miniGame1BestScore;
    }


    public Kid miniGame2BestScore(Integer miniGame2BestScore) {
        this.miniGame2BestScore = miniGame2BestScore;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Integer getMiniGame2BestScore() {
        return miniGame2BestScore;
    }

    public void setMiniGame2BestScore(Integer miniGame2BestScore) {
        this.miniGame2BestScore = miniGame2BestScore;
    }


    public Kid miniGame3BestScore(Integer miniGame3BestScore) {
        this.miniGame3BestScore = miniGame3BestScore;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Integer getMiniGame3BestScore() {
        return miniGame3BestScore;
    }

    public void setMiniGame3BestScore(Integer miniGame3BestScore) {
        this.miniGame3BestScore = miniGame3BestScore;
    }


    public Kid cityGoogleId(String cityGoogleId) {
        this.cityGoogleId = cityGoogleId;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getCityGoogleId() {
        return cityGoogleId;
    }

    public void setCityGoogleId(String cityGoogleId) {
        this.cityGoogleId = cityGoogleId;
    }


    public Kid cityGoogleDescription(String cityGoogleDescription) {
        this.cityGoogleDescription = cityGoogleDescription;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getCityGoogleDescription() {
        return cityGoogleDescription;
    }

    public void setCityGoogleDescription(String cityGoogleDescription) {
        this.cityGoogleDescription = cityGoogleDescription;
    }


    public Kid userId(String userId) {
        this.userId = userId;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public Kid toothbrushId(String toothbrushId) {
        this.toothbrushId = toothbrushId;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getToothbrushId() {
        return toothbrushId;
    }

    public void setToothbrushId(String toothbrushId) {
        this.toothbrushId = toothbrushId;
    }


    /**
     * Stores the reference as passed. Later changes to that User object show through this Kid and
     * change its hashCode.
     */
    public Kid user(User user) {
        this.user = user;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }


    /**
     * Stores the reference as passed, like user, so Kid equality and hash follow Toothbrush's own
     * equals and hashCode.
     */
    public Kid toothbrush(Toothbrush toothbrush) {
        this.toothbrush = toothbrush;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Toothbrush getToothbrush() {
        return toothbrush;
    }

    public void setToothbrush(Toothbrush toothbrush) {
        this.toothbrush = toothbrush;
    }


    public Kid id(String id) {
        this.id = id;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public Kid version(String version) {
        this.version = version;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    /**
     * The null rule from morningGoal applies: a null argument throws during unboxing.
     */
    public Kid deleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }


    @ApiModelProperty(example = "null", value = "")
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }


    /**
     * Because of the getClass test, a subclass instance never equals a plain Kid. Each field pair
     * is checked with Objects.equals, so two nulls match and the primitive fields are autoboxed
     * for the comparison.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Kid kid = (Kid) o;
        // The chain stops at the first differing field, so the nested user and toothbrush
        // comparisons run only when all 31 fields before them match.
        return Objects.equals(this.name, kid.name) &&
                Objects.equals(this.birthday, kid.birthday) &&
                Objects.equals(this.gender, kid.gender) &&
                Objects.equals(this.picture, kid.picture) &&
                Objects.equals(this.morningGoal, kid.morningGoal) &&
                Objects.equals(this.noonGoal, kid.noonGoal) &&
                Objects.equals(this.eveningGoal, kid.eveningGoal) &&
                Objects.equals(this.nightGoal, kid.nightGoal) &&
                Objects.equals(this.hasAlreadyPlayed, kid.hasAlreadyPlayed) &&
                Objects.equals(this.removed, kid.removed) &&
                Objects.equals(this.coins, kid.coins) &&
                Objects.equals(this.age, kid.age) &&
                Objects.equals(this.hygiene, kid.hygiene) &&
                Objects.equals(this.hunger, kid.hunger) &&
                Objects.equals(this.sleeping, kid.sleeping) &&
                Objects.equals(this.sounds, kid.sounds) &&
                Objects.equals(this.cap1Buy, kid.cap1Buy) &&
                Objects.equals(this.cap2Buy, kid.cap2Buy) &&
                Objects.equals(this.cap3Buy, kid.cap3Buy) &&
                Objects.equals(this.cap4Buy, kid.cap4Buy) &&
                Objects.equals(this.tshirtBuy, kid.tshirtBuy) &&
                Objects.equals(this.dressBuy, kid.dressBuy) &&
                Objects.equals(this.bermudaBuy, kid.bermudaBuy) &&
                Objects.equals(this.skirtBuy, kid.skirtBuy) &&
                Objects.equals(this.miniGame1BestScore, kid.miniGame1BestScore) &&
                Objects.equals(this.miniGame2BestScore, kid.miniGame2BestScore) &&
                Objects.equals(this.miniGame3BestScore, kid.miniGame3BestScore) &&
                Objects.equals(this.cityGoogleId, kid.cityGoogleId) &&
                Objects.equals(this.cityGoogleDescription, kid.cityGoogleDescription) &&
                Objects.equals(this.userId, kid.userId) &&
                Objects.equals(this.toothbrushId, kid.toothbrushId) &&
                Objects.equals(this.user, kid.user) &&
                Objects.equals(this.toothbrush, kid.toothbrush) &&
                Objects.equals(this.id, kid.id) &&
                Objects.equals(this.version, kid.version) &&
                Objects.equals(this.deleted, kid.deleted);
    }

    @Override
    public int hashCode() {
        // Hashes the same 36 fields as equals, so equal Kids hash alike. All fields are mutable,
        // so changing one after the Kid is used as a HashMap key or HashSet element leaves it in
        // the wrong bucket.
        return Objects.hash(name, birthday, gender, picture, morningGoal, noonGoal, eveningGoal, nightGoal, hasAlreadyPlayed, removed, coins, age, hygiene, hunger, sleeping, sounds, cap1Buy, cap2Buy, cap3Buy, cap4Buy, tshirtBuy, dressBuy, bermudaBuy, skirtBuy, miniGame1BestScore, miniGame2BestScore, miniGame3BestScore, cityGoogleId, cityGoogleDescription, userId, toothbrushId, user, toothbrush, id, version, deleted);
    }


    @Override
    public String toString() {

        // Writes one labelled line per field. Nested user and toothbrush text goes through
        // toIndentedString, so their inner lines sit one level deeper than the Kid labels.
        return "class Kid {\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    birthday: " + toIndentedString(birthday) + "\n" +
                "    gender: " + toIndentedString(gender) + "\n" +
                "    picture: " + toIndentedString(picture) + "\n" +
                "    morningGoal: " + toIndentedString(morningGoal) + "\n" +
                "    noonGoal: " + toIndentedString(noonGoal) + "\n" +
                "    eveningGoal: " + toIndentedString(eveningGoal) + "\n" +
                "    nightGoal: " + toIndentedString(nightGoal) + "\n" +
                "    hasAlreadyPlayed: " + toIndentedString(hasAlreadyPlayed) + "\n" +
                "    removed: " + toIndentedString(removed) + "\n" +
                "    coins: " + toIndentedString(coins) + "\n" +
                "    age: " + toIndentedString(age) + "\n" +
                "    hygiene: " + toIndentedString(hygiene) + "\n" +
                "    hunger: " + toIndentedString(hunger) + "\n" +
                "    sleeping: " + toIndentedString(sleeping) + "\n" +
                "    sounds: " + toIndentedString(sounds) + "\n" +
                "    cap1Buy: " + toIndentedString(cap1Buy) + "\n" +
                "    cap2Buy: " + toIndentedString(cap2Buy) + "\n" +
                "    cap3Buy: " + toIndentedString(cap3Buy) + "\n" +
                "    cap4Buy: " + toIndentedString(cap4Buy) + "\n" +
                "    tshirtBuy: " + toIndentedString(tshirtBuy) + "\n" +
                "    dressBuy: " + toIndentedString(dressBuy) + "\n" +
                "    bermudaBuy: " + toIndentedString(bermudaBuy) + "\n" +
                "    skirtBuy: " + toIndentedString(skirtBuy) + "\n" +
                "    miniGame1BestScore: " + toIndentedString(miniGame1BestScore) + "\n" +
                "    miniGame2BestScore: " + toIndentedString(miniGame2BestScore) + "\n" +
                "    miniGame3BestScore: " + toIndentedString(miniGame3BestScore) + "\n" +
                "    cityGoogleId: " + toIndentedString(cityGoogleId) + "\n" +
                "    cityGoogleDescription: " + toIndentedString(cityGoogleDescription) + "\n" +
                "    userId: " + toIndentedString(userId) + "\n" +
                "    toothbrushId: " + toIndentedString(toothbrushId) + "\n" +
                "    user: " + toIndentedString(user) + "\n" +
                "    toothbrush: " + toIndentedString(toothbrush) + "\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    version: " + toIndentedString(version) + "\n" +
                "    deleted: " + toIndentedString(deleted) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so a value printing as "class X {\n    a: 1\n}"
        // becomes "class X {\n        a: 1\n    }". Its closing brace then lines up with the Kid
        // labels.
        return o.toString().replace("\n", "\n    ");
    }
}
