// Stand-in for the support library's AppCompatActivity (android.support.v7.app), only as a type: JiaoZiVideoPlayer names it (JZUtils.getAppCompActivity checks instanceof); this app's activities are androidx ones.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {

    public ActionBar getSupportActionBar() {
        // This always returns null; the support library returns the action bar its delegate holds.
        return null;
    }
}
