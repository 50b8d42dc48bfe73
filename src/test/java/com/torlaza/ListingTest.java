/*
 * Runs every test once per section through the parameterized runner. Each run has its own database
 * node, drawer position, description key, detail screen and add form. setUp stores three records
 * under the node, and each test opens the listing from a fresh home screen via Screens. Tests then
 * check the rows, search, call icon, detail screen, and the admin-only add and delete controls.
 * One record has an empty number and email, and one has a cover image; these give the detail tests
 * their edge cases.
 */
package com.torlaza;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlaza.Model.ListModel;
import com.torlaza.ui.kridaevent.TorlazaEventAddActivity;
import com.torlaza.ui.kridaevent.TorlazaEventDetail;
import com.torlaza.ui.plaground.PlayGroundAddActivity;
import com.torlaza.ui.plaground.PlayGroundDetailActivity;
import com.torlaza.ui.sportacademy.SportAcademyAddActivity;
import com.torlaza.ui.sportacademy.SportAcademyDetailActivity;
import com.torlaza.ui.tournament.TournamentAddActivity;
import com.torlaza.ui.tournament.TournamentDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four listings and their detail screens, each reached from the home screen's drawer.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListingTest {

    /**
     * Each row feeds the constructor in order, and the name pattern labels each run by its node.
     * The playground node stores its description under "Desc", the others under "desc".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> sections() {
        return Arrays.asList(new Object[][]{
                {"torlazaEvent", 0, "desc", TorlazaEventDetail.class, TorlazaEventAddActivity.class},
                {"playground", 1, "Desc", PlayGroundDetailActivity.class, PlayGroundAddActivity.class},
                {"SportAcademy", 2, "desc", SportAcademyDetailActivity.class, SportAcademyAddActivity.class},
                {"tournament", 3, "desc", TournamentDetailActivity.class, TournamentAddActivity.class}});
    }

    /**
     * An absolute file Uri to a bundled PNG, so the detail screen's image loader has a real image
     * to fetch.
     */
    private static final String COVER =
            Uri.fromFile(new File("src/main/res/drawable-xhdpi/ic_placeholder.png").getAbsoluteFile()).toString();

    /**
     * These fields hold the current section's parameters, set once per run by the constructor.
     */
    private final String node;
    private final int position;
    private final String descKey;
    private final Class<?> detail;
    private final Class<?> form;

    public ListingTest(String node, int position, String descKey, Class<?> detail, Class<?> form) {
        this.node = node;
        this.position = position;
        this.descKey = descKey;
        this.detail = detail;
        this.form = form;
    }

    @Before
    public void setUp() {
        Screens.reset(false);
        // Stored in this order, and the listing is expected to show them in the same order.
        // Cricket Club has an empty number and email, used for the not-available toasts.
        store("Football Ground", "9876543210", "ground@example.com");
        store("Cricket Club", "", "");
        store("Basketball Court", "5551234", "court@example.com");
    }

    private void store(String title, String number, String email) {
        Map<String, Object> record = new HashMap<>();
        record.put("title", title);
        // descKey differs per section, so the record uses the field name that section's data
        // carries.
        record.put(descKey, "About " + title);
        record.put("address", "Main Road");
        record.put("timing", "9 to 5");
        record.put("availableSport", "Many");
        record.put("contactNumber", number);
        record.put("email", email);
        record.put("avtarUrl", "");
        // Only Basketball Court gets a cover image, which the detail test waits to load.
        record.put("coverUrl", title.startsWith("Basketball") ? COVER : "");
        Screens.store(node, record);
    }

    private List<String> titles(Activity listing) {
        List<String> titles = new ArrayList<>();
        // Screens.rows lays the list out first, so the rows are attached children in display
        // order.
        for (View row : Screens.rows((RecyclerView) listing.findViewById(R.id.recy_events))) {
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private View row(Activity listing, int index) {
        return Screens.rows((RecyclerView) listing.findViewById(R.id.recy_events)).get(index);
    }

    @Test
    public void listsEveryStoredRecord() {
        Activity listing = Screens.section(position);
        assertEquals(Arrays.asList("Football Ground", "Cricket Club", "Basketball Court"), titles(listing));
        assertEquals("About Cricket Club",
                ((TextView) row(listing, 1).findViewById(R.id.desc)).getText().toString());
    }

    @Test
    public void searchKeepsTitlesContainingTheQueryInAnyCaseAndEmptyListsAll() {
        Activity listing = Screens.section(position);
        EditText search = listing.findViewById(R.id.edit_search);
        // Mixed case is deliberate. "bALL" must match Football and Basketball but not Cricket
        // Club, so matching ignores case and finds the text anywhere in the title.
        search.setText("bALL");
        // The search runs on the keyboard's search action, not on each change of text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle();
        assertEquals(Arrays.asList("Football Ground", "Basketball Court"), titles(listing));

        // An empty query must restore all three records.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle();
        assertEquals(3, titles(listing).size());
    }

    @Test
    public void callIconDialsTheRecordsNumber() {
        Activity listing = Screens.section(position);
        // Row 0 is Football Ground, whose number becomes the tel: Uri.
        row(listing, 0).findViewById(R.id.call).performClick();
        Intent dial = shadowOf(listing).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());
    }

    @Test
    public void rowOpensItsDetailWhoseIconsCallAndWrite() throws InterruptedException {
        Activity listing = Screens.section(position);
        // Row 2 is Basketball Court, the only record with a number, an email and a cover.
        row(listing, 2).performClick();
        Activity screen = Screens.next(listing);
        assertEquals(detail, screen.getClass());
        assertEquals("Basketball Court", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("About Basketball Court", ((TextView) screen.findViewById(R.id.desc)).getText().toString());
        assertEquals("ADDRESS : Main Road", ((TextView) screen.findViewById(R.id.address)).getText().toString());
        ImageView cover = screen.findViewById(R.id.cover_image);
        // The image loads off the main thread. This sleeps in real time and advances the main
        // looper in turns, for at most 500 rounds, until the loaded drawable appears.
        for (int i = 0; i < 500 && !isLoaded(cover); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("cover image not loaded", isLoaded(cover));

        // The phone and email icons must start a dial intent and a send-to intent, built from the
        // record's number and address.
        screen.findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5551234", dial.getDataString());
        screen.findViewById(R.id.email).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:court@example.com", mail.getDataString());
    }

    /** Picasso shows a loaded image as its own drawable. */
    private static boolean isLoaded(ImageView view) {
        return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    @Test
    public void detailWithoutNumberOrEmailSaysSo() {
        Activity listing = Screens.section(position);
        // Row 1 is Cricket Club, stored with an empty number and email.
        row(listing, 1).performClick();
        Activity screen = Screens.next(listing);
        screen.findViewById(R.id.phone).performClick();
        assertEquals("Number not available", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.email).performClick();
        assertEquals("Email not available", ShadowToast.getTextOfLatestToast());
        // Both clicks must only show a toast; no dial or mail intent may be started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutAdminTheAddButtonAndDeleteIconsAreHidden() {
        Activity listing = Screens.section(position);
        // setUp reset with admin off, so the add button and each row's delete icon are GONE, not
        // just invisible.
        assertEquals(View.GONE, listing.findViewById(R.id.tv_add_new).getVisibility());
        assertEquals(View.GONE, row(listing, 0).findViewById(R.id.delete).getVisibility());
    }

    @Test
    public void adminAddsFromTheAddButtonAndDeletesARecord() {
        // Resets again with admin on, which also clears setUp's three records and leaves just the
        // two stored below.
        Screens.reset(true);
        store("Football Ground", "1", "a@b.c");
        store("Cricket Club", "2", "d@e.f");
        Activity listing = Screens.section(position);
        View addNew = listing.findViewById(R.id.tv_add_new);
        assertEquals(View.VISIBLE, addNew.getVisibility());
        addNew.performClick();
        // The add button must start this section's own form class.
        assertEquals(form.getName(), shadowOf(listing).getNextStartedActivity().getComponent().getClassName());

        View delete = row(listing, 0).findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Deleting row 0 removes Football Ground both from the list and from the node. The node is
        // read back as generic ListModel records.
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Cricket Club"), titles(listing));
        assertEquals(1, Screens.read(node, ListModel.class).size());
    }
}
