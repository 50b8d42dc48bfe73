/*
 * Form screen that creates a sport academy entry: the user picks a cover and an avatar image,
 * chooses an address from a place picker, fills text fields and submits. Images come back through
 * onActivityResult, are read into memory and uploaded to Firebase Storage, and each upload's
 * download URL is kept in urlCover or urlAvtar. Submit builds a SportAcademyModel from those URLs
 * and the text fields and writes it under a new key in the "SportAcademy" node. The isCover flag,
 * set when an image button is tapped, decides which image slot the next picker result fills.
 */
package com.torlaza.ui.sportacademy;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.torlaza.R;
import com.torlaza.base.activity.BaseActivity;
import com.torlaza.databinding.ActivityAddSportAcademyBinding;
import com.torlaza.ui.MainActivity;
import com.soundcloud.android.crop.Crop;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SportAcademyAddActivity extends BaseActivity {
    ActivityAddSportAcademyBinding binding;

    /**
     * Request code for the place picker, matched in onActivityResult.
     */
    final int PLACE_PICKER_REQUEST = 1;
    DatePickerDialog.OnDateSetListener mDate;
    Calendar mCalendar;
    FirebaseStorage storage;
    /**
     * Which image the pending pick is for: true for cover, false for avatar. It must be set before
     * the picker opens, because the result callback is told apart only by this flag.
     */
    boolean isCover;
    /**
     * Local URIs of the cropped images; the upload methods do nothing while these are null.
     */
    Uri imageUri, coverUri;
    StorageReference storageReference;
    Geocoder mGeoCoder;
    /**
     * Download URLs set by the upload callbacks; they start empty, so a submit before any upload
     * finishes stores empty strings.
     */
    String urlCover="", urlAvtar="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_sport_academy);
        storage = FirebaseStorage.getInstance();
        storageReference = storage.getReference();
        binding.toolbarLayout.toolbar.setTitle("Add Sport Academy");
        configureToolBarBack(this, binding.toolbarLayout.toolbar);
    }

    /**
     * Handles taps from several views, told apart by comparing the tapped view with the bound
     * ones.
     */
    public void onClick(View view) {
        if (view == binding.camraCoverImg) {
            isCover = true;
            dialogImagePicker();
        }

        if (view == binding.editProfileIcon) {
            isCover = false;
            dialogImagePicker();
        }

        if (view == binding.address) {
            setPlace();
        }
        if (view == binding.tvSubmit) {
            DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
            // Arguments are positional, so their order must match SportAcademyModel's constructor;
            // the image URLs are whatever the uploads have set so far.
            SportAcademyModel sportAcademyModel = new SportAcademyModel(urlAvtar,getText(binding.address),
                    getText(binding.timing),getText(binding.facilityAvailable),getText(binding.contactNumber),
                    getText(binding.email),getText(binding.title),getText(binding.desc),getText(binding.availableSport),urlCover);
            // push().getKey() makes a new unique child key on the device without writing anything;
            // the write happens in updateChildren below.
            String key = mDatabase.child("SportAcademy").push().getKey();
            Map<String, Object> postValues = sportAcademyModel.toMap();

            Map<String, Object> childUpdates = new HashMap<>();
            // Keyed by full path, so a single updateChildren call writes the whole entry at
            // SportAcademy/<key>.
            childUpdates.put("/SportAcademy/" + key, postValues);
            enableLoadingBar(true);
            mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(DatabaseError firebaseError, DatabaseReference firebase) {
                   enableLoadingBar(false);
                    if (firebaseError == null) {
                        Log.e("success", "success");
                        toast("Success");
                        Intent i = new Intent(SportAcademyAddActivity.this, MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes this form and the screens
                        // below it, so back does not return to the submitted form.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } else {
                        toast("Something Went Wrong");
                        Log.e("success", "success");
                    }

                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the CropImage library are checked first; every other request code goes
        // through the switch.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // Both branches set the URI field before calling the upload, because the upload
                // methods read that field rather than taking a parameter.
                if (isCover) {

                    coverUri = resultUri;
                    binding.coverImage.setImageURI(coverUri);
                    uploadImageCover();
                } else {

                    imageUri = resultUri;
                    uploadImageAvtar();
                    binding.profileImage.setImageURI(imageUri);

                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                toast("Something Went Wrong");
            }
        } else {
            switch (requestCode) {
                case PLACE_PICKER_REQUEST:
                    if (resultCode == RESULT_OK) {
                        Place place = PlacePicker.getPlace(data, this);
                        // A null place leaves the address field unchanged.
                        if (place == null) {
                            return;
                        } else {
                            log("Selected Location: " + place.getLatLng().toString());
                            binding.address.setText(place.getAddress().toString());
                        }
                    }
                    break;

                // Results from the Crop library only store the URI and show a preview; no upload
                // starts here, and any exception while reading the output is ignored.
                case Crop.REQUEST_CROP:
                    if (data != null && Crop.getError(data) == null) {
                        try {
                            Uri uri = Crop.getOutput(data);
                            if (isCover) {

                                coverUri = uri;
                                binding.coverImage.setImageURI(uri);
                            } else {

                                imageUri = uri;
                                binding.profileImage.setImageURI(uri);

                            }
                        } catch (Exception e) {
                        }

                    }

                    break;
                default:
                    // Unknown request codes go to the parent implementation.
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Reads the whole stream into memory in 0xFFFF-byte chunks, which is 65535 bytes each, and
     * closes it. Any exception is thrown as an IOException instead of giving a partial array.
     */
    private byte[] getBytesFromInputStream(InputStream is) throws IOException {
        // try-with-resources closes the stream on both success and failure.
        try (InputStream stream = is) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();

            byte[] buffer = new byte[0xFFFF];

            for (int len = is.read(buffer); len != -1; len = is.read(buffer)) {
                os.write(buffer, 0, len);
            }

            os.flush();

            return os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }

    }

    /**
     * Uploads the cover under imagescover/ with a random UUID name, so repeated uploads never
     * overwrite each other; a later pick replaces the URL that submit will use.
     */
    private void uploadImageCover() {
        if (coverUri != null) {
            enableLoadingBar(true);
            // If the image can't be opened or read, nothing is uploaded and the user is told.
            byte[] imageBytes;
            try {
                imageBytes = getBytesFromInputStream(getApplicationClass().getContentResolver().openInputStream(coverUri));
            } catch (IOException e) {
                e.printStackTrace();
                enableLoadingBar(false);
                toast("Something Went Wrong");
                return;
            }
            StorageReference ref = storageReference.child("imagescover/" + UUID.randomUUID().toString());
            ref.putBytes(imageBytes).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                    enableLoadingBar(false);
                    Log.e("url", "" + taskSnapshot.getDownloadUrl());
                    // urlCover is set only here, so submit carries the cover only after this
                    // callback has run; a failed upload leaves the old value.
                    urlCover = taskSnapshot.getDownloadUrl().toString();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    enableLoadingBar(false);
                    toast("Something Went Wrong");
                }
            }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                }
            });
        }
    }
    /**
     * Same steps as uploadImageCover for the avatar: reads imageUri into memory, stores it under
     * imagesavatart/<UUID> and sets urlAvtar from the download URL; failures leave urlAvtar at its
     * old value.
     */
    private void uploadImageAvtar() {
        if (imageUri != null) {
            enableLoadingBar(true);
            byte[] imageBytes;
            try {
                imageBytes = getBytesFromInputStream(getApplicationClass().getContentResolver().openInputStream(imageUri));
            } catch (IOException e) {
                e.printStackTrace();
                enableLoadingBar(false);
                toast("Something Went Wrong");
                return;
            }
            StorageReference ref = storageReference.child("imagesavatart/" + UUID.randomUUID().toString());
            ref.putBytes(imageBytes).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                    enableLoadingBar(false);
                    Log.e("url", "" + taskSnapshot.getDownloadUrl());
                    urlAvtar = taskSnapshot.getDownloadUrl().toString();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    enableLoadingBar(false);
                    toast("Something Went Wrong");
                }
            }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                }
            });
        }
    }

    /**
     * Opens the place picker only when askListOfPermissions returns true for the two location
     * permissions; Play Services errors are only printed, so the tap then does nothing visible.
     */
    private void setPlace() {
        try {
            if (askListOfPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1)) {
                PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
                startActivityForResult(builder.build(this), PLACE_PICKER_REQUEST);
            }
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }
}
