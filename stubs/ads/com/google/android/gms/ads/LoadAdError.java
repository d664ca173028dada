/*
 * Stand-in (see README): Google Mobile Ads is not served here. The error every load ends with:
 * Google's servers can't be reached, so no ad is ever filled.
 */
package com.google.android.gms.ads;

/**
 * Unlike the SDK's, it extends no AdError and has no response info.
 */
public class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
