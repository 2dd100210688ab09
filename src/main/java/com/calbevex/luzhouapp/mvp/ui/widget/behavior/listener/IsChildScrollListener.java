package com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener;

public interface IsChildScrollListener {

    /**
     * 顶部tab是否需要滚动
     *
     * @param mUp 手势是否是向上滑动
     * @param flag2 顶部tab的TranslationY是否已经为0了
     * @return false tab需要滚动， true 子类自己消费滚动事件
     */
    boolean childScroll(boolean mUp,boolean flag2);
}
