// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation): the members this app and MVPArms call, over androidx fragment transactions.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A fragment placed in a container of its FragmentManager by loadRootFragment or start. start adds
 * the new fragment over this one (hidden, paused) on the back stack, so pop() shows and resumes this one again. A
 * fragment started for a result hands the result to its starter when it is popped.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    static final String ARG_CONTAINER = "fragmentation_arg_container";
    private static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    private static final String ARG_RESULT_TO = "fragmentation_arg_result_to";
    private static final String ARG_BELOW = "fragmentation_arg_below";
    private static int sTagCount;

    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    public void start(ISupportFragment toFragment) {
        host().startFrom(toFragment, null);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        host().startFrom(toFragment, requestCode);
    }

    /** Starts toFragment in place of this one: popping toFragment shows what was below this. */
    public void startWithPop(ISupportFragment toFragment) {
        SupportFragment host = host();
        FragmentManager fm = host.getFragmentManager();
        Fragment below = fm.findFragmentByTag(host.getArguments().getString(ARG_BELOW));
        if (isTopOfBackStack(fm, host.getTag()) && below instanceof SupportFragment) {
            fm.popBackStack();
            ((SupportFragment) below).startFrom(toFragment, null);
        } else {
            Fragment to = place(toFragment, host.getArguments().getInt(ARG_CONTAINER));
            fm.beginTransaction().remove(host).add(host.getArguments().getInt(ARG_CONTAINER), to, newTag(to)).commit();
        }
    }

    /** Back to the fragment below; popping the first fragment of the activity closes it. */
    public void pop() {
        FragmentManager fm = host().getFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Pops every fragment started above the newest fragment of the given class, and that one too when includeTargetFragment. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = host().getFragmentManager();
        String prefix = targetFragmentClass.getName() + "#";
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            String name = fm.getBackStackEntryAt(i).getName();
            if (name != null && name.startsWith(prefix)) {
                fm.popBackStack(name, includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                return;
            }
        }
        // The target is not on the back stack: it is a root fragment, below everything started.
        if (fm.getBackStackEntryCount() > 0 && !includeTargetFragment) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle args = getArguments();
        if (isRemoving() && args != null && args.containsKey(ARG_REQUEST_CODE) && getFragmentManager() != null) {
            Fragment starter = getFragmentManager().findFragmentByTag(args.getString(ARG_RESULT_TO));
            if (starter instanceof ISupportFragment) {
                ((ISupportFragment) starter).onFragmentResult(args.getInt(ARG_REQUEST_CODE), mResultCode, mResultData);
            }
        }
    }

    /** Whether this fragment was placed in a container by loadRootFragment or start. */
    protected boolean isPlaced() {
        return getArguments() != null && getArguments().containsKey(ARG_CONTAINER);
    }

    /** This fragment, or the nearest parent placed in a container (a page of a pager is not). */
    private SupportFragment host() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f instanceof SupportFragment && ((SupportFragment) f).isPlaced()) {
                return (SupportFragment) f;
            }
        }
        throw new IllegalStateException(getClass().getName() + " is not in a container of loadRootFragment or start");
    }

    private void startFrom(ISupportFragment toFragment, Integer requestCode) {
        int container = getArguments().getInt(ARG_CONTAINER);
        Fragment to = place(toFragment, container);
        to.getArguments().putString(ARG_BELOW, getTag());
        if (requestCode != null) {
            to.getArguments().putInt(ARG_REQUEST_CODE, requestCode);
            to.getArguments().putString(ARG_RESULT_TO, getTag());
        }
        String tag = newTag(to);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        FragmentAnimator animator = toFragment.onCreateFragmentAnimator();
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        // This one pauses under the new one; the pop reverses that, so it resumes (onResume) again.
        ft.add(container, to, tag).hide(this).setMaxLifecycle(this, Lifecycle.State.STARTED).addToBackStack(tag).commit();
    }

    private static boolean isTopOfBackStack(FragmentManager fm, String tag) {
        int count = fm.getBackStackEntryCount();
        return count > 0 && tag != null && tag.equals(fm.getBackStackEntryAt(count - 1).getName());
    }

    /** Notes the container in the fragment's arguments. */
    static Fragment place(ISupportFragment fragment, int containerId) {
        Fragment f = (Fragment) fragment;
        if (f.getArguments() == null) {
            f.setArguments(new Bundle());
        }
        f.getArguments().putInt(ARG_CONTAINER, containerId);
        return f;
    }

    /** Class name plus a count, so popTo finds a class and two fragments of one class differ. */
    static String newTag(Fragment f) {
        // Fragmentation tags a fragment by its class name alone; the count added here makes popTo
        // match by prefix instead.
        return f.getClass().getName() + "#" + (++sTagCount);
    }
}
