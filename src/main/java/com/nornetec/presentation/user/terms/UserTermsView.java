/*
 * Callback the presenter invokes when the user accepts the terms.
 */
package com.nornetec.presentation.user.terms;

public interface UserTermsView {

    void onAcceptUserTerms();
}
