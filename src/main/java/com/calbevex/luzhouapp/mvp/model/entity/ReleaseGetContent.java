package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * One entry of a release's picture list; the screens read none of its members yet.
 */
public class ReleaseGetContent {
}
