/*
 * Checks the home screen a launch opens, with the admin flag off. The application class must be
 * the app's own, and the navigation drawer must start open. Its list must show four titled rows
 * with icons, in a fixed order. Clicking each row through Screens.section must open the matching
 * listing activity.
 */
package com.torlaza;

import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlaza.databinding.ActivityHomeBinding;
import com.torlaza.ui.MainActivity;
import com.torlaza.ui.kridaevent.TorlazaEventListing;
import com.torlaza.ui.plaground.PlayGroundListing;
import com.torlaza.ui.sportacademy.SportAcademyListingActivity;
import com.torlaza.ui.tournament.TournamentListingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Screens.reset(false);
    }

    @Test
    public void startShowsTheDrawerWithTheFourSections() {
        // Application here resolves to com.torlaza.Application in the same package, so this checks
        // that the app's own application class is used.
        assertEquals(Application.class, RuntimeEnvironment.getApplication().getClass());
        MainActivity home = Screens.home();
        // getBinding on the drawer view returns the home layout's binding that the activity
        // created.
        ActivityHomeBinding binding = android.databinding.DataBindingUtil.getBinding(
                home.findViewById(R.id.drawer));
        assertTrue(binding.drawer.isDrawerOpen(GravityCompat.START));
        List<View> rows = Screens.rows((RecyclerView) home.findViewById(R.id.recy_drawer));
        String[] titles = {"Events", "Playgrounds", "Sport Academies", "Tournaments"};
        // Exactly four rows, no more, in the order of titles.
        assertEquals(titles.length, rows.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) rows.get(i).findViewById(R.id.titleText)).getText());
            assertNotNull(((ImageView) rows.get(i).findViewById(R.id.iconImage)).getDrawable());
        }
    }

    @Test
    public void eachDrawerRowOpensItsListing() {
        // Indexed like the drawer rows, so position i must open listings[i].
        Class<?>[] listings = {TorlazaEventListing.class, PlayGroundListing.class,
                SportAcademyListingActivity.class, TournamentListingActivity.class};
        for (int i = 0; i < listings.length; i++) {
            assertEquals(listings[i], Screens.section(i).getClass());
        }
    }
}
