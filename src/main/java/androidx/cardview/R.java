package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f0400d2;
    public static final int cardCornerRadius = 0x7f0400d3;
    public static final int cardElevation = 0x7f0400d5;
    public static final int cardMaxElevation = 0x7f0400d8;
    public static final int cardPreventCornerOverlap = 0x7f0400d9;
    public static final int cardUseCompatPadding = 0x7f0400dc;
    public static final int cardViewStyle = 0x7f0400dd;
    public static final int contentPadding = 0x7f0401a6;
    public static final int contentPaddingBottom = 0x7f0401a7;
    public static final int contentPaddingLeft = 0x7f0401a9;
    public static final int contentPaddingRight = 0x7f0401aa;
    public static final int contentPaddingTop = 0x7f0401ac;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f0600c0;
    public static final int cardview_light_background = 0x7f0600c1;
    public static final int cardview_shadow_end_color = 0x7f0600c2;
    public static final int cardview_shadow_start_color = 0x7f0600c3;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f0700a5;
    public static final int cardview_default_elevation = 0x7f0700a6;
    public static final int cardview_default_radius = 0x7f0700a7;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f160014;
    public static final int CardView = 0x7f160137;
    public static final int CardView_Dark = 0x7f160138;
    public static final int CardView_Light = 0x7f160139;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CardView;
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;

    static {
      int[] cardViewAttrs = new int[13];
      cardViewAttrs[0] = 0x0101013f;
      cardViewAttrs[1] = 0x01010140;
      cardViewAttrs[2] = 0x7f0400d2;
      cardViewAttrs[3] = 0x7f0400d3;
      cardViewAttrs[4] = 0x7f0400d5;
      cardViewAttrs[5] = 0x7f0400d8;
      cardViewAttrs[6] = 0x7f0400d9;
      cardViewAttrs[7] = 0x7f0400dc;
      cardViewAttrs[8] = 0x7f0401a6;
      cardViewAttrs[9] = 0x7f0401a7;
      cardViewAttrs[10] = 0x7f0401a9;
      cardViewAttrs[11] = 0x7f0401aa;
      cardViewAttrs[12] = 0x7f0401ac;
      CardView = cardViewAttrs;
    }

    private styleable() {}
  }
}
