// Stand-in for Volley's disk cache: a body is kept, with the time it stays fresh until, for as
// long as the server's max-age allows.
package com.android.volley.toolbox;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiskBasedCache {
    private final File dir;

    public DiskBasedCache(CacheDirSupplier folder) {
        dir = folder.get();
    }

    /** Makes the folder. */
    public void initialize() {
        dir.mkdirs();
    }

    /** The fresh body kept for the key, or null. */
    public synchronized byte[] get(String key) {
        File file = file(key);
        if (!file.isFile()) return null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // A body past its time gives null here, unlike Volley, whose get returns an expired
            // entry and leaves the freshness check to its caller.
            if (in.readLong() < System.currentTimeMillis()) return null;
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps the body for the key; one that is not fresh for a second is not kept. */
    public synchronized void put(String key, byte[] body, long maxAgeSeconds) {
        if (maxAgeSeconds <= 0) return;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(System.currentTimeMillis() + maxAgeSeconds * 1000);
            out.write(body);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File file(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "-" + key.length());
    }
}
