// Stand-in for the support library's ContextThemeWrapper (android.support.v7.view), only as a type: JiaoZiVideoPlayer checks instanceof on it; this app's wrappers are androidx ones.
package android.support.v7.view;

public class ContextThemeWrapper extends android.content.ContextWrapper {

    public ContextThemeWrapper() {
        super(null);
    }
}
