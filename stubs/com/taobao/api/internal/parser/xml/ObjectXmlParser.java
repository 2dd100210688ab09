// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api.internal.parser.xml;

import com.taobao.api.ApiException;
import com.taobao.api.TaobaoParser;
import com.taobao.api.internal.mapping.ApiField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Reads an XML answer into a new object of the class: each field marked {@link ApiField} takes the
 * text of the root's child element of that name.
 */
public class ObjectXmlParser<T> implements TaobaoParser<T> {

    private final Class<T> clazz;

    public ObjectXmlParser(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T parse(String rsp) throws ApiException {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(rsp)));
            Element root = document.getDocumentElement();
            T result = clazz.newInstance();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    ApiField apiField = field.getAnnotation(ApiField.class);
                    if (apiField == null) {
                        continue;
                    }
                    // Only the text of a direct child of the root is read, so an element that
                    // holds nested elements gives its joined text. The SDK's own parser maps such
                    // elements into nested objects and lists.
                    String text = childText(root, apiField.value());
                    if (text != null) {
                        field.setAccessible(true);
                        field.set(result, convert(text, field.getType()));
                    }
                }
            }
            return result;
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }

    private static String childText(Element root, String name) {
        NodeList nodes = root.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(node.getNodeName())) {
                return node.getTextContent();
            }
        }
        return null;
    }

    private static Object convert(String text, Class<?> type) throws ParseException {
        if (type == String.class) return text;
        if (type == Long.class || type == long.class) return Long.valueOf(text.trim());
        if (type == Integer.class || type == int.class) return Integer.valueOf(text.trim());
        if (type == Boolean.class || type == boolean.class) return Boolean.valueOf(text.trim());
        if (type == Double.class || type == double.class) return Double.valueOf(text.trim());
        if (type == Date.class) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            return format.parse(text.trim());
        }
        throw new ParseException("cannot read " + type.getName() + " from text", 0);
    }
}
