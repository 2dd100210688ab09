// Stand-in for AndroidEventBus 1.0 (org.simple.eventbus): the members this app and MVPArms call.
package org.simple.eventbus;

/** Where a subscriber method runs: the main thread, the posting thread, or a background thread. */
public enum ThreadMode {
    MAIN, POST, ASYNC
}
