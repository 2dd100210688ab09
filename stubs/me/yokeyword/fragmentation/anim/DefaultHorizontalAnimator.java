// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation): the members this app and MVPArms call, over androidx fragment transactions.
package me.yokeyword.fragmentation.anim;

/**
 * Horizontal animations from the platform's own set: the started fragment fades in over the one
 * below; on pop it slides out to the right while the one below slides back in from the left.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
