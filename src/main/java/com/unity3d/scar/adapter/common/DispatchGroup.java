/*
 * Both methods lock the instance. onFinished runs on whichever thread's leave brings count to zero
 * or below, and runs again on any later such leave.
 */
package com.unity3d.scar.adapter.common;

// Counts the requests still pending and runs onFinished once the last of them has finished.
public class DispatchGroup {
    public int count;
    public Runnable onFinished;

    public synchronized void enter() {
        count++;
    }

    public synchronized void leave() {
        count--;
        if (count <= 0 && onFinished != null) {
            onFinished.run();
        }
    }
}
