/*
 * Runs a two-step profile creation flow. On a fresh start it sets up the toolbar, builds the user
 * component that its fragments inject from, and puts the profile form fragment into the fragment
 * container. When the form reports a created profile, the daily goal fragment is added to the same
 * container. When that step completes, the activity finishes and passes the profile to the
 * navigator. Taps on the city field show a place autocomplete fragment in a separate container;
 * the form fragment receives the chosen place, and this activity removes the autocomplete fragment
 * once selection finishes.
 */
package com.nornetec.presentation.profile.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornetec.presentation.BaseActivity;
import com.nornetec.presentation.Navigator;
import com.nornetec.presentation.R;
import com.nornetec.presentation.devices.ToothbrushModel;
import com.nornetec.presentation.internal.di.HasComponent;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.places.PlaceAutocompleteFragment;
import com.nornetec.presentation.places.PlaceSelectionFinishedListener;
import com.nornetec.presentation.profile.ProfileModel;
import com.nornetec.presentation.profile.dailygoal.DailyGoalFragment;

public class CreateProfileActivity extends BaseActivity implements HasComponent<UserComponent>,
		CreateProfileFragment.CreateProfileListener, DailyGoalFragment.DailyGoalListener, PlaceSelectionFinishedListener {

	/**
	 * Intent extra key for the toothbrush register number. CreateProfileFragment.onCreate reads it
	 * from this activity's intent and copies it into the new profile.
	 */
	public static final String EXTRA_TOOTHBRUSH_REGISTER_NUMBER = "EXTRA_TOOTHBRUSH_REGISTER_NUMBER";

	@BindView(R.id.toolbar)
	protected Toolbar mToolbar;
	@BindView(R.id.place_autocomplete_container)
	protected FrameLayout mAutocompleteContainer;

	/**
	 * Assigned only when onCreate runs with a null savedInstanceState. onCityInputClicked hands it
	 * to the autocomplete fragment as the receiver of place selections.
	 */
	@VisibleForTesting
	public CreateProfileFragment mFragment;
	/**
	 * Built by initializeInjector and handed out by getComponent. The form fragment calls
	 * getComponent(UserComponent.class) in its own onCreate to inject its presenter.
	 */
	private UserComponent userComponent;

	public static Intent getCallingIntent(Context context) {
		return new Intent(context, CreateProfileActivity.class);
	}

	/**
	 * Same intent as the plain variant, with the model's register number added as an extra.
	 * toothbrushModel must not be null.
	 */
	public static Intent getCallingIntent(Context context, ToothbrushModel toothbrushModel) {
		final Intent intent = getCallingIntent(context);
		intent.putExtra(EXTRA_TOOTHBRUSH_REGISTER_NUMBER, toothbrushModel.registerNumber);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Before super.onCreate, which recreates restored fragments that inject themselves.
		initializeInjector();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_profile);
		ButterKnife.bind(this);

		setSupportActionBar(mToolbar);
		getSupportActionBar().setTitle(R.string.create_profile);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// After recreation the fragment manager restores the earlier fragment itself, so adding
		// one here only on a fresh start avoids stacking a second form.
		if (savedInstanceState == null) {
			mFragment = new CreateProfileFragment();
			addFragment(R.id.fragmentContainer, mFragment);
		} else {
			// The form is the first fragment added, so it is the first one restored.
			mFragment = (CreateProfileFragment) getSupportFragmentManager().getFragments().get(0);
		}
	}

	private void initializeInjector() {
		userComponent = DaggerUserComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.build();
		userComponent.inject(this);
	}

	@Override
	public UserComponent getComponent() {
		return userComponent;
	}

	@Override
	public void onProfileCreated(ProfileModel profileModel) {
		// The daily goal step goes into the same container as the form, through
		// BaseActivity.addFragment, and gets the profile built so far.
		addFragment(R.id.fragmentContainer, DailyGoalFragment.newInstance(profileModel));
	}

	@Override
	public void onCityInputClicked() {
		mAutocompleteContainer.setVisibility(View.VISIBLE);
		// The autocomplete fragment is added only when the container is empty; later clicks just
		// make the container visible again. Once onPlaceSelectionFinished removes the fragment,
		// its view leaves the container and the next click adds a new one.
		if (mAutocompleteContainer.getChildCount() == 0) {
			final PlaceAutocompleteFragment fragment = new PlaceAutocompleteFragment();
			// Places go straight to the form fragment, which fills the city field and the profile.
			fragment.setOnPlaceSelectedListener(mFragment);
			fragment.setOnPlaceSelectionFinishedListener(this);
			getFragmentManager().beginTransaction().add(R.id.place_autocomplete_container, fragment).commit();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPlaceSelectionFinished() {
		// Looks up the autocomplete fragment by its container id and removes it; the container's
		// visibility is left as it is.
		getFragmentManager().beginTransaction().remove(
				getFragmentManager().findFragmentById(R.id.place_autocomplete_container)).commit();
	}

	@Override
	public void onDailyGoalComplete(ProfileModel profileModel) {
		// finish() only schedules the activity's end, so the navigation call after it still runs
		// with this activity as context.
		finish();
		navigator.navigateToProfileDetails(this, 0, profileModel, Navigator.ADD_PROFILE_RESULT);
	}
}
