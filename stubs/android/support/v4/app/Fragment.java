// Stand-in for the support library's Fragment (android.support.v4.app), only as a type: Glide 3.7 names it in Glide.with(..) and checks instanceof; this app's fragments are androidx ones.
package android.support.v4.app;

public class Fragment {
}
