package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyDealsModule;

import dagger.Component;

/**
 * 未声明任何注入目标的组件
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = MyDealsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface NoInjectionComponent {
}
