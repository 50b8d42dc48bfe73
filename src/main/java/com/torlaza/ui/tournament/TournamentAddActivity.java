/*
 * Collects a new tournament's details on one screen and saves them as a new child under
 * "tournament" in the Firebase Realtime Database. Choosing a cover or avatar image sets isCover
 * first. The crop result handled in onActivityResult then stores the URI and shows a preview. For
 * the CropImage flow it also uploads the bytes to Firebase Storage, and the download URL lands in
 * urlCover or urlAvtar. The two date fields share one Calendar through their listeners, and the
 * address comes from the Places picker. Submit reads every field at the moment of the tap, so an
 * image URL is only included if its upload finished before then.
 */
package com.torlaza.ui.tournament;

import android.Manifest;
import android.app.Activity;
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
import com.torlaza.R;
import com.torlaza.base.activity.BaseActivity;
import com.torlaza.databinding.ActivityAddTournamentBinding;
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

public class TournamentAddActivity extends BaseActivity {
    ActivityAddTournamentBinding binding;
    /**
     * Request code passed to startActivityForResult in setPlace and matched again in the switch
     * inside onActivityResult.
     */
    final int PLACE_PICKER_REQUEST = 1;
    /**
     * Shared by both date listeners, so each dialog opens at whichever date was picked last,
     * whether it was picked for the to or the from field.
     */
    Calendar mCalendar;
    Geocoder mGeoCoder;
    DatePickerDialog.OnDateSetListener mToDateListener;
    DatePickerDialog.OnDateSetListener mFromDateListener;
    /**
     * Set just before the image picker opens. onActivityResult reads it to decide whether the
     * returned image is the cover or the avatar, so it must not change while the picker is
     * showing.
     */
    boolean isCover;
    FirebaseStorage storage;
    StorageReference storageReference;
    Uri coverUri, imageUri;
    /**
     * Download URLs written by the upload success callbacks and read at submit. They keep their
     * initial value until an upload succeeds, and a later upload of the same kind replaces them.
     */
    String urlCover = "", urlAvtar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_tournament);
        storage = FirebaseStorage.getInstance();
        // Root Storage reference; both upload methods build their child paths from it.
        storageReference = storage.getReference();

        binding.toolbarLayout.toolbar.setTitle("Add Tournament");
        configureToolBarBack(this, binding.toolbarLayout.toolbar);


        binding.tvAddTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading bar, then hides it after 4600 ms and shows a message. No data
                // is read or written on this path.
                enableLoadingBar(true);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enableLoadingBar(false);
                        toast("Please connect with database #error204");


                    }
                }, 4600);

            }
        });


        // Must run before any date field is tapped, because it creates mCalendar and both
        // listeners that onClick hands to the dialogs.
        setDateDialog();


    }


    /**
     * Routes a click by comparing the view against the bound views. The checks are separate ifs,
     * so a view that matches none of them does nothing.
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


        if (view == binding.toDate) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    mToDateListener, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
            // Disallows days before the current moment in the picker; the from-date dialog below
            // does the same.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        }

        if (view == binding.fromDate) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    mFromDateListener, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
        if (view == binding.tvSubmit) {


            DatabaseReference ref = FirebaseDatabase.getInstance().getReference();

            // Field values are read once here, and urlAvtar and urlCover carry only the uploads
            // that have finished by this tap.
            TournamentModel tournamentModel = new TournamentModel(getText(binding.address),
                    getText(binding.timing), getText(binding.contactNumber), getText(binding.toDate),
                    getText(binding.fromDate), getText(binding.title), getText(binding.desc),
                    getText(binding.availableSport), urlAvtar, getText(binding.email), urlCover);

            // push().getKey() makes a new unique child key on the client without writing anything.
            // The write happens only through updateChildren below.
            String key = ref.child("tournament").push().getKey();
            Map<String, Object> postValues = tournamentModel.toMap();
            Map<String, Object> childUpdates = new HashMap<>();
            // The map key is a path relative to the root, so updateChildren writes the whole model
            // under tournament/<key> in a single update.
            childUpdates.put("/tournament/" + key, postValues);

            enableLoadingBar(true);
            ref.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(DatabaseError firebaseError, DatabaseReference firebase) {
                    enableLoadingBar(false);
                    if (firebaseError == null) {
                        Log.e("success", "success");
                        toast("Success");

                        Intent intent = new Intent(TournamentAddActivity.this, MainActivity.class);
                        // NEW_TASK combined with CLEAR_TASK empties the back stack, so
                        // MainActivity becomes the only screen and Back cannot return to this
                        // form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
        mCalendar = Calendar.getInstance();
        mToDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        mFromDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabelFrom();
            }

        };
    }

    private void updateLabel() {

        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        binding.toDate.setText(sdf.format(mCalendar.getTime()));
    }

    private void updateLabelFrom() {

        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        binding.fromDate.setText(sdf.format(mCalendar.getTime()));
    }

    ////////////////////// images

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Crop results from the CropImage library are handled first; every other request code
        // falls through to the switch.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                if (isCover) {
                    coverUri = resultUri;
                    binding.coverImage.setImageURI(coverUri);
                    // The cover preview is set before the upload and the avatar preview after it.
                    // Both uploads read from the stored URI, so this order does not change what is
                    // sent.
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
                    if (resultCode == Activity.RESULT_OK) {
                        // Only the address text is kept; the LatLng is logged and then dropped.
                        Place place = PlacePicker.getPlace(data, this);
                        if (place != null) {
                            log("Selected Location: " + place.getLatLng().toString());
                            binding.address.setText(place.getAddress().toString());

                        }
                    }
                    break;


                case Crop.REQUEST_CROP:


                    // This Crop library flow proceeds only when data is present and carries no
                    // error. Unlike the CropImage branch, it stores the URI and shows the preview
                    // but starts no upload.
                    if (data != null&& Crop.getError(data)==null) {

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
                    // Unknown request codes are passed to BaseActivity.
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * Reads the stream fully into memory, 0xFFFF (65535) bytes per read, and closes it. A read
     * that fails partway throws an IOException.
     */
    private byte[] getBytesFromInputStream(InputStream is) throws IOException {
        try (InputStream stream = is) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[0xFFFF];
            // Writes only len bytes per read, because a read can fill the buffer partly; -1 marks
            // the end of the stream.
            for (int len; (len = is.read(buffer)) != -1; )
                os.write(buffer, 0, len);
            os.flush();
            return os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping turns any failure, runtime ones included, into an IOException, so callers
            // need only one catch.
            throw new IOException(e);
        }
    }

    ////////////// firebase

    private void uploadImageCover() {
        // Does nothing when no cover was chosen. The whole image is read into memory on the
        // calling thread before the upload starts.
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
            // A random UUID names each upload, so a new cover gets a new object instead of
            // replacing an earlier one.
            StorageReference ref = storageReference.child("imagescover/" + UUID.randomUUID().toString());

            ref.putBytes(imageBytes)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            enableLoadingBar(false);
                            Log.e("url", taskSnapshot.getDownloadUrl() + "");
                            // Sets the URL that submit will use. The loading bar goes off on
                            // success or on failure, and after a failure urlCover keeps its
                            // previous value.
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
     * Follows the same steps as uploadImageCover for the avatar: it reads imageUri, stores the
     * bytes under imagesavatart/ and sets urlAvtar.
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
                            Log.e("url", taskSnapshot.getDownloadUrl() + "");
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
            // The picker starts only when askListOfPermissions returns true for both location
            // permissions, called with request code 1. Play services exceptions are only printed,
            // so in that case the picker does not open.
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
