/*
 * A singleton holds a fixed set of f0 text styles built once in the static initialiser and handed
 * out by getters that return the same stored object on each call. Every style is built the same
 * way: a family from ValvorixFonts, a weight from fontWeights, and two numbers made with x.a from
 * unitTypes, with the other constructor arguments, apart from the final int, left at null, 0 or
 * 0L. Styles differ only in family, weight method, the two x.a numbers and, for one style, an
 * extra fourth argument.
 */
package compose;

import androidx.compose.ui.text.f0;
import androidx.compose.ui.text.font.h;
import androidx.compose.ui.text.font.r;
import androidx.compose.ui.text.font.w;
import androidx.compose.ui.unit.x;
import androidx.compose.ui.unit.y;

public final class ValvorixTypography {
    /**
     * Created before the static block runs, because static initialisers execute in textual order;
     * the empty constructor keeps this working, so it must not read the style fields, which are
     * still null at that point.
     */
    public static final ValvorixTypography INSTANCE = new ValvorixTypography();
    /**
     * All nineteen fields are assigned exactly once in the static block below; the getters return
     * these same objects, so every caller shares them.
     */
    private static final f0 bold18;
    private static final f0 bold16;
    private static final f0 bold14;
    private static final f0 regular12;
    private static final f0 semibold14;
    private static final f0 bold16Alt;
    private static final f0 semibold13;
    private static final f0 regular14;
    private static final f0 bold28;
    private static final f0 semibold10;
    private static final f0 secondaryMedium16;
    private static final f0 secondaryBold16;
    private static final f0 secondaryMedium12;
    private static final f0 secondaryMedium14;
    private static final f0 regular14Alt;
    private static final f0 regular12Alt;
    private static final f0 secondaryMedium12Styled;
    private static final f0 bold12;
    private static final f0 semibold12;

    private ValvorixTypography() {
    }

