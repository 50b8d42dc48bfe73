/*
 * Collects a new playground listing from a form and writes it as a new child under "playground" in
 * the Firebase Realtime Database. Image results arriving in onActivityResult are shown as
 * previews. Results from CropImage are also uploaded to Firebase Storage, and their download URLs
 * are kept in urlAvtar or urlCover. The isCover flag, set in onClick before the picker opens, is
 * what routes a returned image to the cover slot or the avatar slot. The address comes from the
 * place picker and the date from a dialog limited to today onward. Submit reads every field plus
 * whichever URLs have arrived by then.
 */
package com.torlaza.ui.plaground;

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
import android.widget.DatePicker;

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
import com.torlaza.base.activity.BaseActivity;
import com.torlaza.databinding.ActivityAddPlaygroundBinding;
import com.torlaza.ui.MainActivity;
import com.soundcloud.android.crop.Crop;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PlayGroundAddActivity extends BaseActivity {

    ActivityAddPlaygroundBinding binding;

    /**
     * Request code for the place picker. It must differ from CropImage's request code, because
     * onActivityResult checks that code before switching on this one.
     */
    final int PLACE_PICKER_REQUEST = 1;
    Geocoder mGeoCoder;
    /**
     * One listener shared by every date dialog opened from onClick. It writes the picked day into
     * mCalendar and refreshes the label.
     */
    DatePickerDialog.OnDateSetListener mDate;
    /**
     * Holds the selected date. It starts at the current time and seeds each newly opened dialog,
     * so reopening the dialog shows the last choice.
     */
    Calendar mCalendar;


    StorageReference storageReference;
    FirebaseStorage storage;
    Uri imageUri, coverUri;
    /**
     * Set just before the image picker opens and read when the result returns, to pick the cover
     * or avatar slot. Starting a second pick overwrites it.
     */
    boolean isCover;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.torlaza.R.layout.activity_add_playground);
        storage = FirebaseStorage.getInstance();
        storageReference = storage.getReference();
        binding.toolbarLayout.toolbar.setTitle("Add Playground");
        configureToolBarBack(this, binding.toolbarLayout.toolbar);
        setDateDialog();
    }

    /**
     * A single handler for every clickable view, matched by identity against the binding's fields.
     * Each branch is independent, and a given view matches at most one of them.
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
        if (view == binding.date) {
            final DatePickerDialog dateDialog = new DatePickerDialog(this, mDate,
                    mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
            // Disables days before the current moment, so the earliest selectable date is today.
            dateDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            dateDialog.show();
        }
        if (view == binding.tvSubmit) {
            // Builds the model from the current field text and the upload URLs. If an upload has
            // not succeeded yet, urlAvtar or urlCover is still "" and that empty string is what
            // gets stored.
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
            final PlayGroundModel playGroundModel =
                    new PlayGroundModel(getText(binding.availableSport),
                            getText(binding.address), getText(binding.timing), getText(binding.facilityAvailable),
                            getText(binding.contactNumber), getText(binding.costPerHour),
                            getText(binding.date), urlAvtar, urlCover, getText(binding.email),
                            getText(binding.title), getText(binding.desc));

            // push() creates a new unique key on the client. The map is then written at
            // /playground/<key> in a single updateChildren call.
            String key = ref.child("playground").push().getKey();

            Map<String, Object> postValues = playGroundModel.toMap();
            Map<String, Object> childUpdates = new HashMap<>();
            childUpdates.put("/playground/" + key, postValues);
            enableLoadingBar(true);
            // Runs once the write is accepted or rejected. The loading bar is cleared either way,
            // and only success leaves this screen.
            ref.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(DatabaseError firebaseError, DatabaseReference databaseReference) {
                    enableLoadingBar(false);
                    if (firebaseError == null) {
                        Log.e("success", "success");
                        toast("Success");
                        Intent intent = new Intent(PlayGroundAddActivity.this, MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK drops this form and the rest of the
                        // task, so pressing back in MainActivity does not return to the form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        toast("Something Went Wrong");

                        Log.e("success", "success");
                    }
                }
            });

        }
    }

    private void setDateDialog() {

        // Called once from onCreate. mCalendar and mDate must exist before the date view is
        // tapped, because onClick reads both.
        mCalendar = Calendar.getInstance();
        mDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

    }

    private void updateLabel() {

        // Calendar months are 0-based but MM prints them 1-based, so month index 2 appears as 03.
        String myFormat = "dd/MM/yyyy";
        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        binding.date.setText(sdf.format(mCalendar.getTime()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // CropImage's request code is handled first, outside the switch below. Its result is read
        // before resultCode is checked and is used only on RESULT_OK.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();

                // Stores the URI in the slot chosen by isCover and uploads from that URI, so each
                // upload reads the file that was just cropped.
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
                        // Guarded because no place may be returned. In that case the address field
                        // keeps its old text.
                        Place place = PlacePicker.getPlace(data, this);
                        if (place != null) {
                            log("Selected Location: " + place.getLatLng().toString());
                            binding.address.setText(place.getAddress().toString());
                        }
                    }
                    break;
                case Crop.REQUEST_CROP:
                    // Results from this second crop library only update the preview and URI. No
                    // upload starts here, so urlAvtar and urlCover keep their earlier values.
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
                    // Request codes not matched above are passed on to the superclass.
                    super.onActivityResult(requestCode, resultCode, data);
                    break;

            }
        }
    }

    // Reads the whole stream and closes it; throws IOException if reading fails.
    private byte[] getBytesFromInputStream(InputStream is) throws IOException {
        // Any exception inside, such as a null stream from openInputStream, is wrapped in an
        // IOException so callers handle one type.
        try (InputStream stream = is) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();

            // Reads in chunks of 65535 bytes. The last read can be shorter, so only len bytes are
            // written each time.
            byte[] buffer = new byte[0xFFFF];

            for (int len; (len = is.read(buffer)) != -1; )
                os.write(buffer, 0, len);

            os.flush();

            return os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }
    }

    /**
     * Download URLs from the last successful uploads, "" until then. Submit reads whatever is here
     * at the moment it is tapped.
     */
    String urlCover = "", urlAvtar = "";

    /**
     * Reads the whole cover file into memory on the calling thread, then uploads it under a random
     * UUID name in "imagescover/", so repeated picks create separate files. After the loading bar
     * is turned on, each outcome turns it off again: read failure, upload success, or upload
     * failure. Does nothing when coverUri is null.
     */
    private void uploadImageCover() {

        if (coverUri != null) {
            enableLoadingBar(true);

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
            ref.putBytes(imageBytes)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {

                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            enableLoadingBar(false);
                            Log.e("url", "" + taskSnapshot.getDownloadUrl());
                            // Keeps the URL for submit. A later successful upload replaces it.
                            urlCover = taskSnapshot.getDownloadUrl().toString();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            enableLoadingBar(false);
                            toast("Something Went Wrong");
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                        }
                    });
        }
    }

    /**
     * Same flow as uploadImageCover, except the file goes under "imagesavatart/" and the result
     * fills urlAvtar.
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
            ref.putBytes(imageBytes)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {

                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            enableLoadingBar(false);
                            Log.e("url", "" + taskSnapshot.getDownloadUrl());
                            // Keeps the avatar URL for submit. A later successful upload replaces
                            // it.
                            urlAvtar = taskSnapshot.getDownloadUrl().toString();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            enableLoadingBar(false);
                            toast("Something Went Wrong");
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                        }
                    });
        }
    }

    private void setPlace() {
        try {
            // The place picker opens only when askListOfPermissions returns true for both location
            // permissions. Otherwise this tap does nothing further.
            if (askListOfPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1)) {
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
