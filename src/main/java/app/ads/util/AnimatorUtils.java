/*
 * Applies isRunning, start or stop across any number of f_2 objects, in argument order.
 */
package app.ads.util;

import c.d.a.a.a.c.f_2;

/**
 * This class contains some utilities for dealing with animations.
 */
public final class AnimatorUtils {
    public static boolean anyRunning(f_2... animators) {
        // Returns at the first running one; with no arguments the result is false, and a null
        // element throws.
        for (f_2 animator : animators) {
            if ( animator.isRunning() ) return true;
        }

        return false;
    }

    public static void startAll(f_2... animators) {
        for (f_2 animator : animators) {
            animator.start();
        }
    }

    public static void stopAll(f_2... animators) {
        for (f_2 animator : animators) {
            animator.stop();
        }
    }
}
