package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyDealsModule;

import dagger.Component;

/**
 * 未声明任何注入目标的组件
 */
@com.jess.arms.a.c.a_2
@Component(modules = MyDealsModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface NoInjectionComponent {
}
