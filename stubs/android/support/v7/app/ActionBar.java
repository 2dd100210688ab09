// Stand-in for the support library's ActionBar (android.support.v7.app), only as a type: JiaoZiVideoPlayer names it; this app's action bars are androidx ones.
package android.support.v7.app;

public abstract class ActionBar {

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void show();

    public abstract void hide();
}
