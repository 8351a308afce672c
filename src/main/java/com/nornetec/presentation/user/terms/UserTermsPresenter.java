/*
 * Holds the view it reports to and passes acceptance of the user terms straight on to it. setView
 * must run before acceptUserTerms, or the call dereferences a null field.
 */
package com.nornetec.presentation.user.terms;

import android.support.annotation.NonNull;

import com.nornetec.presentation.internal.di.PerActivity;

import javax.inject.Inject;

@PerActivity
public class UserTermsPresenter {

    private UserTermsView mUserTermsView;

    @Inject
    public UserTermsPresenter() {
    }

    public void setView(@NonNull UserTermsView view) {
        mUserTermsView = view;
    }

    public void acceptUserTerms() {
        mUserTermsView.onAcceptUserTerms();
    }
}
