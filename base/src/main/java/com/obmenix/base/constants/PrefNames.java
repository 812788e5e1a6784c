/*
 * Holds string constants used as preference keys and preference-file names for the access token,
 * locale, environment, place, issue label, board, rating and cached config, comments and filter.
 */
package com.obmenix.base.constants;

public class PrefNames {

    public static final String ACCESS_TOKEN = "Pref:access_token";

    public static final String LOCALE_CUSTOM = "PrefNames:LOCALE_CUSTOM";



    public static final String ENVIRONMENT = "PrefNames:ENVIRONMENT";



    public static final String PREF_PLACE = "PLACE_PREFERENCES";

    public static final String PREF_PLACE_NAME = "PLACE_NAME";

    public static final String PREF_PLACE_AVAILABLE = "PLACE_AVAILABLE";

    /**
     * Its text differs from ACCESS_TOKEN, so the two constants name separate entries.
     */
    public static final String ACCESS_TOKEN_PREF = "Pref:access_token_pref";




    public static final String PREF_PLACE_LNG = "PLACE_LNG";

    public static final String PREF_PLACE_LAT = "PLACE_LAT";

    public static final String PREF_LABEL = "ISSUE_LABEL";

    public static final String PREF_LABEL_AVAILABLE = "ISSUE_LABEL_AVAILABLE";

    public static final String MOBILE_APP_CONFIG = "Pref:mobile_app_config";

    public static final String COMMENTS = "Pref:comments";

    public static final String ISSUE_FILTER = "Pref:issue_filter";

    public static final String PREF_CURRENT_BOARD = "PREF_CURRENT_BOARD";

    public static final String PREF_BOARD_IDS = "PREF_BOARD_IDS";

    public static final String RATING_PREFERENCES = "RATING_PREFERENCES";

    /**
     * The value ends with a space, and that space is part of the key, so any read or write must go
     * through this constant rather than retyped text.
     */
    public static final String PREF_BOARD_SELECTION = "PREF_BOARD_SELECTION ";
}
