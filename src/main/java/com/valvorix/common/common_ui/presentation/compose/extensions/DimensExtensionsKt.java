/*
 * Composable helpers that read one composition-local value via composer.n, cast it to e, and apply
 * R0 (dpToPx) or I0 (pxToDp) to the argument. Each one pairs composer.z with composer.R under its
 * own key.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions;

import androidx.compose.runtime.h;
import androidx.compose.runtime.j;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.e;

public abstract class DimensExtensionsKt {
    public static final int dpToPx(float dp, h composer, int changed) {
        composer.z(1514300533);
        if (j.G()) {
            j.S(1514300533, changed, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx (DimensExtensions.kt:7)");
        }
        // The cast to int drops the fraction toward zero, so a result of 26.75 gives 26 and a
        // result of -1.5 gives -1.
        int px = (int) ((e) composer.n(CompositionLocalsKt.d())).R0(dp);
        if (j.G()) {
            j.R();
        }
        composer.R();
        return px;
    }

    public static final float pxToDp(int px, h composer, int changed) {
        composer.z(-92987085);
        if (j.G()) {
            j.S(-92987085, changed, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp (DimensExtensions.kt:11)");
        }
        float dp = ((e) composer.n(CompositionLocalsKt.d())).I0(px);
        if (j.G()) {
            j.R();
        }
        composer.R();
        return dp;
    }
}
