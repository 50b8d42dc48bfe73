/*
 * Lets a user fill in an event form, pick and upload cover and avatar images, choose dates and a
 * place, and write the event into the Firebase Realtime Database. Picking an image first sets
 * isCover, and the crop result in onActivityResult uses that flag to decide which preview and
 * which Storage upload run. A successful upload stores its download URL in urlCover or urlAvtar.
 * Submit reads every form field, plus those two URL fields as they stand at that moment, and
 * writes them under a freshly pushed key in torlazaEvent. Both date pickers share one Calendar,
 * which each chosen date overwrites before the matching label is formatted.
 */
package com.torlaza.ui.kridaevent;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.torlaza.databinding.ActivityAddEventBinding;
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

public class TorlazaEventAddActivity extends BaseActivity {
    ActivityAddEventBinding binding;

    /**
     * Both listeners write into the same mCalendar; they differ only in which label they update.
     */
    DatePickerDialog.OnDateSetListener mToDateListener, mFromDateListener;
    Calendar mCalendar;
    Geocoder mGeoCoder;
    /**
     * Request code that onActivityResult matches to recognise the place picker's reply.
     */
    final int PLACE_PICKER_REQUEST = 1;

    FirebaseStorage storage;
    StorageReference storageReference;
    Uri imageUri, coverUri;
    /**
     * Set before the image picker opens and read when its result arrives, so it must still hold
     * the choice made for that pick.
     */
    boolean isCover;

