/*
 * Hosts the profile edit screen. It builds a user DI component, which the edit fragment pulls in
 * to inject itself. It then adds that fragment, or picks up the one restored after recreation.
 * When the fragment asks to go back, the activity returns the edited profile and the list position
 * it was opened for as an OK result. Tapping the city field shows a container with a place
 * autocomplete fragment, which writes choices into the edit fragment and is removed once selection
 * finishes.
 */
package com.nornetec.presentation.profile.edit;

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
import com.nornetec.presentation.R;
import com.nornetec.presentation.internal.di.HasComponent;
import com.nornetec.presentation.internal.di.components.DaggerUserComponent;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.places.PlaceAutocompleteFragment;
import com.nornetec.presentation.places.PlaceSelectionFinishedListener;
import com.nornetec.presentation.profile.ProfileModel;

public class EditProfileActivity extends BaseActivity implements HasComponent<UserComponent>, EditProfileFragment.EditProfileListener,
    PlaceSelectionFinishedListener {

  public static final String RESULT_PROFILE = "RESULT_PROFILE";
  public static final String EXTRA_PROFILE = "EXTRA_PROFILE_ID";
  public static final String RESULT_ADAPTER_POSITION = "RESULT_ADAPTER_POSITION";
  /**
   * Private because only getCallingIntent writes it and onBackToPreviousScreen reads it, so the
   * position just makes a round trip back to the caller.
   */
  private static final String EXTRA_ADAPTER_POSITION = "EXTRA_ADAPTER_POSITION";

  @BindView(R.id.toolbar) protected Toolbar mToolbar;
  @BindView(R.id.place_autocomplete_container) protected FrameLayout mAutocompleteContainer;

  @VisibleForTesting public EditProfileFragment mFragment;
  private UserComponent userComponent;

  /**
   * The position comes back unchanged in the result, so the caller knows which list row to update;
   * the fragment reads the profile from this same intent.
   */
  public static Intent getCallingIntent(Context context, int position, ProfileModel profile) {
    Intent intent = new Intent(context, EditProfileActivity.class);
    intent.putExtra(EXTRA_ADAPTER_POSITION, position);
    intent.putExtra(EXTRA_PROFILE, profile);

    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The component must exist before super.onCreate, which recreates a restored fragment, and
    // before the fragment is added, since the fragment's onCreate asks for it to inject itself.
    initializeInjector();
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_create_profile);
    ButterKnife.bind(this);

    setSupportActionBar(mToolbar);
    getSupportActionBar().setTitle(R.string.edit_profile);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // After recreation the fragment manager restores the fragment itself; adding one again would
    // stack a second copy. In that case mFragment is the restored one.
    if (savedInstanceState == null) {
      mFragment = new EditProfileFragment();
      addFragment(R.id.fragmentContainer, mFragment);
    } else {
      mFragment = (EditProfileFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
  }

  private void initializeInjector() {
    // Built from the application and activity pieces and kept in a field, because fragments fetch
    // it through getComponent.
    userComponent =
        DaggerUserComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
    userComponent.inject(this);
  }

  @Override public UserComponent getComponent() {
    return userComponent;
  }

  @Override public void onBackToPreviousScreen(ProfileModel profile) {
    Intent result = new Intent();
    // Falls back to -1 when the intent has no position, for example when it was not built by
    // getCallingIntent.
    result.putExtra(RESULT_ADAPTER_POSITION, getIntent().getIntExtra(EXTRA_ADAPTER_POSITION, -1));
    result.putExtra(RESULT_PROFILE, profile);

    setResult(RESULT_OK, result);
    finish();
  }

  @Override public void onCityInputClicked() {

    mAutocompleteContainer.setVisibility(View.VISIBLE);
    // Visibility is set on every tap, but a fragment is added only when the container is empty, so
    // repeated taps never stack a second autocomplete.
    if (mAutocompleteContainer.getChildCount() == 0) {
      PlaceAutocompleteFragment fragment = new PlaceAutocompleteFragment();
      fragment.setOnPlaceSelectedListener(mFragment);
      fragment.setOnPlaceSelectionFinishedListener(this);
      getFragmentManager().beginTransaction().add(R.id.place_autocomplete_container, fragment).commit();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only forwards to super, which passes results of requests started by the fragment on to the
    // fragment's own onActivityResult.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onPlaceSelectionFinished() {
    // Removing the child empties the container, so the next city tap adds a fresh autocomplete
    // fragment; the container itself stays visible.
    getFragmentManager().beginTransaction().remove(getFragmentManager().findFragmentById(R.id.place_autocomplete_container)).commit();
  }
}
