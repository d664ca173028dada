/*
 * A singleton with no state hands out fixed pairs of R.color ids as ValvorixSpacing objects, one
 * pair per method and no input. Several methods pass the very same two ids, and many pass one id
 * twice, yet each method stands alone: editing one leaves the others untouched, even where their
 * arguments match.
 */
package compose;

import com.valvorix.common.common_resources.R;

/**
 * Each method builds a new ValvorixSpacing from two colour resource ids on every call, so callers
 * get a fresh object rather than a shared one.
 */
public final class ValvorixColorRoles {
    /**
     * The only instance, since the constructor below is private; every method is reached through
     * it.
     */
    public static final ValvorixColorRoles INSTANCE = new ValvorixColorRoles();

    private ValvorixColorRoles() {
    }

    public final ValvorixSpacing colorPairA() {
        // Argument order matters: colorPairA passes T then m, while colorPairL2 passes T twice.
        return new ValvorixSpacing(R.color.T, R.color.m);
    }

    public final ValvorixSpacing colorPairA2() {
        return new ValvorixSpacing(R.color.X, R.color.V);
    }

    public final ValvorixSpacing colorPairB() {
        return new ValvorixSpacing(R.color.t, R.color.n);
    }

    public final ValvorixSpacing colorPairB2() {
        // Same id in both positions; colorPairE, F, F2, G2, H, I, J, K, L, L2, M, N2, P, S, T, U,
        // V, W, X and Z also repeat one id.
        return new ValvorixSpacing(R.color.b0, R.color.b0);
    }

    public final ValvorixSpacing colorPairC() {
        return new ValvorixSpacing(R.color.s, R.color.R);
    }

    public final ValvorixSpacing colorPairC2() {
        // Y then W; colorPairG, H2, N and Y build from these same two ids, each call still making
        // a new object.
        return new ValvorixSpacing(R.color.Y, R.color.W);
    }

    public final ValvorixSpacing colorPairD() {
        // R then S; colorPairI2, M2 and R also start with R but pair it with T, so those objects
        // differ in their second id.
        return new ValvorixSpacing(R.color.R, R.color.S);
    }

    public final ValvorixSpacing colorPairD2() {
        // r then o, unlike colorPairO and colorPairQ, which pass r then p.
        return new ValvorixSpacing(R.color.r, R.color.o);
    }

    public final ValvorixSpacing colorPairE() {
        // f0 twice, as in colorPairH and colorPairZ.
        return new ValvorixSpacing(R.color.f0, R.color.f0);
    }

    public final ValvorixSpacing colorPairE2() {
        // q then p, the reverse of colorPairJ2, which passes p then q; colorPairK2 repeats this
        // order.
        return new ValvorixSpacing(R.color.q, R.color.p);
    }

    public final ValvorixSpacing colorPairF() {
        // c0 twice, as in colorPairM.
        return new ValvorixSpacing(R.color.c0, R.color.c0);
    }

    public final ValvorixSpacing colorPairF2() {
        return new ValvorixSpacing(R.color.p, R.color.p);
    }

    public final ValvorixSpacing colorPairG() {
        return new ValvorixSpacing(R.color.Y, R.color.W);
    }

    public final ValvorixSpacing colorPairG2() {
        return new ValvorixSpacing(R.color.U, R.color.U);
    }

    public final ValvorixSpacing colorPairH() {
        return new ValvorixSpacing(R.color.f0, R.color.f0);
    }

    public final ValvorixSpacing colorPairH2() {
        return new ValvorixSpacing(R.color.Y, R.color.W);
    }

    public final ValvorixSpacing colorPairI() {
        return new ValvorixSpacing(R.color.a, R.color.a);
    }

    public final ValvorixSpacing colorPairI2() {
        return new ValvorixSpacing(R.color.R, R.color.T);
    }

    public final ValvorixSpacing colorPairJ() {
        // K twice, the same as colorPairL.
        return new ValvorixSpacing(R.color.K, R.color.K);
    }

    public final ValvorixSpacing colorPairJ2() {
        return new ValvorixSpacing(R.color.p, R.color.q);
    }

    public final ValvorixSpacing colorPairK() {
        // e0 twice, as in colorPairV and colorPairX.
        return new ValvorixSpacing(R.color.e0, R.color.e0);
    }

    public final ValvorixSpacing colorPairK2() {
        return new ValvorixSpacing(R.color.q, R.color.p);
    }

    public final ValvorixSpacing colorPairL() {
        return new ValvorixSpacing(R.color.K, R.color.K);
    }

    public final ValvorixSpacing colorPairL2() {
        return new ValvorixSpacing(R.color.T, R.color.T);
    }

    public final ValvorixSpacing colorPairM() {
        return new ValvorixSpacing(R.color.c0, R.color.c0);
    }

    public final ValvorixSpacing colorPairM2() {
        return new ValvorixSpacing(R.color.R, R.color.T);
    }

    public final ValvorixSpacing colorPairN() {
        return new ValvorixSpacing(R.color.Y, R.color.W);
    }

    public final ValvorixSpacing colorPairN2() {
        return new ValvorixSpacing(R.color.d0, R.color.d0);
    }

    public final ValvorixSpacing colorPairO() {
        return new ValvorixSpacing(R.color.r, R.color.p);
    }

    public final ValvorixSpacing colorPairP() {
        return new ValvorixSpacing(R.color.q, R.color.q);
    }

    public final ValvorixSpacing colorPairQ() {
        return new ValvorixSpacing(R.color.r, R.color.p);
    }

    public final ValvorixSpacing colorPairR() {
        return new ValvorixSpacing(R.color.R, R.color.T);
    }

    public final ValvorixSpacing colorPairS() {
        return new ValvorixSpacing(R.color.g0, R.color.g0);
    }

    public final ValvorixSpacing colorPairT() {
        return new ValvorixSpacing(R.color.I, R.color.I);
    }

    public final ValvorixSpacing colorPairU() {
        return new ValvorixSpacing(R.color.J, R.color.J);
    }

    public final ValvorixSpacing colorPairV() {
        return new ValvorixSpacing(R.color.e0, R.color.e0);
    }

    public final ValvorixSpacing colorPairW() {
        return new ValvorixSpacing(R.color.b, R.color.b);
    }

    public final ValvorixSpacing colorPairX() {
        return new ValvorixSpacing(R.color.e0, R.color.e0);
    }

    public final ValvorixSpacing colorPairY() {
        return new ValvorixSpacing(R.color.Y, R.color.W);
    }

    public final ValvorixSpacing colorPairZ() {
        // Last method; like every other it builds its object from two R.color ids and keeps no
        // reference to it.
        return new ValvorixSpacing(R.color.f0, R.color.f0);
    }
}
