/*
 * Collects a new profile's name, birthday, gender, city and avatar into one ProfileModel, and
 * serves as the view for CreateProfilePresenter. Taps are forwarded to the presenter, which calls
 * back into the show methods here. The "Next" menu item copies the name into the profile and hands
 * the profile to the presenter, and navigateToDailyGoalUI passes it on to the host listener.
 * Avatars come back through onActivityResult from the photo picker, the camera or the avatar
 * selection screen. Each is shown and written to a temporary PNG that the profile references.
 * After a permission prompt, a grant goes back to the presenter so the interrupted step runs
 * again.
 */
package com.nornetec.presentation.profile.create;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornetec.presentation.BaseFragment;
import com.nornetec.presentation.R;
import com.nornetec.presentation.commons.CameraHelper;
import com.nornetec.presentation.commons.DatePickerFragment;
import com.nornetec.presentation.commons.GenderPickerFragment;
import com.nornetec.presentation.internal.di.components.UserComponent;
import com.nornetec.presentation.profile.BirthdayModel;
import com.nornetec.presentation.profile.ProfileModel;
import com.nornetec.presentation.profile.avatar.selection.AvatarSelectionActivity;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog;
import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;

public class CreateProfileFragment extends BaseFragment implements CreateProfileView, PlaceSelectionListener {

	/**
	 * Request codes. onActivityResult matches REQUEST_SELECT_PICTURE, REQUEST_TAKE_PHOTO and
	 * REQUEST_AVATAR_SELECTION, and onRequestPermissionsResult matches the two permission codes.
	 */
	private static final int REQUEST_SELECT_PICTURE = 1;
	private static final int REQUEST_TAKE_PHOTO_ASK_PERMISSION = 2;
	private static final int REQUEST_TAKE_PHOTO = 3;
	private static final int REQUEST_AVATAR_SELECTION = 4;
	private static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION = 6;

	@BindView(R.id.generic_error)
	protected TextView mGenericError;

	@BindView(R.id.input_layout_name)
	protected TextInputLayout mNameTextInputLayout;

	@BindView(R.id.input_layout_birthday)
	protected TextInputLayout mBirthdayTextInputLayout;

	@BindView(R.id.input_layout_gender)
	protected TextInputLayout mGenderTextInputLayout;

	@BindView(R.id.input_layout_city)
	protected TextInputLayout mCityTextInputLayout;

	@BindView(R.id.name)
	protected EditText mName;

	@BindView(R.id.birthday)
	protected EditText mBirthday;

	@BindView(R.id.gender)
	protected EditText mGender;

	@BindView(R.id.city)
	protected EditText mCity;

	@BindView(R.id.avatar)
	protected ImageView mAvatar;

	@Inject
	@VisibleForTesting
	public CreateProfilePresenter mPresenter;

	/**
	 * Set in onAttach only when the host implements the interface; navigateToDailyGoalUI checks it
	 * for null before use.
	 */
	private CreateProfileListener mListener;
	/**
	 * Built on demand by showAvatarSelection and set back to null when the dialog is dismissed, so
	 * each showing builds a new dialog.
	 */
	private BottomSheetMenuDialog mAvatarSelectionMenu;
	/**
	 * The profile being built. Each picker writes its own field as soon as a choice is made, and
	 * the same instance goes to the presenter on Next.
	 */
	private ProfileModel mProfile;

	public interface CreateProfileListener {
		void onCityInputClicked();

