/*
 * Static helpers that turn coordinates into an Address with the platform Geocoder and rewrite time
 * or date strings. Each string helper parses with one SimpleDateFormat and formats with another,
 * using the default locale, and passes any ParseException to the caller.
 */
package com.torlaza.utility;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UtilsClass {

    /**
     * Returns the first Address for the coordinates, or null when nothing is found or any
     * exception is caught and printed.
     */
    public static Address getCountry(Context context, double latitude, double longitude ) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // Asks for at most one result, so only index 0 is ever read.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() == 0) {
                return null;
            } else {

                return addresses.get(0);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Reads a 24-hour "HH:mm" string and writes it in 12-hour form, e.g. "14:30" becomes "02:30
     * PM".
     */
    public static String covert24to12(String time) throws ParseException {
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa");

        Date dt = sdf24.parse(time);


        return sdf12.format(dt);
    }

    /**
     * Does the reverse of covert24to12, e.g. "02:30 PM" becomes "14:30".
     */
    public static String covert12to24(String time) throws ParseException {
        SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa");
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");

        Date dt = sdf12.parse(time);

        return sdf24.format(dt);
    }

    /**
     * Parses the date with currentFormat, then formats it with newFormat, e.g. "09:05" from
     * "HH:mm" to "hh:mm a" gives "09:05 AM".
     */
    public static String  dateFormate(String currentFormat, String newFormat, String date ) throws ParseException {
        SimpleDateFormat spf= new SimpleDateFormat(currentFormat);
        Date newDate=spf.parse(date);
        spf= new SimpleDateFormat(newFormat);
        return spf.format(newDate);
    }
}
