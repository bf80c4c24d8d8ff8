/*
 * Stand-in for the support library's Fragment (not served here), under the shortened names that
 * the app's fragments call; the platform's android.app.Fragment does the work.
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {

    /** The string of a resource. */
    public final String a(int resId) {
        return getString(resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        f();
    }

    /** Called back when the fragment is destroyed. */
    public void f() {
    }
}