		void onProfileCreated(ProfileModel profileModel);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof CreateProfileListener) {
			mListener = (CreateProfileListener) context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponent(UserComponent.class).inject(this);
		// Created anew on a fresh start; a recreated form gets back the profile it had filled in.
		mProfile = savedInstanceState != null ? savedInstanceState.getParcelable(ProfileModel.EXTRA_PROFILE) : new ProfileModel();
		// Null when the activity was started without the register number extra.
		mProfile.toothbrushRegisterNumber = getActivity().getIntent()
				.getStringExtra(CreateProfileActivity.EXTRA_TOOTHBRUSH_REGISTER_NUMBER);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(ProfileModel.EXTRA_PROFILE, mProfile);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_create_profile, container, false);
		ButterKnife.bind(this, rootView);
		// Without this call onCreateOptionsMenu is never called and the Next item never appears.
		setHasOptionsMenu(true);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The presenter gets the view only after ButterKnife has bound the fields, so its
		// callbacks can reach them.
		mPresenter.setView(this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Menu.FIRST serves as the item id that onOptionsItemSelected matches.
		menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "Next")
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case Menu.FIRST:
				// Only the name is read here; birthday, gender, city and avatar were already
				// stored when their pickers returned.
				mProfile.name = mName.getText().toString();
				mPresenter.goToNextStep(mProfile);
				break;
		}
		// Every item, Next included, also goes to the superclass, whose return value is passed on.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void navigateToDailyGoalUI(ProfileModel profileModel) {
		if (mListener != null) {
			mListener.onProfileCreated(profileModel);
		}
	}

	@Override
	public void showNameError(@StringRes int resId) {
		mNameTextInputLayout.setError(getResources().getString(resId));
	}

	@Override
	public void showGenericError(@StringRes int resId) {
		mGenericError.setVisibility(View.VISIBLE);
		mGenericError.setText(resId);
	}

	@Override
	public void showAvatarError(int message) {
		// Avatar errors have no field of their own, so they use the generic error line.
		showGenericError(message);
	}

	@Override
	public void showBirthdayError(int message) {
		mBirthdayTextInputLayout.setError(getResources().getString(message));
	}

	@Override
	public void showGenderError(int message) {
		mGenderTextInputLayout.setError(getResources().getString(message));
	}

	@Override
	public void openAvatarSelection() {
	}

	@Override
	public void showAvatarSelection() {
		// A dialog that is still showing is reused rather than built again.
		if (mAvatarSelectionMenu == null) {
			mAvatarSelectionMenu = new BottomSheetBuilder(getContext())
					.setMenu(R.menu.avatar_font_types)
					.setItemClickListener(new BottomSheetItemClickListener() {
						@Override
						public void onBottomSheetItemClick(MenuItem item) {
							switch (item.getItemId()) {
								case R.id.choose_from_library:
									mPresenter.onPhotoLibraryClicked();
									break;
								case R.id.take_photo:
									mPresenter.onTakePhotoClicked();
									break;
								case R.id.from_gallery:
									mPresenter.onAvatarGalleryClicked();
									break;
							}
						}
					}).createDialog();
			mAvatarSelectionMenu.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// Clearing the field here lets the next showAvatarSelection call build a new
					// dialog.
					mAvatarSelectionMenu = null;
				}
			});
		}
		mAvatarSelectionMenu.show();
	}

	@Override
	public void showPhotoLibrarySelection() {
		// Without read access it only asks for it. A grant in onRequestPermissionsResult calls
		// mPresenter.onPhotoLibraryClicked again, so the request is retried.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					REQUEST_READ_EXTERNAL_STORAGE_PERMISSION);
		} else {
			final Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(Intent.createChooser(intent, "Select Picture"),
					REQUEST_SELECT_PICTURE);
		}
	}

	@Override
	public void showAvatarGallerySelection() {
		startActivityForResult(new Intent(getContext(), AvatarSelectionActivity.class),
				REQUEST_AVATAR_SELECTION);
	}

	@Override
	public void showTakePhoto() {
		// Same scheme as the library picker: without camera access it asks first, and a grant goes
		// back through mPresenter.onTakePhotoClicked.
		if (ContextCompat.checkSelfPermission(getActivity(),
				Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.CAMERA},
					REQUEST_TAKE_PHOTO_ASK_PERMISSION);
		} else {
			CameraHelper.dispatchTakePictureIntent(this, REQUEST_TAKE_PHOTO);
		}
	}

	@Override
	public void closeAvatarSelection() {
		// Dismissing also fires the dismiss listener, which nulls mAvatarSelectionMenu.
		mAvatarSelectionMenu.dismiss();
	}

	@Override
	public void hideErrors() {
		// Clears the generic error text but leaves its visibility unchanged.
		mGenericError.setText(null);
		mNameTextInputLayout.setError(null);
		mBirthdayTextInputLayout.setError(null);
		mGenderTextInputLayout.setError(null);
		mCityTextInputLayout.setError(null);
	}

	@OnClick({R.id.avatar, R.id.add_button}) protected void onAddButtonClicked() {
		mPresenter.onDisplayAvatarSelectionClicked();
	}

	@OnClick(R.id.birthday) protected void onBirthdayClicked() {
		new DatePickerFragment(new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				// The picker's month starts at 0, so month 2 is shown as 3. substring(2) drops the
				// first two characters, so a four-digit year shows only its last two digits.
				mBirthday.setText((month + 1) + "/" + day + "/" + String.valueOf(year).substring(2));
				// Stored with the month starting at 1, like the text shown.
				mProfile.birthday = new BirthdayModel((short) year, (byte) (month + 1), (byte) day);
			}
		}).show(getActivity().getSupportFragmentManager(), "datePicker");
	}

	@OnClick(R.id.gender) protected void onGenderClicked() {
		new GenderPickerFragment().setOnClickListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the position of the choice in R.array.gender, and that position is
				// stored as the profile's gender byte.
				mGender.setText(getResources().getStringArray(R.array.gender)[which]);
				mProfile.gender = (byte) which;
			}
		}).show(getActivity().getSupportFragmentManager(), "genderPicker");
	}

	@OnClick(R.id.city) protected void onCityClicked() {
		mListener.onCityInputClicked();
	}

	@Override
	public void onPlaceSelected(Place place) {
		// The field shows the place's name, while the profile keeps both its id and its name.
		mCity.setText(place.getName());
		mProfile.cityId = place.getId();
		mProfile.cityName = place.getName().toString();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, so any earlier avatar stays in place.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_TAKE_PHOTO:
					// The camera returns its bitmap in the "data" extra. extractThumbnail
					// center-crops it to 200x200, and OPTIONS_RECYCLE_INPUT recycles the source
					// bitmap.
					final Bitmap thumbImage = ThumbnailUtils
							.extractThumbnail((Bitmap) data.getExtras().get("data"), 200, 200,
									ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

					mAvatar.setImageBitmap(thumbImage);
					mProfile.avatarFile = saveAvatarToTempDir(thumbImage);
					break;
				case REQUEST_AVATAR_SELECTION:
					// The avatar screen's bitmap is used at the size it arrives, with no thumbnail
					// step.
					final Bitmap avatar = (Bitmap) data.getExtras().get("data");

					mAvatar.setImageBitmap(avatar);
					mProfile.avatarFile = saveAvatarToTempDir(avatar);
					break;
				case REQUEST_SELECT_PICTURE:
					try {
						// Loads the full image from the returned content Uri, then crops it to
						// 200x200. An IOException is logged and shown as the avatar error, and the
						// avatar stays unchanged.
						final Bitmap thumbAvatar = ThumbnailUtils.extractThumbnail(
								MediaStore.Images.Media.getBitmap(getContext().getContentResolver(),
										data.getData()), 200, 200,
								ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
						mAvatar.setImageBitmap(thumbAvatar);
						mProfile.avatarFile = saveAvatarToTempDir(thumbAvatar);
					} catch (IOException e) {
						e.printStackTrace();
						showAvatarError(R.string.please_select_your_avatar);
					}
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_TAKE_PHOTO_ASK_PERMISSION:
				// An empty grantResults array counts as a denial, and then nothing happens.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					mPresenter.onTakePhotoClicked();
				}
				break;
			case REQUEST_READ_EXTERNAL_STORAGE_PERMISSION:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					mPresenter.onPhotoLibraryClicked();
				}
		}
	}

	@Override
	public void onError(Status status) {

	}

	/**
	 * Writes the bitmap to a temporary PNG with a random UUID name. It returns null when the file
	 * cannot be created or written. PNG is lossless, so the quality value 40 is ignored.
	 */
	private File saveAvatarToTempDir(Bitmap image) {
		File destinationFile = null;
		// The assignment inside the try-with-resources header keeps a reference to the file while
		// the stream is closed automatically.
		try (FileOutputStream out = new FileOutputStream(
				destinationFile = File.createTempFile(UUID.randomUUID().toString(), ".png"))) {
			destinationFile.deleteOnExit();
			image.compress(Bitmap.CompressFormat.PNG, 40, out);
		} catch (IOException ex) {
			ex.printStackTrace();
			destinationFile = null;
		}
		return destinationFile;
	}
}
