/*
 * Holds the custom permission name used for push messages.
 */
package com.calbevex.luzhouapp;

public final class Permissions{

  public static final class JPush{
    public static final String MESSAGE_PERMISSION = "com.calbevex.luzhouapp.permission.JPUSH_MESSAGE";
  }
}
