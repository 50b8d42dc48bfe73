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

    public static Address getCountry(Context context, double LATITUDE, double LONGITUDE ) {
        try {
            Geocoder gcd = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = gcd.getFromLocation(LATITUDE, LONGITUDE, 1);
            StringBuffer sb = new StringBuffer();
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
    public static String covert24to12(String time) throws ParseException {
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm aa");

        Date dt = sdf24.parse(time);


        return sdf12.format(dt);
    }

    public static String covert12to24(String time) throws ParseException {
        SimpleDateFormat sdf24 = new SimpleDateFormat("hh:mm aa");
        SimpleDateFormat sdf12 = new SimpleDateFormat("HH:mm");

        Date dt = sdf24.parse(time);

        return sdf12.format(dt);
    }

    public static String  dateFormate(String currentformate, String getFormate, String date ) throws ParseException {
        SimpleDateFormat spf= new SimpleDateFormat(currentformate);
        Date newDate=spf.parse(date);
        spf= new SimpleDateFormat(getFormate);
        String newDateString = spf.format(newDate);


       return newDateString;
    }
}
