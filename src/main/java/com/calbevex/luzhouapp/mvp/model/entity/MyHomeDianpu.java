package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * A shop listed on a user's homepage; the screens read none of its members yet.
 */
public class MyHomeDianpu {
}
