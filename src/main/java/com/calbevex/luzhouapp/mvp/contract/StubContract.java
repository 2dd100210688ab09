package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.d.c;
import com.jess.arms.d.e;

/**
 * Also empty; anything that implements it needs only the base interface methods.
 */
public interface StubContract {
    interface StubView extends e {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface StubModel extends c {
    }
}
