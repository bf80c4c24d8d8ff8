/*
 * Stand-in for the support library's FragmentTransaction (not served here), over the platform's:
 * a(int, Fragment) puts the fragment in the container in place of the one shown there, b(Fragment)
 * detaches, c(Fragment) attaches, b() commits.
 */
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction a(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public FragmentTransaction b(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    public FragmentTransaction c(Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
