/*
 * Tests UtilsClass's time and date conversions, a reverse geocode for an unknown point, and two
 * getters of the running Application, all under Robolectric. setUp and tearDown run around every
 * test, so each one sees Locale.US as the default and the host's own locale is put back
 * afterwards.
 */
package com.torlaza.utility;

import com.torlaza.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class UtilsClassTest {

    /**
     * Holds the host's default locale so that tearDown can restore it and later tests in the same
     * JVM do not stay in US.
     */
    private Locale locale;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        // Pins the default locale so that any default-locale formatting inside UtilsClass yields
        // the English "Jan" and "PM" text these assertions expect.
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void timesConvertBetween24And12Hours() throws ParseException {
        assertEquals("01:05 PM", UtilsClass.covert24to12("13:05"));
        // Hour 00 is the edge case: it becomes 12 with AM, and the conversion back must give 00
        // again.
        assertEquals("12:30 AM", UtilsClass.covert24to12("00:30"));
        assertEquals("13:05", UtilsClass.covert12to24("01:05 PM"));
        assertEquals("00:30", UtilsClass.covert12to24("12:30 AM"));
    }

    @Test
    public void datesChangeFormat() throws ParseException {
        assertEquals("15 Jan 2030", UtilsClass.dateFormate("dd/MM/yyyy", Constant.DATE_FORMAT_DD_MMM_YYYY, "15/01/2030"));
        assertEquals("01:05 PM", UtilsClass.dateFormate(Constant.DATE_FORMAT_HH_MM, Constant.DATE_FORMAT_HH_MM_A, "13:05"));
    }

    @Test(expected = ParseException.class)
    public void aDateNotInTheGivenFormatIsRefused() throws ParseException {
        // Month 15 does not exist, so under MM/dd/yyyy this input must raise ParseException for
        // the test to pass.
        UtilsClass.dateFormate(Constant.DATE_FORMAT_MM_DD_YYYY, "dd/MM/yyyy", "15/01/2030");
    }

    @Test
    public void noAddressForAPlaceTheGeocoderDoesNotKnow() {
        // The test expects null for these coordinates, not an empty string or an exception.
        assertNull(UtilsClass.getCountry(RuntimeEnvironment.getApplication(), 18.5, 73.8));
    }

    @Test
    public void getInstanceIsTheRunningApplication() {
        Application application = (Application) RuntimeEnvironment.getApplication();
        assertSame(application, application.getInstance());
    }

    @Test
    public void preferredLocationStartsEmptyNotNull() {
        assertNotNull(((Application) RuntimeEnvironment.getApplication()).getPreferedLocation());
    }
}
