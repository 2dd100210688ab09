// Stand-in for the support library's FragmentActivity (android.support.v4.app), only as a type: Glide 3.7 names it in Glide.with(..) and checks instanceof; this app's activities are androidx ones.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
