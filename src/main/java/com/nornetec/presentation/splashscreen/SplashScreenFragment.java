package com.nornetec.presentation.splashscreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

import javax.inject.Inject;

/**
 * Launch screen: shows the loading step while the update check runs, and the update button when
 * the host reports a newer version.
 */
public class SplashScreenFragment extends BaseFragment implements SplashScreenContract.View {

    /**
     * Its listener is the host activity (see ActivityModule), which receives the check's result.
     */
    @Inject AppUpdaterUtils appUpdaterUtils;
    @Inject SplashScreenPresenter mPresenter;

    @BindView(R.id.current_step) TextView mCurrentStep;
    @BindView(R.id.loading_dots) View mLoadingDots;
    @BindView(R.id.update_button) View mUpdateButton;

    private SplashScreenListener mListener;

    public interface SplashScreenListener {
        void onLatestVersion();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SplashScreenListener) {
            mListener = (SplashScreenListener) context;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must have built its UserComponent before adding this fragment.
        getComponent(UserComponent.class).inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_splash_screen, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }

    @Override public void onStart() {
        super.onStart();
        mCurrentStep.setVisibility(View.VISIBLE);
        mLoadingDots.setVisibility(View.VISIBLE);
        mUpdateButton.setVisibility(View.GONE);
        appUpdaterUtils.start();
    }

    /**
     * Called by the host when the store has a newer version than this one.
     */
    public void showUpdateButton() {
        mCurrentStep.setVisibility(View.GONE);
        mLoadingDots.setVisibility(View.GONE);
        mUpdateButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.update_button) void openPlayStore() {
        mPresenter.openPlayStore();
    }

    @Override public void showPreLoginUi() {
        if (mListener != null) {
            mListener.onLatestVersion();
        }
    }

    @Override public void showPlayStorePage() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getActivity().getPackageName())));
    }

    // The update check reports to the host activity, not to this fragment, so these stay empty.
    @Override public void onSuccess(Update update, Boolean isUpdateAvailable) { }

    @Override public void onFailed(AppUpdaterError error) { }
}
