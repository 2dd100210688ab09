// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api.internal.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Writes an object as XML under the root element: one element per non-null field, declared in the
 * object's class and its superclasses below the stop class; collections repeat their element.
 */
public class XmlWriter {

    private final boolean useApiStyle;
    private final String rootName;
    private final Class<?> stopClass;

    public XmlWriter(boolean useApiStyle, String rootName, Class<?> stopClass) {
        this.useApiStyle = useApiStyle;
        this.rootName = rootName;
        this.stopClass = stopClass;
    }

    public String write(Object object) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        element(xml, rootName, object);
        return xml.toString();
    }

    private void element(StringBuilder xml, String name, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                element(xml, name, item);
            }
            return;
        }
        xml.append('<').append(name).append('>');
        if (value instanceof Date) {
            SimpleDateFormat format = new SimpleDateFormat(TaobaoHashMap.DATE_TIME_FORMAT);
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            escape(xml, format.format((Date) value));
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                element(xml, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (isPlain(value)) {
            escape(xml, String.valueOf(value));
        } else {
            for (Field field : fields(value.getClass())) {
                try {
                    element(xml, tagName(field.getName()), field.get(value));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        xml.append("</").append(name).append('>');
    }

    private List<Field> fields(Class<?> type) {
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && c != stopClass; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** In api style, customerId is written customer_id. */
    private String tagName(String fieldName) {
        if (!useApiStyle) {
            return fieldName;
        }
        StringBuilder name = new StringBuilder();
        for (char c : fieldName.toCharArray()) {
            if (Character.isUpperCase(c)) {
                name.append('_').append(Character.toLowerCase(c));
            } else {
                name.append(c);
            }
        }
        return name.toString();
    }

    private static boolean isPlain(Object value) {
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum;
    }

    private static void escape(StringBuilder xml, String text) {
        for (char c : text.toCharArray()) {
            switch (c) {
                case '<': xml.append("&lt;"); break;
                case '>': xml.append("&gt;"); break;
                case '&': xml.append("&amp;"); break;
                case '"': xml.append("&quot;"); break;
                case '\'': xml.append("&apos;"); break;
                default: xml.append(c);
            }
        }
    }
}
