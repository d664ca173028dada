/*
 * Returns a ScrollSpeedFlingBehavior that wraps the spec from androidx.compose.animation.w.b. A
 * new instance is built and passed to composer.r only when specChanged is true or composer.A()
 * returns the h.a_4.a() value. Otherwise the object from composer.A() is cast and returned, so the
 * spec passed to composer.S decides when it is rebuilt.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions;

import androidx.compose.animation.core.w;
import androidx.compose.foundation.gestures.h;
import androidx.compose.runtime.j;

public abstract class ScrollSpeedLimitedKt {
    public static final h limitedScrollSpeedFlingBehavior(androidx.compose.runtime.h composer, int changed) {
        composer.z(537539373);
        if (j.G()) {
            j.S(537539373, changed, -1, "com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior (ScrollSpeedLimited.kt:13)");
        }
        w decaySpec = androidx.compose.animation.w.b(composer, 0);
        composer.z(1157296644);
        boolean specChanged = composer.S(decaySpec);
        Object remembered = composer.A();
        if (specChanged || remembered == androidx.compose.runtime.h.a_4.a()) {
            remembered = new ScrollSpeedFlingBehavior(decaySpec);
            composer.r(remembered);
        }
        composer.R();
        ScrollSpeedFlingBehavior scrollSpeedFlingBehavior = (ScrollSpeedFlingBehavior) remembered;
        if (j.G()) {
            j.R();
        }
        composer.R();
        return scrollSpeedFlingBehavior;
    }
}
