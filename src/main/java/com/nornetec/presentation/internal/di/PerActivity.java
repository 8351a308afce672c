/*
 * Dagger scope annotation tying bindings to one activity component's lifetime, retained at
 * runtime.
 */
package com.nornetec.presentation.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
