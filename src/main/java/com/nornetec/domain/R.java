package com.nornetec.domain;

/**
 * Empty stand-in for the Android R class.
 * <p>
 * Keep it empty.
 */
public final class R {
}
