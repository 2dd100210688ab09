/*
 * Holds one piece of text, set once in the constructor and never changed.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

public class TextData {
    private String text;

    public TextData(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
