/*
 * Reports whether dark mode is on by asking the detector held in the shared common-utility
 * dependencies. It returns false instead of failing when those dependencies are not yet available
 * or yield no detector, so it can be called at any time.
 */
package com.valvorix.common.common_utils.ui.dark_mode;

import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.di.CommonComponentBase;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;

public abstract class DarkModeUtils {
    public static final boolean isDarkModeEnabled() {
        CommonUtilsDependencies dependencies = CommonComponentBase.CommonComponentFactory.getDependencies();
        DarkModeDetector darkModeDetector;
        if (dependencies != null) {
            darkModeDetector = dependencies.getDarkModeDetector();
        } else {
            darkModeDetector = null;
        }
        return darkModeDetector != null ? darkModeDetector.isDarkMode() : false;
    }
}
