/*
 * Dagger scope annotation kept at runtime; bindings marked with it share one instance per
 * component that carries the same scope.
 */
package com.nornetec.presentation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
