// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation): the members this app and MVPArms call, over androidx fragment transactions.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * An activity whose screens are fragments: loadRootFragment puts the first one in a container,
 * the fragments start the others over it. The back key goes first to the fragment in front
 * (onBackPressedSupport), then pops the newest started fragment, then closes the activity.
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment to = SupportFragment.place(toFragment, containerId);
        // The root is not put on the back stack here, unlike Fragmentation, so back-stack counts
        // never include it.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, to, SupportFragment.newTag(to))
                .commit();
    }

    /** Adds all the fragments to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = SupportFragment.place(toFragments[i], containerId);
            ft.add(containerId, to, SupportFragment.newTag(to));
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commit();
    }

    /** Shows showFragment and hides the other fragments of its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != show && f.getId() == show.getId() && !f.isHidden()) {
                ft.hide(f);
            }
        }
        ft.show(show).commit();
    }

    @Override
    public void onBackPressed() {
        if (!dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /** Offers the back key to the fragment in front, its own front child first. */
    private static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden() && f.getUserVisibleHint()) {
                return dispatchBackPressed(f.getChildFragmentManager())
                        || ((ISupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }
}
