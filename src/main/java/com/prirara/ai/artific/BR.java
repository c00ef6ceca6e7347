package com.prirara.ai.artific;

/** Ids of the bindable properties, as DataBinderMapperImpl.InnerBrLookup names them and the bindings use them. */
public class BR {
  public static final int _all = 0;
  public static final int canShowAd = 1;
  public static final int clickListener = 2;
  public static final int isAddImage = 3;
  public static final int isText2Image = 4;
  public static final int isVip = 5;
  public static final int markFlag = 6;
  public static final int modelRecord = 7;
  public static final int productDetail = 8;
  public static final int userInfo = 9;
}
