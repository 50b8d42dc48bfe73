/*
 * Checks the generated data binding mapper against the app's real layouts under Robolectric. Each
 * layout is inflated, and its root view's tag is turned back into a layout id. That id and the
 * root are then turned into a binding of the expected class. Further cases cover tags the mapper
 * must reject, a root bound under the wrong layout id, and the lookup from BR field ids to their
 * names.
 */
package android.databinding;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.torlaza.R;
import com.torlaza.databinding.ActivityAddEventBinding;
import com.torlaza.databinding.ActivityAddPlaygroundBinding;
import com.torlaza.databinding.ActivityAddSportAcademyBinding;
import com.torlaza.databinding.ActivityAddTournamentBinding;
import com.torlaza.databinding.ActivityChangePasswordBinding;
import com.torlaza.databinding.ActivityDetailActivityBinding;
import com.torlaza.databinding.ActivityEventDetailBinding;
import com.torlaza.databinding.ActivityEventListingBinding;
import com.torlaza.databinding.ActivityHomeBinding;
import com.torlaza.databinding.ActivityLoginBinding;
import com.torlaza.databinding.ActivitySplashBinding;
import com.torlaza.databinding.ActivitySportDetailBinding;
import com.torlaza.databinding.ActivityTournamentDetailBinding;
import com.torlaza.databinding.DrawerLayoutBinding;
import com.torlaza.databinding.ToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own mapper and
     * context.
     */
    private final DataBinderMapper mapper = new DataBinderMapper();
    /**
     * Wrapping the application in the app theme lets layouts that use theme attributes resolve
     * them while inflating.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layoutId) {
        // Inflating with no parent returns the layout's own root, whose tag the mapper reads. For
        // toolbar that tag is "layout/toolbar_0", as the message checked further down shows.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Test
    public void everyLayoutTagGivesItsLayoutAndItsBinding() {
        // Pairs each layout id with the binding class the mapper must build for it. The loop casts
        // by position, so every row keeps the id first and the class second.
        Object[][] layouts = {
                {R.layout.activity_add_event, ActivityAddEventBinding.class},
                {R.layout.activity_add_playground, ActivityAddPlaygroundBinding.class},
                {R.layout.activity_add_sport_academy, ActivityAddSportAcademyBinding.class},
                {R.layout.activity_add_tournament, ActivityAddTournamentBinding.class},
                {R.layout.activity_change_password, ActivityChangePasswordBinding.class},
                {R.layout.activity_detail_activity, ActivityDetailActivityBinding.class},
                {R.layout.activity_event_detail, ActivityEventDetailBinding.class},
                {R.layout.activity_event_listing, ActivityEventListingBinding.class},
                {R.layout.activity_home, ActivityHomeBinding.class},
                {R.layout.activity_login, ActivityLoginBinding.class},
                {R.layout.activity_splash, ActivitySplashBinding.class},
                {R.layout.activity_sport_detail, ActivitySportDetailBinding.class},
                {R.layout.activity_tournament_detail, ActivityTournamentDetailBinding.class},
                {R.layout.drawer_layout, DrawerLayoutBinding.class},
                {R.layout.toolbar, ToolbarBinding.class}};
        for (Object[] layout : layouts) {
            int layoutId = (Integer) layout[0];
            View root = inflate(layoutId);
            // The round trip from tag back to id must give the id that was inflated. A tag missing
            // from the mapper's table, or mapped to another layout, fails here.
            assertEquals(layoutId, mapper.getLayoutId((String) root.getTag()));
            // The first argument, a binding component, is passed as null. isInstance is false for
            // null, so a layout the mapper gives no binding for fails the assertion.
            assertTrue(((Class<?>) layout[1]).isInstance(mapper.getDataBinder(null, root, layoutId)));
        }
    }

    @Test
    public void unknownNullOrCollidingTagsGiveNoLayout() {
        // A null tag, and a tag for a layout outside the mapper's table, both give 0 rather than
        // an exception.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/list_item_listing_0"));
        // Same hash code as "layout/toolbar_0", other text.
        String twin = "mByout/toolbar_0";
        // Checked first so that the next assertion really exercises a hash collision. The mapper
        // has to compare the text, not only the hash code, before returning a layout.
        assertEquals("layout/toolbar_0".hashCode(), twin.hashCode());
        assertEquals(0, mapper.getLayoutId(twin));
    }

    @Test
    public void bindingAViewWithTheWrongTagThrowsAndUnknownLayoutsGiveNull() {
        View toolbar = inflate(R.layout.toolbar);
        try {
            // A toolbar root carries the toolbar tag, so asking for the home screen's binding must
            // throw. The message names the tag actually found.
            mapper.getDataBinder(null, toolbar, R.layout.activity_home);
            fail("bound a toolbar as the home screen");
        } catch (RuntimeException expected) {
            assertEquals("view tag isn't correct on view:layout/toolbar_0", expected.getMessage());
        }
        // A layout id the mapper has no binding for gives null, even for a real view.
        assertNull(mapper.getDataBinder(null, toolbar, R.layout.list_item_listing));
        // The View[] overload gives null for toolbar, which is bound from a single root view.
        assertNull(mapper.getDataBinder(null, new View[]{toolbar}, R.layout.toolbar));
    }

    @Test
    public void brIdsConvertToTheirNames() {
        // BR ids map back to their names, checked through both the mapper and the static
        // DataBindingUtil entry. Ids with no name, such as 2 or -1, give null.
        assertEquals("_all", mapper.convertBrIdToString(com.torlaza.BR._all));
        assertEquals("selected", DataBindingUtil.convertBrIdToString(com.torlaza.BR.selected));
        assertNull(mapper.convertBrIdToString(2));
        assertNull(mapper.convertBrIdToString(-1));
    }
}
