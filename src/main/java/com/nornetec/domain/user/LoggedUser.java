package com.nornetec.domain.user;

/**
 * Holds one id for the whole process in a static field, shared by every caller and null until
 * SetId runs.
 */
public class LoggedUser {

    private static String _id;

    public static String GetId() {
        return _id;
    }

    public static void SetId(String id) {
        _id = id;
    }

}
