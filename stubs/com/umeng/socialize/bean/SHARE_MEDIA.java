// Stand-in for the Umeng share/login SDK (com.umeng.socialize): the members this app calls; no platform client is present, so nothing is shared or signed in.
package com.umeng.socialize.bean;

/**
 * Only five platforms are listed, where the Umeng SDK enum has many more.
 */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
