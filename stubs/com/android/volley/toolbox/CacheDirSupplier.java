// Stand-in for the cache folder that Volley gives its disk cache: "volley" under the app's cache
// dir.
package com.android.volley.toolbox;

import android.content.Context;

import java.io.File;

public class CacheDirSupplier {
    private final File cacheDir;

    public CacheDirSupplier(Context context) {
        cacheDir = new File(context.getCacheDir(), "volley");
    }

    public File get() {
        return cacheDir;
    }
}
