package com.nornetec.api.model;

/**
 * The account a Kid may carry nested; the app reads none of its fields.
 */
public class User {
}
