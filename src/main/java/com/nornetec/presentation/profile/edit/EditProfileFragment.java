/*
 * Edits one profile: it fills its form from a ProfileModel, writes each change back into that
 * model, and hands the model to an injected presenter to save or delete. The fragment acts as the
 * presenter's view, so clicks go to the presenter and the presenter calls the show methods here,
 * which ask for permissions, open pickers or show errors. Avatars from the photo library, the
 * camera or the avatar gallery come back through onActivityResult, are cropped to 500 by 500 and
 * saved to a temp file the model points to. The host activity supplies the injection component,
 * the city picker and the exit path.
 */
package com.nornetec.presentation.profile.edit;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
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

public class EditProfileFragment extends BaseFragment implements EditProfileView, PlaceSelectionListener {

  /**
   * Request codes shared by startActivityForResult and requestPermissions; onActivityResult and
   * onRequestPermissionsResult switch on these same values, so they must stay distinct.
   */
  private static final int REQUEST_SELECT_PICTURE = 1;
  private static final int REQUEST_TAKE_PHOTO_ASK_PERMISSION = 2;
  private static final int REQUEST_TAKE_PHOTO = 3;
  private static final int REQUEST_AVATAR_SELECTION = 4;
  private static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION = 6;

  /**
   * Filled during onCreate through the host's UserComponent, so it is null before then.
   */
  @Inject @VisibleForTesting public EditProfilePresenter mPresenter;

  /**
   * Each time-of-day icon's selected state mirrors the matching boolean flag on mProfile.
   */
  @BindView(R.id.mornig) protected ImageView mMorning;
  @BindView(R.id.noon) protected ImageView mNoon;
  @BindView(R.id.evening) protected ImageView mEvening;
  @BindView(R.id.night) protected ImageView mNight;

  @BindView(R.id.avatar) protected ImageView mAvatar;
  @BindView(R.id.input_layout_name) protected TextInputLayout mNameTextInputLayout;
  @BindView(R.id.name) protected EditText mName;
  @BindView(R.id.input_layout_birthday) protected TextInputLayout mBirthdayTextInputLayout;
  @BindView(R.id.birthday) protected EditText mBirthday;
  @BindView(R.id.input_layout_gender) protected TextInputLayout mGenderTextInputLayout;
  @BindView(R.id.gender) protected EditText mGender;
  @BindView(R.id.input_layout_city) protected TextInputLayout mCityTextInputLayout;
  @BindView(R.id.city) protected EditText mCity;
  @BindView(R.id.generic_error) protected TextView mGenericError;

  /**
   * Null until first shown and reset to null on dismiss, so the next request builds a new sheet.
   */
  private BottomSheetMenuDialog mAvatarSelectionMenu;

  /**
   * Set only when the host activity implements the interface; backToPreviousScreen skips the call
   * when it is null.
   */
  private EditProfileListener mListener;
  /**
   * The working model that set() stores and that click handlers and place selection change in
   * place; these handlers rely on set having run first.
   */
  private ProfileModel mProfile;

  /**
   * Called by the autocomplete fragment, which the host activity wires to this fragment; it stores
   * both the place id and its display name.
   */
  @Override public void onPlaceSelected(Place place) {
    mCity.setText(place.getName());

    mProfile.cityId = place.getId();
    mProfile.cityName = place.getName().toString();
  }

  @Override public void onError(Status status) {
  }

  /**
   * Implemented by the host so the fragment can end the screen and open the city picker without
   * knowing the activity.
   */
  public interface EditProfileListener {
    void onBackToPreviousScreen(ProfileModel profile);

