// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation): the members this app and MVPArms call, over androidx fragment transactions.
package me.yokeyword.fragmentation.anim;

/** The animations of a started fragment: entering, the one below leaving, and both on pop (0 = none). */
public class FragmentAnimator {

    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
