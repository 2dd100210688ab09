/*
 * Reuses WBShareCallBackActivity from the Umeng social library unchanged, adding nothing.
 */
package com.calbevex.luzhouapp;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