    void onCityInputClicked();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof EditProfileListener) {
      mListener = (EditProfileListener) context;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs the host to provide a UserComponent; the activity builds it before super.onCreate, so
    // it already exists here.
    getComponent(UserComponent.class).inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
    ButterKnife.bind(this, view);
    // Needed so onCreateOptionsMenu is called and the save item appears.
    setHasOptionsMenu(true);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view is attached before load so the presenter can call back into set and the error
    // methods.
    mPresenter.setView(this);

    // Reads the profile from the host activity's intent, not from fragment arguments.
    ProfileModel profile = getActivity().getIntent().getParcelableExtra(EditProfileActivity.EXTRA_PROFILE);
    mPresenter.load(profile);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The item id must match the check in onOptionsItemSelected.
    menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == Menu.FIRST) {
      // The name is copied only at save time, because the name field has no handler of its own;
      // the other fields already updated mProfile when they changed.
      mProfile.name = mName.getText().toString();
      mPresenter.save(mProfile);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void showNameError(@StringRes int message) {
    mNameTextInputLayout.setError(getResources().getString(message));
  }

  @Override public void showGenericError(@StringRes int message) {
    mGenericError.setVisibility(View.VISIBLE);
    mGenericError.setText(message);
  }

  /**
   * Avatar errors have no field of their own and share the generic error line.
   */
  @Override public void showAvatarError(int message) {
    showGenericError(message);
  }

  @Override public void showBirthdayError(int message) {
    mBirthdayTextInputLayout.setError(getResources().getString(message));
  }

  @Override public void showGenderError(int message) {
    mGenderTextInputLayout.setError(getResources().getString(message));
  }

  @Override public void backToPreviousScreen(ProfileModel profile) {
    if (mListener != null) mListener.onBackToPreviousScreen(profile);
  }

  @Override public void set(ProfileModel profile) {
    mProfile = profile;

    mAvatar.setImageURI(Uri.fromFile(profile.avatarFile));
    mName.setText(profile.name);
    // Shows month/day/two-digit year; for example month 3, day 7, year 1990 gives "3/7/90".
    mBirthday.setText(profile.birthday.month + "/" + profile.birthday.day + "/" + String.valueOf(profile.birthday.year).substring(2));
    // The gender byte is an index into the gender string array, the same array onGenderClicked
    // picks from.
    mGender.setText(getResources().getStringArray(R.array.gender)[profile.gender]);
    mCity.setText(profile.cityName);
    mMorning.setSelected(profile.morning);
    mEvening.setSelected(profile.evening);
    mNoon.setSelected(profile.noon);
    mNight.setSelected(profile.night);
  }

  /**
   * The sheet is built lazily; its item clicks only notify the presenter, which decides which show
   * method to call.
   */
  @Override public void showAvatarSelection() {
    if (mAvatarSelectionMenu == null) {
      mAvatarSelectionMenu = new BottomSheetBuilder(getContext()).setMenu(R.menu.avatar_font_types)
          .setItemClickListener(new BottomSheetItemClickListener() {
            @Override public void onBottomSheetItemClick(MenuItem item) {
              switch (item.getItemId()) {
                case R.id.take_photo:
                  mPresenter.onTakePhotoClicked();
                  break;
                case R.id.choose_from_library:
                  mPresenter.onPhotoLibraryClicked();
                  break;
                case R.id.from_gallery:
                  mPresenter.onAvatarGalleryClicked();
                  break;
              }
            }
          })
          .createDialog();
      mAvatarSelectionMenu.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override public void onDismiss(DialogInterface dialog) {
          mAvatarSelectionMenu = null;
        }
      });
    }
    mAvatarSelectionMenu.show();
  }

  @Override public void showPhotoLibrarySelection() {

    // Check if we have read permission
    int hasReadPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
    // Without permission this only asks for it; onRequestPermissionsResult then starts the flow
    // again through the presenter once it is granted.
    if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
      // Request permission
      requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_READ_EXTERNAL_STORAGE_PERMISSION);
    } else {
      Intent intent = new Intent();
      intent.setType("image/*");
      intent.setAction(Intent.ACTION_GET_CONTENT);
      // The chosen image comes back in onActivityResult under REQUEST_SELECT_PICTURE.
      startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_SELECT_PICTURE);
    }
  }

  @Override public void showAvatarGallerySelection() {
    Intent intent = new Intent(getContext(), AvatarSelectionActivity.class);
    // The result is read in onActivityResult as a bitmap in the "data" extra, the same way as a
    // camera result.
    startActivityForResult(intent, REQUEST_AVATAR_SELECTION);
  }

  @Override public void showTakePhoto() {

    // Check if we have camera permission
    int hasCameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
    if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
      // Request permission
      requestPermissions(new String[] { Manifest.permission.CAMERA }, REQUEST_TAKE_PHOTO_ASK_PERMISSION);
    } else {
      // Launch the camera
      CameraHelper.dispatchTakePictureIntent(this, REQUEST_TAKE_PHOTO);
    }
  }

  @Override public void closeAvatarSelection() {
    mAvatarSelectionMenu.dismiss();
  }

  @Override public void hideErrors() {
    // This clears the generic error text but leaves its visibility as it was; showGenericError
    // makes it visible again.
    mGenericError.setText(null);
    mNameTextInputLayout.setError(null);
    mBirthdayTextInputLayout.setError(null);
    mGenderTextInputLayout.setError(null);
    mCityTextInputLayout.setError(null);
  }

  @OnClick({ R.id.add, R.id.avatar })
  protected void onAddButtonClicked() {
    mPresenter.onDisplayAvatarSelectionClicked();
  }

  @OnClick(R.id.birthday)
  protected void onBirthdayClicked() {
    DatePickerFragment datePickerFragment = new DatePickerFragment(new DatePickerDialog.OnDateSetListener() {
      @Override public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, so this shifts to 1-based; picking February 14, 2001 gives
        // month 1, which becomes 2 and shows "2/14/01".
        ++month;
        mBirthday.setText(month + "/" + dayOfMonth + "/" + String.valueOf(year).substring(2));
        mProfile.birthday = new BirthdayModel((short) year, (byte) month, (byte) dayOfMonth);
      }
    });

    // Subtracts 1 from the stored 1-based month, the reverse of the shift in onDateSet, so the
    // picker opens on the current birthday.
    datePickerFragment.day(mProfile.birthday.day).month(mProfile.birthday.month - 1).year(mProfile.birthday.year).show(getActivity().getSupportFragmentManager(), "datePicker");
  }

  @OnClick(R.id.gender)
  protected void onGenderClicked() {
    new GenderPickerFragment().setOnClickListener(new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        mGender.setText(getResources().getStringArray(R.array.gender)[which]);
        // which is the index of the chosen entry in the gender array, and it is stored as the
        // gender byte.
        mProfile.gender = (byte) which;
      }
    }).show(getActivity().getSupportFragmentManager(), "genderPicker");
  }

  @OnClick(R.id.city)
  protected void onCityClicked() {
    mListener.onCityInputClicked();
  }

  @OnClick(R.id.mornig)
  protected void onMorningClicked(View view) {
    // Toggles the icon, then copies its new state into the model, so the view and the flag stay in
    // step.
    view.setSelected(!view.isSelected());
    mProfile.morning = view.isSelected();
  }

  @OnClick(R.id.noon)
  protected void onNoonClicked(View view) {
    view.setSelected(!view.isSelected());
    mProfile.noon = view.isSelected();
  }

  @OnClick(R.id.evening)
  protected void onEveningClicked(View view) {
    view.setSelected(!view.isSelected());
    mProfile.evening = view.isSelected();
  }

  @OnClick(R.id.night)
  protected void onNightClicked(View view) {
    view.setSelected(!view.isSelected());
    mProfile.night = view.isSelected();
  }

  @OnClick(R.id.delete)
  protected void onDeleteClicked() {
    new AlertDialog.Builder(getActivity()).setTitle(R.string.delete_profile)
        .setMessage(R.string.confirm_delete_profile)
        .setNegativeButton(android.R.string.no, null)
        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // The presenter deletes by id only after the user confirms; choosing no does nothing.
            mPresenter.delete(mProfile.id);
          }
        }).show();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Results with any other code, such as a cancelled picker, are ignored and the avatar stays as
    // it was.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case REQUEST_SELECT_PICTURE:
          try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), data.getData());
            // extractThumbnail scales and centre-crops to 500 by 500, and OPTIONS_RECYCLE_INPUT
            // frees the full-size bitmap it was given.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 500, 500, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            mAvatar.setImageBitmap(bitmap);
            // Library picks are saved as PNG; if loading fails the exception is only logged and
            // mProfile keeps its old avatar file.
            mProfile.avatarFile = saveAvatarToTempDir(bitmap, Bitmap.CompressFormat.PNG);
          } catch (IOException e) {
            e.printStackTrace();
          }
          break;
        case REQUEST_TAKE_PHOTO:
        case REQUEST_AVATAR_SELECTION:
          // Camera and gallery results both carry the image as a bitmap in the "data" extra and
          // are saved as JPEG.
          Bitmap bitmap = (Bitmap) data.getExtras().get("data");
          bitmap = ThumbnailUtils.extractThumbnail(bitmap, 500, 500, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

          mAvatar.setImageBitmap(bitmap);
          mProfile.avatarFile = saveAvatarToTempDir(bitmap, Bitmap.CompressFormat.JPEG);
          break;
      }
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READ_EXTERNAL_STORAGE_PERMISSION:
        // Each request asks for one permission, so only the first result is checked; a denial does
        // nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          mPresenter.onPhotoLibraryClicked();
        }
        break;

      case REQUEST_TAKE_PHOTO_ASK_PERMISSION:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          mPresenter.onTakePhotoClicked();
        }
        break;
    }
  }

  /**
   * Writes the bitmap to a temp file named with a random UUID, with an extension matching the
   * format, marked to be deleted on exit. Quality 60 applies to JPEG; PNG is lossless and ignores
   * it.
   */
  private File saveAvatarToTempDir(Bitmap bitmap, Bitmap.CompressFormat format) {
    File file = null;
    try {
      if (format == Bitmap.CompressFormat.PNG) {
        file = File.createTempFile(UUID.randomUUID().toString(), ".png");
      } else {
        //use jpeg as default
        file = File.createTempFile(UUID.randomUUID().toString(), ".jpg");
      }
      file.deleteOnExit();
      // Try-with-resources closes the stream even when compress throws.
      try (FileOutputStream outputStream = new FileOutputStream(file)) {
        bitmap.compress(format, 60, outputStream);
      }
    } catch (IOException e) {
      e.printStackTrace();
      file = null;
    }
    // If an IOException happens, this returns null, and the profile has no avatar.
    return file;
  }
}
