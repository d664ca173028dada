package org.talnotix.milan;

import android.os.SystemClock;
import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * Lets the delays of kotlinx.coroutines' default executor (the timer of a coroutine whose dispatcher
 * has none, as Orbit's intents) follow Robolectric's clock while installed: its time is the real time
 * plus how far the test has advanced SystemClock since. Java, as the time source hook is internal to
 * the library's Kotlin.
 */
final class CoroutineClock extends AbstractTimeSource {

    private final long start = SystemClock.uptimeMillis();

    /** Installs the clock; closing the result restores the real one. */
    static AutoCloseable install() {
        AbstractTimeSourceKt.mockTimeSource(new CoroutineClock());
        return () -> AbstractTimeSourceKt.mockTimeSource(null);
    }

    private long advancedNanos() {
        return (SystemClock.uptimeMillis() - start) * 1_000_000L;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis() + advancedNanos() / 1_000_000L;
    }

    @Override
    public long nanoTime() {
        return System.nanoTime() + advancedNanos();
    }

    @Override
    public Runnable wrapTask(Runnable block) {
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

    /** Parks for 10 ms at the most, so that a clock the test advances meanwhile is seen. */
    @Override
    public void parkNanos(Object blocker, long nanos) {
        LockSupport.parkNanos(blocker, Math.min(nanos, 10_000_000L));
    }

    @Override
    public void unpark(Thread thread) {
        LockSupport.unpark(thread);
    }
}