    static {
        // Each style calls ValvorixFonts.primary() or secondary() itself rather than reusing one
        // result, so the family is resolved separately per style.
        h linkLargeFamily = ValvorixFonts.primary();
        // fontWeights.a() feeds every bold* style, c() every semibold*, e() every regular* and d()
        // every secondaryMedium*.
        w.a fontWeights = w.b;
        // Resolved once here but used only by bold18; the later bold styles call fontWeights.a()
        // again.
        w weight = fontWeights.a();
        y.a unitTypes = y.b;
        // The first x.a value uses unitTypes.b() and the second unitTypes.a(); the second falls as
        // the first rises, for example 10 to 0.015, 12 to 0.012, 13 to 0.011, 14 to 0.01, 16 to
        // 0.009, 18 to 0.008 and 28 to 0.005, and every style with the same first value uses the
        // same second.
        bold18 = new f0(0L, x.a(18.0f, unitTypes.b()), weight, null, null, linkLargeFamily, null, x.a(0.008f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily2 = ValvorixFonts.primary();
        // Same arguments as bold16Alt below, yet each line builds its own object, so the two
        // fields never hold the same reference.
        bold16 = new f0(0L, x.a(16.0f, unitTypes.b()), fontWeights.a(), null, null, linkLargeFamily2, null, x.a(0.009f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily3 = ValvorixFonts.primary();
        bold14 = new f0(0L, x.a(14.0f, unitTypes.b()), fontWeights.a(), null, null, linkLargeFamily3, null, x.a(0.01f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily4 = ValvorixFonts.primary();
        regular12 = new f0(0L, x.a(12.0f, unitTypes.b()), fontWeights.e(), null, null, linkLargeFamily4, null, x.a(0.012f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily5 = ValvorixFonts.primary();
        semibold14 = new f0(0L, x.a(14.0f, unitTypes.b()), fontWeights.c(), null, null, linkLargeFamily5, null, x.a(0.01f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily6 = ValvorixFonts.primary();
        bold16Alt = new f0(0L, x.a(16.0f, unitTypes.b()), fontWeights.a(), null, null, linkLargeFamily6, null, x.a(0.009f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily7 = ValvorixFonts.primary();
        semibold13 = new f0(0L, x.a(13.0f, unitTypes.b()), fontWeights.c(), null, null, linkLargeFamily7, null, x.a(0.011f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily8 = ValvorixFonts.primary();
        // Built from the same arguments as regular14Alt, just as regular12 matches regular12Alt;
        // changing one of a pair leaves the other as it was.
        regular14 = new f0(0L, x.a(14.0f, unitTypes.b()), fontWeights.e(), null, null, linkLargeFamily8, null, x.a(0.01f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily9 = ValvorixFonts.primary();
        bold28 = new f0(0L, x.a(28.0f, unitTypes.b()), fontWeights.a(), null, null, linkLargeFamily9, null, x.a(0.005f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily10 = ValvorixFonts.primary();
        semibold10 = new f0(0L, x.a(10.0f, unitTypes.b()), fontWeights.c(), null, null, linkLargeFamily10, null, x.a(0.015f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        // Only the secondary* styles use ValvorixFonts.secondary(); every other style uses
        // primary().
        h linkLargeFamily11 = ValvorixFonts.secondary();
        secondaryMedium16 = new f0(0L, x.a(16.0f, unitTypes.b()), fontWeights.d(), null, null, linkLargeFamily11, null, x.a(0.009f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily12 = ValvorixFonts.secondary();
        // Only style that pairs the secondary family with fontWeights.a(); the other secondary
        // styles use d().
        secondaryBold16 = new f0(0L, x.a(16.0f, unitTypes.b()), fontWeights.a(), null, null, linkLargeFamily12, null, x.a(0.009f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily13 = ValvorixFonts.secondary();
        secondaryMedium12 = new f0(0L, x.a(12.0f, unitTypes.b()), fontWeights.d(), null, null, linkLargeFamily13, null, x.a(0.012f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily14 = ValvorixFonts.secondary();
        secondaryMedium14 = new f0(0L, x.a(14.0f, unitTypes.b()), fontWeights.d(), null, null, linkLargeFamily14, null, x.a(0.01f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily15 = ValvorixFonts.primary();
        regular14Alt = new f0(0L, x.a(14.0f, unitTypes.b()), fontWeights.e(), null, null, linkLargeFamily15, null, x.a(0.01f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily16 = ValvorixFonts.primary();
        regular12Alt = new f0(0L, x.a(12.0f, unitTypes.b()), fontWeights.e(), null, null, linkLargeFamily16, null, x.a(0.012f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily17 = ValvorixFonts.secondary();
        w styledWeight = fontWeights.d();
        // Weight, size and spacing are computed into locals first here, with the same values as
        // secondaryMedium12, so the two styles differ only in the fourth and final arguments.
        int fontStyle = r.b.a();
        long fontSize = x.a(12.0f, unitTypes.b());
        long letterSpacing = x.a(0.012f, unitTypes.a());
        // Only style that also sets an explicit font style
        secondaryMedium12Styled = new f0(0L, fontSize, styledWeight, r.c(fontStyle), null, linkLargeFamily17, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777041, null);
        h linkLargeFamily18 = ValvorixFonts.primary();
        bold12 = new f0(0L, x.a(12.0f, unitTypes.b()), fontWeights.a(), null, null, linkLargeFamily18, null, x.a(0.012f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        h linkLargeFamily19 = ValvorixFonts.primary();
        semibold12 = new f0(0L, x.a(12.0f, unitTypes.b()), fontWeights.c(), null, null, linkLargeFamily19, null, x.a(0.012f, unitTypes.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    }

    /**
     * Getters do no work: they return the object built during class initialisation, which the
     * first use of INSTANCE triggers.
     */
    public final f0 getSecondaryMedium16() {
        return secondaryMedium16;
    }

    public final f0 getSecondaryMedium12() {
        return secondaryMedium12;
    }

    public final f0 getSecondaryMedium14() {
        return secondaryMedium14;
    }

    public final f0 getRegular14Alt() {
        return regular14Alt;
    }

    public final f0 getBold18() {
        return bold18;
    }

    public final f0 getBold16() {
        return bold16;
    }

    public final f0 getBold12() {
        return bold12;
    }

    public final f0 getSemibold12() {
        return semibold12;
    }

    public final f0 getRegular12() {
        return regular12;
    }

    public final f0 getSemibold14() {
        return semibold14;
    }

    public final f0 getRegular14() {
        return regular14;
    }

    public final f0 getBold28() {
        return bold28;
    }

    /**
     * semibold10 has the smallest first x.a value, 10, and the largest second, 0.015.
     */
    public final f0 getSemibold10() {
        return semibold10;
    }
}
