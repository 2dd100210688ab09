// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/** Dagger scope of one activity and what it injects. */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
