package com;

import com.calnono.jydp.R;

/**
 * App-wide settings and shared state.
 */
public class C {

    /**
     * Site (city) id sent with most requests; App restores it from the city picker's choice.
     */
    public static String SITEID;

    /**
     * Set when the city picker changes the site; the tabs clear it once they have reloaded.
     */
    public static boolean isChangeSiteId;

    /**
     * Whether the goods column is shown, which enables the coin exchange button.
     */
    public static boolean isShowHaoWu;

    /**
     * The article and category being commented on.
     */
    public static String ARTICLE_ID;
    public static String CAT_ID;

    /**
     * The server's base URL: the string resource base_url (res/values/config.xml).
     */
    public static String getBaseUrl() {
        return App.getContext().getString(R.string.base_url);
    }
}
