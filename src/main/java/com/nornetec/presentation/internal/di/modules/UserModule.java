/*
 * Declares a module with no provider methods, so listing it in a component adds no bindings.
 */
package com.nornetec.presentation.internal.di.modules;

@dagger.Module
public class UserModule {
}
