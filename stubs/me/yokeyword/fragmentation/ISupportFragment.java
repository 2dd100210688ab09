// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation): the members this app and MVPArms call, over androidx fragment transactions.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** A fragment the Fragmentation calls can load, start, pop and hand results to. */
public interface ISupportFragment {

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    /** True when the fragment handled the back press itself. */
    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    FragmentAnimator onCreateFragmentAnimator();
}
