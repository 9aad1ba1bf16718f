/*
 * Turns an Admob load-failure code into readable text for logs. Any code other than the four named
 * ones becomes "Unknown error" followed by the number.
 */
package com.doodlemobile.helper;

import com.google.android.gms.ads.AdRequest;

public class BannerManager {

    /**
     * The text of an Admob error code.
     */
    public static String getErrorCode(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "Internal error";
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "Invalid request";
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "Network Error";
            case AdRequest.ERROR_CODE_NO_FILL:
                return "No fill";
            default:
                // For example, code 9 matches no case and gives "Unknown error 9", while 3 gives
                // "No fill".
                return "Unknown error " + errorCode;
        }
    }
}
