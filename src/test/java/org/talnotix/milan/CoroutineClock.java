/*
 * Installing records SystemClock's uptime as the point the clock follows from and hands the clock
 * to mockTimeSource. nanoTime then adds the lead built up since that point. The closer folds the
 * current lead into leadNanos and stops following. Both fields are read and written only under the
 * object's lock, since the executor's thread reads them while the test thread installs and closes.
 */
package org.talnotix.milan;

import android.os.SystemClock;
import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * Lets the delays of kotlinx.coroutines' default executor (the timer of a coroutine whose dispatcher
 * has none, as Orbit's intents) follow Robolectric's clock while installed: its time is the real time
 * plus how far tests have advanced SystemClock while it was installed. Closing keeps that lead (the
 * executor's queue never lets time go back), so later tests' delays run as before. Java, as the time
 * source hook is internal to the library's Kotlin.
 */
final class CoroutineClock extends AbstractTimeSource {

    private static final CoroutineClock CLOCK = new CoroutineClock();

    /**
     * Set to -1 while not following. Otherwise it holds the uptime in milliseconds at which
     * following began.
     */
    private long leadNanos;
    private long followingSince = -1;

    /** Lets the clock follow SystemClock; closing the result stops that. */
    static AutoCloseable install() {
        synchronized (CLOCK) {
            CLOCK.followingSince = SystemClock.uptimeMillis();
        }
        AbstractTimeSourceKt.mockTimeSource(CLOCK);
        return () -> {
            synchronized (CLOCK) {
                CLOCK.leadNanos = CLOCK.lead();
                CLOCK.followingSince = -1;
            }
        };
    }

    private synchronized long lead() {
        // For example, with leadNanos 0, installed at uptime 1000 ms and advanced to 1250 ms, the
        // lead is 250 × 1,000,000 = 250,000,000 ns.
        return followingSince < 0 ? leadNanos : leadNanos + (SystemClock.uptimeMillis() - followingSince) * 1_000_000L;
    }

    @Override
    public long currentTimeMillis() {
        // Wall-clock time stays real. Only nanoTime, by which the executor schedules delays,
        // carries the lead.
        return System.currentTimeMillis();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime() + lead();
    }

    @Override
    public Runnable wrapTask(Runnable block) {
        // Tasks run as given, and the tracking and thread-registration hooks below do nothing.
        return block;
    }

    @Override
    public void trackTask() {
    }

    @Override
    public void unTrackTask() {
    }

    @Override
    public void registerTimeLoopThread() {
    }

    @Override
    public void unregisterTimeLoopThread() {
    }

    /** While following, parks for 10 ms at the most, so that a clock the test advances meanwhile is seen. */
    @Override
    public void parkNanos(Object blocker, long nanos) {
        boolean following;
        synchronized (this) {
            following = followingSince >= 0;
        }
        // Without the cap, a thread parked for a long delay would sleep through the test advancing
        // SystemClock.
        LockSupport.parkNanos(blocker, following ? Math.min(nanos, 10_000_000L) : nanos);
    }

    @Override
    public void unpark(Thread thread) {
        LockSupport.unpark(thread);
    }
}
