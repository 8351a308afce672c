// Stand-in for com.fernandocejas.arrow.checks.Preconditions (Arrow library), only the member the app calls.
package com.fernandocejas.arrow.checks;

public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns the reference, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
