/*
 * Shows an email field and a next button. A click passes the typed text to ResetPasswordPresenter,
 * which answers through this fragment as its view. It either sends a string shown as a toast or
 * calls onNewPasswordRequested, which is passed on to the host activity. Injection in onCreate
 * needs the host to provide a UserComponent; views are bound in onCreateView and the fragment is
 * handed to the presenter in onViewCreated.
 */
package com.nornetec.presentation.user.password;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.UserComponent;

import javax.inject.Inject;

/**
 * Asks for the email to send a new password to; tells the host once the request went through.
 */
public class ResetPasswordFragment extends BaseFragment implements ResetPasswordView {

    @Inject ResetPasswordPresenter mPresenter;

    @BindView(R.id.input_layout_email) protected TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.email) protected EditText mEmail;

    private ResetPasswordListener mListener;

    public interface ResetPasswordListener {
        void onNewPasswordRequested();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves mListener null, and the success
        // callback is then dropped.
        if (context instanceof ResetPasswordListener) {
            mListener = (ResetPasswordListener) context;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, so mPresenter exists by the time the views are bound and
        // handed to it.
        getComponent(UserComponent.class).inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick method to the next
        // button.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the view only once the bound views exist, so its callbacks can touch
        // them.
        mPresenter.setView(this);
    }

    @OnClick(R.id.next) public void onResetPasswordButtonClick() {
        // The text is passed exactly as typed; any checking is left to the presenter.
        mPresenter.resetPassword(mEmail.getText().toString());
    }

    @Override public void onNewPasswordRequested() {
        if (mListener != null) {
            mListener.onNewPasswordRequested();
        }
    }

    @Override public void showMessage(@StringRes int resId) {
        // Turns the resource ID into text and shows it through BaseFragment's toast helper.
        showToastMessage(getString(resId));
    }
}
