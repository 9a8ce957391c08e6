/*
 * pickDelay draws a random offset and delayMillis turns min plus that offset into a duration, so
 * callers pass the same min to both.
 */
package app.tools.outline.support;

import java.util.Random;

/**
 * The random wait before an interstitial step.
 */
public final class OutlineSupport {

    private OutlineSupport() {
    }

    /**
     * An offset from 0 to max - min + step - 1; with step 1 the wait spans min to max inclusive.
     * max below min makes nextInt throw.
     */
    public static int pickDelay(int min, int max, int step, Random random) {
        // Example: min 1, max 3 and step 1 give nextInt(3), an offset of 0, 1 or 2. delayMillis(1,
        // 2, 1000) then gives 3000.
        return random.nextInt(max - min + step);
    }

    /**
     * The wait min + offset in the given unit, 1000 for milliseconds.
     */
    public static long delayMillis(int min, int offset, int unit) {
        return (long) (min + offset) * unit;
    }
}
