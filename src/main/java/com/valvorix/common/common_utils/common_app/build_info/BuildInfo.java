/*
 * Singleton whose sdkInt is read once at class load. isAtLeastSdk is inclusive, so on level 33
 * isAtLeastSdk(33) is true.
 */
package com.valvorix.common.common_utils.common_app.build_info;

import android.os.Build;

public final class BuildInfo {
    public static final BuildInfo INSTANCE = new BuildInfo();
    private static final int sdkInt = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }

    public final boolean isAtLeastSdk(int sdkVersion) {
        return sdkInt >= sdkVersion;
    }
}
