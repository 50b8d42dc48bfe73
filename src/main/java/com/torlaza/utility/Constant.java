/*
 * Constants shared across the app: the server address (HOST and BASE_URL hold the same value), car
 * size labels and their lowercase type codes, a request code, storage keys, user role values,
 * SimpleDateFormat patterns and page slugs.
 */
package com.torlaza.utility;

public interface Constant {

    String HOST = "http://203.0.113.10:1339/";
    String BASE_URL = "http://203.0.113.10:1339/";

    /**
     * These are display labels; the matching lowercase codes follow below.
     */
    String BIG_CAR = "Big Car" ;
    String MEDIUM_CAR = "Medium Car" ;
    String SMALL_CAR = "Small Car" ;

    String TYPE_SMALL = "small" ;
    String TYPE_MEDIUM = "medium" ;
    String TYPE_BIG = "big" ;

    int REQ_CODE_SERVICE = 150;

    /**
     * KEY_USER_ID is "_id", without the "key_" prefix the other keys use.
     */
    String	KEY_IS_LOGIN = "key_islogin";
    String KEY_USER_ID = "_id";
    String KEY_IS_ADMIN = "key_is_admin";
    String KEY_TOKEN = "key_token";
    String KEY_EMAIL = "key_email";

    String KEY_LANG			= "key_lan";
    String KEY_USER_TYPE	= "key_usertype";

    String ACTION_FROM_LOGIN 	= "is_from_login";

    String USER_SERVICE_PROVIDE = "user_service_provider";
    String USER_CUSTOMER = "user_customer";

    String LANGUAGE = "en";
    /**
     * In these patterns, "hh" is the 12-hour clock and "HH" the 24-hour clock.
     */
    String DATE_FORMAT_DD_MMM_YYYY="dd MMM yyyy";
    String DATE_FORMAT_DD_MMM_YYYY_HH_MM_A="dd MMM yyyy hh:mm a";
    String DATE_FORMAT_HH_MM_A="hh:mm a";
    String DATE_FORMAT_HH_MM="HH:mm";
    String DATE_FORMAT_MM_DD_YYYY_HH_MM_A="MM-dd-yyyy hh:mm a";
    String DATE_FORMAT_MM_DD_YYYY_HH_MM="MM-dd-yyyy hh:mm";
    String DATE_FORMAT_MM_DD_YYYY="MM-dd-yyyy";
    /**
     * The default holds the same pattern as DATE_FORMAT_MM_DD_YYYY.
     */
    String DATE_FORMAT_DEFAULT="MM-dd-yyyy";
    String SLUG_TERMS_AND_CONDITION = "terms-and-conditions";
    String SLUG_ABOUT_US="about-us";
}
