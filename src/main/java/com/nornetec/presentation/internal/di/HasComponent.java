/*
 * Lets a holder expose its dependency-injection component of type C to other code.
 */
package com.nornetec.presentation.internal.di;

public interface HasComponent<C> {
    C getComponent();
}
