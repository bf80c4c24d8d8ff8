/*
 * Stand-in for the support library's FragmentActivity (not served here): its fragment manager,
 * over the platform's.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
