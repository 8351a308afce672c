package com.nornetec.presentation.user;

/**
 * The signed-in user as the presentation layer hands it to the screens after login or
 * registration; the screens only pass it on.
 */
public class UserModel {
}