    /**
     * These stay empty until the matching upload succeeds, and submit copies whatever they hold at
     * that time.
     */
    String urlCover = "", urlAvtar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.torlaza.R.layout.activity_add_event);
        storage = FirebaseStorage.getInstance();
        storageReference =  storage.getReference();
        binding.toolbarLayout.toolbar.setTitle("Torlaza Add Event");
        configureToolBarBack(this, binding.toolbarLayout.toolbar);
        setDateDialog();

        binding.tvAddTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enableLoadingBar(true);
                // This button only shows the loading bar for 4600 ms and then a message; it sends
                // nothing and changes no state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enableLoadingBar(false);
                        toast("Please connect with database #error204");
                    }
                }, 4600);
            }
        });
    }

    public void onClick(View view) {

        // Each check compares the clicked view by identity against one bound view; a view that
        // matches none of them does nothing here.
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
        if (view == binding.toDate) {
            // The dialog opens on the date last stored in mCalendar, which may be the one picked
            // for the other field.
            DatePickerDialog mDatePicker = new DatePickerDialog(this, mToDateListener, mCalendar
                    .get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH));
            // The minimum date is the current time, so days before today cannot be picked.
            mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis());
            mDatePicker.show();
        }
        if (view == binding.fromDate) {
            DatePickerDialog mDatePicker = new DatePickerDialog(this, mFromDateListener, mCalendar
                    .get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH));
            mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis());
            mDatePicker.show();
        }

        if (view == binding.tvSubmit) {
            DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference();

            // Argument order must match TorlazaEventModel's constructor; the two image URLs come
            // from the upload callbacks, not from the form.
            TorlazaEventModel torlazaEventModel =
                    new TorlazaEventModel(getText(binding.availableSport), urlAvtar,
                            getText(binding.address), getText(binding.timing),
                            getText(binding.facilityAvailable), getText(binding.contactNumber),
                            getText(binding.toDate), getText(binding.fromDate),
                            getText(binding.title), getText(binding.desc),
                            getText(binding.email), urlCover);

            // push() creates a new unique child key locally; nothing is written until the
            // updateChildren call below.
            String key = databaseRef.child("torlazaEvent").push().getKey();
            Map<String, Object> postValues = torlazaEventModel.toMap();

            Map<String, Object> childUpdates = new HashMap<>();
            // The path is relative to the root reference, so this single update writes the event
            // at torlazaEvent/<key>.
            childUpdates.put("/" + "torlazaEvent" + "/" + key, postValues);
            enableLoadingBar(true);
            databaseRef.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(DatabaseError firebaseError, DatabaseReference firebase) {
                    enableLoadingBar(false);
                    if (firebaseError == null) {
                        Log.e("success", "success");
                        toast("Success");
                        Intent i = new Intent(TorlazaEventAddActivity.this, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK clears the task before MainActivity
                        // starts, so pressing back does not return to this form.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    } else {
                        toast("Something Went Wrong");
                        Log.e("success", "success");
                    }
                }
            });
        }
    }

    private void setDateDialog() {
        mCalendar = Calendar.getInstance();

        mToDateListener = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, like Calendar.MONTH, so it is stored unchanged; the
                // MM pattern later prints month index 2 as 03.
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };
        mFromDateListener = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabelFrom();
            }
        };
    }

    private void updateLabelFrom() {
        String myFormat = "dd/MM/yyyy";
        // Locale.US keeps the digits the same whatever the device locale is. For example, day 7 in
        // month index 10 prints as 07/11 followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        binding.fromDate.setText(sdf.format(mCalendar.getTime()));
    }

    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        binding.toDate.setText(sdf.format(mCalendar.getTime()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the cropper library are handled first; every other request code falls
        // through to the switch.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // Cover and avatar each get a preview and an upload; only the URI field and the
                // Storage folder differ.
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
        } else
            switch (requestCode) {
                case PLACE_PICKER_REQUEST:

                    if (resultCode == RESULT_OK) {
                        Place place = PlacePicker.getPlace(data, this);
                        // Only the address text is kept; the coordinates are just logged.
                        if (place != null) {
                            log("Selected Location: " + place.getLatLng().toString());
                            binding.address.setText(place.getAddress().toString());
                        }
                    }

                    break;

                // This crop path only shows a preview and starts no upload, so urlCover and
                // urlAvtar keep their earlier values.
                case Crop.REQUEST_CROP:
                    if (data != null && Crop.getError(data) == null) {

                        try {

                            Uri imageUri = Crop.getOutput(data);
                            if (isCover) {
                                coverUri = imageUri;
                                binding.coverImage.setImageURI(coverUri);
                            } else {
                                this.imageUri = imageUri;
                                binding.profileImage.setImageURI(this.imageUri);
                            }
                        } catch (Exception e1) {
                            //Do nothing
                        }
                    }
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
    }

    /**
     * Copies the whole stream into memory in chunks of up to 65,535 bytes. The try-with-resources
     * block closes the stream, and any failure is rethrown as an IOException for the caller.
     */
    private byte[] getBytesFromInputStream(InputStream is) throws IOException {
        try (InputStream stream = is) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[0xFFFF];

            // read returns -1 at the end of the stream; each pass writes only the len bytes that
            // were read, not the whole buffer.
            for (int len; (len = is.read(buffer)) != -1; )
                os.write(buffer, 0, len);

            os.flush();

            return os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }
    }

    private void uploadImageCover() {
        if (coverUri != null) {
            enableLoadingBar(true);
            byte[] imageBytes;
            try {
                // The file is read fully before uploading; if reading fails, the loading bar is
                // hidden and the method returns without uploading.
                imageBytes = getBytesFromInputStream(getApplicationClass().getContentResolver().openInputStream(coverUri));
            } catch (IOException e) {
                e.printStackTrace();
                enableLoadingBar(false);
                toast("Something Went Wrong");
                return;
            }

            // A random UUID name gives each upload its own object, so picking again adds a new
            // file instead of overwriting the old one.
            StorageReference ref = storageReference.child("imagescover" + "/" + UUID.randomUUID().toString());
            ref.putBytes(imageBytes)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            enableLoadingBar(false);
                            Log.e("url", taskSnapshot.getDownloadUrl() + "");
                            // Replaces any earlier cover URL, so submit uses the most recent
                            // successful upload.
                            urlCover = taskSnapshot.getDownloadUrl().toString();

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Handle unsuccessful uploads
                            enableLoadingBar(false);
                            // On failure, urlCover keeps its previous value.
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
     * Same steps as the cover upload, but it uses imageUri, writes into the imagesavatart folder
     * and stores the URL in urlAvtar.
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
            StorageReference ref = storageReference.child("imagesavatart" + "/" + UUID.randomUUID().toString());
            ref.putBytes(imageBytes)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            enableLoadingBar(false);
                            Log.e("url", taskSnapshot.getDownloadUrl() + "");
                            urlAvtar = taskSnapshot.getDownloadUrl().toString();

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Handle unsuccessful uploads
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
        PlacePicker.IntentBuilder builder = null;

        try {
            // The picker opens only when askListOfPermissions returns true; otherwise nothing
            // starts here.
            if (
                    askListOfPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1)) {
                builder = new PlacePicker.IntentBuilder();
                startActivityForResult(builder.build(TorlazaEventAddActivity.this), PLACE_PICKER_REQUEST);
            }
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

    }
}
