// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api.internal.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/** Request parameters; an empty key or value is left out, a Date goes as GMT+8 time. */
public class TaobaoHashMap extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;

    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Override
    public String put(String key, String value) {
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return null;
        }
        return super.put(key, value);
    }

    public String put(String key, Object value) {
        String text;
        if (value == null) {
            text = null;
        } else if (value instanceof String) {
            text = (String) value;
        } else if (value instanceof Date) {
            DateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT);
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            text = format.format((Date) value);
        } else {
            text = value.toString();
        }
        return put(key, text);
    }
}
