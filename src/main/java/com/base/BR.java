/*
 * Gives each bindable property name a fixed integer id, in alphabetical order after _all at 0, so
 * binding code can name a changed property by number.
 */
package com.base;

public class BR {
  /**
   * Zero is the id that the mapper's convertBrIdToString turns into "_all".
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int clubBean = 2;

  public static final int clubRole = 3;

  public static final int data = 4;

  public static final int isJoined = 5;

  public static final int isShowManager = 6;

  public static final int isUpMic = 7;

  public static final int item = 8;

  public static final int mic4Type = 9;

  public static final int mic8Type = 10;

  public static final int onClickListener = 11;

  public static final int rank1 = 12;

  public static final int rank2 = 13;

  public static final int rank3 = 14;

  public static final int showPwd = 15;

  public static final int viewData = 16;
}
