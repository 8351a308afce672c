package com.nornetec.domain.user;

/**
 * Holds one id for the whole process in a static field, shared by every caller and null until
 * setId runs.
 */
public class LoggedUser {

    private static String sId;

    public static String getId() {
        return sId;
    }

    public static void setId(String id) {
        sId = id;
    }

}
