// Stand-in for Tencent's video player (com.tencent.rtmp.TXVodPlayer): the app only declares a field of this type and never uses it.
package com.tencent.rtmp;

/**
 * No members, unlike Tencent's player.
 */
public class TXVodPlayer {
}
