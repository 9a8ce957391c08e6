// Stand-in for androidx.appcompat's AppCompatActivity: appcompat is served only as an AAR whose
// resources and theme this build can't merge, so the app's activities rest on the framework one.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing, so appcompat methods such as getSupportActionBar do not exist here.
 */
public class AppCompatActivity extends Activity {
}
