/*
 * Drives each of the four admin add forms end to end. A form is opened from its listing with the
 * admin flag set, and images come back through the picker result. A place and dates are picked,
 * the text fields are typed, and submit is clicked. The submitted record is then read back from
 * its database node, and every field is checked along with the files its image URLs point to.
 * Helpers share the cover and avatar bytes loaded in setUp, and rely on Screens.idle() to run the
 * main-looper work each click or result queues. Other tests cover a failing image read, a form
 * with no images, the location permission, the add-team button and the loading dialog.
 */
package com.torlaza;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.theartofdev.edmodo.cropper.CropImage;
import com.torlaza.base.activity.BaseActivity;
import com.torlaza.ui.MainActivity;
import com.torlaza.ui.kridaevent.TorlazaEventModel;
import com.torlaza.ui.plaground.PlayGroundModel;
import com.torlaza.ui.sportacademy.SportAcademyModel;
import com.torlaza.ui.tournament.TournamentModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four admin forms, each opened from its listing's add button. Picked images are shown
 * through ImageDecoder, so graphics are native.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormTest {

    /**
     * PNG bytes read from the app's own drawables. ImageDecoder gets real images, and the uploaded
     * files can be compared byte for byte.
     */
    private byte[] cover;
    private byte[] avatar;

    @Before
    public void setUp() throws IOException {
        // Admin is set so listings show the add button that openForm clicks. The database is
        // emptied so that submit finds exactly one record.
        Screens.reset(true);
        // Paths are relative to the working directory, which must be the app module for these
        // files to be found.
        cover = Files.readAllBytes(new File("src/main/res/drawable-xhdpi/ic_placeholder.png").toPath());
        avatar = Files.readAllBytes(new File("src/main/res/drawable-xhdpi/ic_edit.png").toPath());
    }

    /**
     * Every call starts from a fresh home screen. The position is the drawer row, 0 to 3, for
     * events, playgrounds, sport academies and tournaments.
     */
    private BaseActivity openForm(int position) {
        Activity listing = Screens.section(position);
        listing.findViewById(R.id.tv_add_new).performClick();
        return Screens.next(listing);
    }

    private void pickImage(Activity form, int iconId, byte[] bytes) throws IOException {
        form.findViewById(iconId).performClick();
        // The icon click must start the cropper's picker with a get-content intent. The result is
        // then delivered under that same request code, as the system would do.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The image is written into the form's cache directory and handed back as a file Uri,
        // which the form reads like any picked content.
        File image = File.createTempFile("picked", ".png", form.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(bytes);
        }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Decoding and the upload finish in main-looper tasks, so the queue is drained before the
        // next step.
        Screens.idle();
    }

    private void pickImages(Activity form) throws IOException {
        pickImage(form, R.id.camra_cover_img, cover);
        pickImage(form, R.id.edit_profile_icon, avatar);
    }

    private static void assertUploaded(String url, String folder, byte[] bytes) throws IOException {
        // Each uploaded URL resolves to a local file. Its parent directory is the storage folder,
        // and its content must match the picked bytes exactly.
        File file = new File(Uri.parse(url).getPath());
        assertEquals(folder, file.getParentFile().getName());
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    private void pickPlace(Activity form) {
        // Granting both location permissions first lets the address click open the place picker
        // directly. placePickerWaitsForTheLocationPermission covers the case where they are not
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        form.findViewById(R.id.address).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1, picker.requestCode);
        // The picker result carries the address text and the coordinates as extras. The stored
        // record is later checked for the address text.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("address", "12 Stadium Road").putExtra("latitude", 18.5).putExtra("longitude", 73.8));
    }

    private String pickDate(Activity form, int id, int day) {
        // Taken before the click, so the picker's minimum date can be compared with today.
        // Comparing as yyyyMMdd days ignores the milliseconds between the two readings.
        long before = System.currentTimeMillis();
        form.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        long minDate = dialog.getDatePicker().getMinDate();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        assertEquals(dayFormat.format(new Date(before)), dayFormat.format(new Date(minDate)));
        // Months count from 0, so this picks January 2030. For day 15 the field then reads
        // "15/01/2030".
        dialog.updateDate(2030, 0, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Returns what the form wrote into the date field, in the dd/MM/yyyy form the callers
        // assert.
        return text(form, id);
    }

    private static String text(Activity form, int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * The six text fields shared by all four forms; each test types its own form-specific fields.
     */
    private void typeCommonFields(Activity form) {
        type(form, R.id.title, "City Cup");
        type(form, R.id.desc, "Open to all");
        type(form, R.id.available_sport, "Football");
        type(form, R.id.timing, "10 AM");
        type(form, R.id.contact_number, "9876543210");
        type(form, R.id.email, "cup@example.com");
    }

    /**
     * Submits, then checks the success toast, the jump back to home and the stored record. type is
     * the model class that the node's children are read into.
     */
    private <T> T submit(Activity form, String node, Class<T> type) {
        form.findViewById(R.id.tv_submit).performClick();
        Screens.idle();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals on the whole flag set means the home intent carries both flags and no
        // others, so the back stack is replaced.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        List<T> records = Screens.read(node, type);
        // setUp emptied the database, so one submit must leave exactly one child under the node.
        assertEquals(1, records.size());
        return records.get(0);
    }

    @Test
    public void eventFormStoresEveryField() throws IOException {
        Activity form = openForm(0);
        pickImages(form);
        pickPlace(form);
        // to_date is picked before from_date, and each gets its own day, so swapped fields would
        // show up in the list below.
        assertEquals("15/01/2030", pickDate(form, R.id.to_date, 15));
        assertEquals("16/01/2030", pickDate(form, R.id.from_date, 16));
        typeCommonFields(form);
        type(form, R.id.facility_available, "Parking");

        TorlazaEventModel event = submit(form, "torlazaEvent", TorlazaEventModel.class);
        // Expected and actual values are compared as two lists in one assertion, so a failure
        // prints every field side by side. The order follows the getters, not the form's layout.
        assertEquals(Arrays.asList("City Cup", "Open to all", "Football", "12 Stadium Road", "10 AM",
                "15/01/2030", "16/01/2030", "Parking", "9876543210", "cup@example.com"),
                Arrays.asList(event.getTitle(), event.getDesc(), event.getAvailableSport(), event.getAddress(),
                        event.getTiming(), event.getToDate(), event.getFromDate(), event.getFacilityAvailable(),
                        event.getContactNumber(), event.getEmail()));
        assertUploaded(event.getCoverUrl(), "imagescover", cover);
        // Each image lands in its own folder and is checked against the bytes it was picked from.
        assertUploaded(event.getAvtarUrl(), "imagesavatart", avatar);
    }

    @Test
    public void playgroundFormStoresEveryField() throws IOException {
        Activity form = openForm(1);
        pickImages(form);
        pickPlace(form);
        // The playground form has a single date field, picked on day 20.
        assertEquals("20/01/2030", pickDate(form, R.id.date, 20));
        typeCommonFields(form);
        type(form, R.id.facility_available, "Lights");
        // Playground is the only form here with a cost per hour, stored as the typed text "500".
        type(form, R.id.cost_per_hour, "500");

        PlayGroundModel ground = submit(form, "playground", PlayGroundModel.class);
        assertEquals(Arrays.asList("City Cup", "Open to all", "Football", "12 Stadium Road", "10 AM",
                "20/01/2030", "Lights", "9876543210", "cup@example.com", "500"),
                Arrays.asList(ground.getTitle(), ground.getDesc(), ground.getAvailableSport(), ground.getAddress(),
                        ground.getTiming(), ground.getDate(), ground.getFacilityAvailable(),
                        ground.getContactNumber(), ground.getEmail(), ground.getCostPerHour()));
        assertUploaded(ground.getCoverUrl(), "imagescover", cover);
        assertUploaded(ground.getAvtarUrl(), "imagesavatart", avatar);
    }

    @Test
    public void sportAcademyFormStoresEveryField() throws IOException {
        Activity form = openForm(2);
        pickImages(form);
        pickPlace(form);
        // The sport academy form has no date fields, so none are picked.
        typeCommonFields(form);
        type(form, R.id.facility_available, "Coaching");

        SportAcademyModel academy = submit(form, "SportAcademy", SportAcademyModel.class);
        assertEquals(Arrays.asList("City Cup", "Open to all", "Football", "12 Stadium Road", "10 AM",
                "Coaching", "9876543210", "cup@example.com"),
                Arrays.asList(academy.getTitle(), academy.getDesc(), academy.getAvailableSport(),
                        academy.getAddress(), academy.getTiming(), academy.getFacilityAvailable(),
                        academy.getContactNumber(), academy.getEmail()));
        assertUploaded(academy.getCoverUrl(), "imagescover", cover);
        assertUploaded(academy.getAvtarUrl(), "imagesavatart", avatar);
    }

    @Test
    public void tournamentFormStoresEveryField() throws IOException {
        Activity form = openForm(3);
        pickImages(form);
        pickPlace(form);
        assertEquals("17/01/2030", pickDate(form, R.id.to_date, 17));
        assertEquals("18/01/2030", pickDate(form, R.id.from_date, 18));
        // No facility field is typed for tournaments, so only the common fields follow the dates.
        typeCommonFields(form);

        TournamentModel tournament = submit(form, "tournament", TournamentModel.class);
        assertEquals(Arrays.asList("City Cup", "Open to all", "Football", "12 Stadium Road", "10 AM",
                "17/01/2030", "18/01/2030", "9876543210", "cup@example.com"),
                Arrays.asList(tournament.getTitle(), tournament.getDesc(), tournament.getAvailableSport(),
                        tournament.getAddress(), tournament.getTiming(), tournament.getToDate(),
                        tournament.getFromDate(), tournament.getContactNumber(), tournament.getEmail()));
        assertUploaded(tournament.getCoverUrl(), "imagescover", cover);
        assertUploaded(tournament.getAvtarUrl(), "imagesavatart", avatar);
    }

    @Test
    public void anImageWhoseReadFailsPartwaySaysSoAndUploadsNothing() {
        // Runs once per form, positions 0 to 3, each from a fresh home screen. Only the cover
        // picker is used.
        for (int position = 0; position < 4; position++) {
            Activity form = openForm(position);
            form.findViewById(R.id.camra_cover_img).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
            // A separate content Uri per form keeps each registered stream apart from the others.
            Uri picked = Uri.parse("content://com.torlaza.test/picked" + position);
            shadowOf(form.getContentResolver()).registerInputStream(picked, new InputStream() {
                // Post-decrement means reads 1 to 100 return a zero byte and read 101 throws. The
                // failure therefore hits partway through, after some data has been read.
                int left = 100;

                @Override
                public int read() throws IOException {
                    if (left-- <= 0) {
                        throw new IOException("read failed");
                    }
                    return 0;
                }
            });
            // The result points at the failing stream, so the form's read of the picked image
            // fails.
            shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
            Screens.idle();
            assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
            // The loading dialog must be closed again after the failure, and a toast must report
            // it.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Checked after all four forms: no cover folder exists under the files directory's
        // firebase-storage, so none of the failed reads uploaded anything.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-storage/imagescover").exists());
    }

    @Test
    public void formSubmittedWithoutImagesStoresEmptyUrls() {
        // Sport academy needs no dates or place, only the common fields.
        Activity form = openForm(2);
        typeCommonFields(form);
        SportAcademyModel academy = submit(form, "SportAcademy", SportAcademyModel.class);
        // Without picked images, both URLs are stored as empty strings, not left out or null.
        assertEquals("", academy.getCoverUrl());
        assertEquals("", academy.getAvtarUrl());
    }

    @Test
    public void placePickerWaitsForTheLocationPermission() {
        // No permission is granted here, unlike in pickPlace, so the address click must ask for
        // location first.
        Activity form = openForm(0);
        form.findViewById(R.id.address).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        List<String> started = new ArrayList<>();
        // Drains every intent started for a result and keeps those with request code 1.
        // Robolectric records the permission request as one of them, so a list holding only that
        // action shows that no place picker was started.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(form).getNextStartedActivityForResult()) != null; ) {
            if (next.requestCode == 1) {
                started.add(next.intent.getAction());
            }
        }
        assertEquals(Arrays.asList("android.content.pm.action.REQUEST_PERMISSIONS"), started);
    }

    @Test
    public void addTeamShowsLoadingThenTheDatabaseMessage() {
        // Only the event and tournament forms, positions 0 and 3, are checked for the add-team
        // button.
        for (int position : new int[]{0, 3}) {
            Activity form = openForm(position);
            form.findViewById(R.id.tv_add_team).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof ProgressDialog && loading.isShowing());
            // Advances the main looper by 4600 ms, so the delayed dismiss and toast get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4600));
            assertFalse(loading.isShowing());
            assertEquals("Please connect with database #error204", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void loadingBarShowsOneDialogAndHidesIt() {
        BaseActivity form = openForm(0);
        // A second call while the dialog is showing must reuse it rather than stack another.
        form.enableLoadingBar(true);
        Dialog loading = ShadowDialog.getLatestDialog();
        form.enableLoadingBar(true);
        assertTrue(loading == ShadowDialog.getLatestDialog() && loading.isShowing());
        form.enableLoadingBar(false);
        assertFalse(loading.isShowing());
        // After hiding, showing again builds a new dialog instead of reshowing the old one.
        form.enableLoadingBar(true);
        assertTrue(loading != ShadowDialog.getLatestDialog() && ShadowDialog.getLatestDialog().isShowing());
    }
}
