package androidx.asynclayoutinflater;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 0x7f04003b;
    public static final int font = 0x7f0402ed;
    public static final int fontProviderAuthority = 0x7f0402ef;
    public static final int fontProviderCerts = 0x7f0402f0;
    public static final int fontProviderFetchStrategy = 0x7f0402f2;
    public static final int fontProviderFetchTimeout = 0x7f0402f3;
    public static final int fontProviderPackage = 0x7f0402f4;
    public static final int fontProviderQuery = 0x7f0402f5;
    public static final int fontStyle = 0x7f0402f8;
    public static final int fontVariationSettings = 0x7f0402f9;
    public static final int fontWeight = 0x7f0402fa;
    public static final int ttcIndex = 0x7f0407e3;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f0604cf;
    public static final int notification_icon_bg_color = 0x7f0604d1;
    public static final int ripple_material_light = 0x7f060589;
    public static final int secondary_text_default_material_light = 0x7f060595;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f070122;
    public static final int compat_button_inset_vertical_material = 0x7f070123;
    public static final int compat_button_padding_horizontal_material = 0x7f070124;
    public static final int compat_button_padding_vertical_material = 0x7f070125;
    public static final int compat_control_corner_material = 0x7f070126;
    public static final int compat_notification_large_icon_max_height = 0x7f070127;
    public static final int compat_notification_large_icon_max_width = 0x7f070128;
    public static final int notification_action_icon_size = 0x7f070c28;
    public static final int notification_action_text_size = 0x7f070c29;
    public static final int notification_big_circle_margin = 0x7f070c2a;
    public static final int notification_content_margin_start = 0x7f070c2b;
    public static final int notification_large_icon_height = 0x7f070c2c;
    public static final int notification_large_icon_width = 0x7f070c2d;
    public static final int notification_main_column_padding_top = 0x7f070c2e;
    public static final int notification_media_narrow_margin = 0x7f070c2f;
    public static final int notification_right_icon_size = 0x7f070c30;
    public static final int notification_right_side_padding_top = 0x7f070c31;
    public static final int notification_small_icon_background_padding = 0x7f070c32;
    public static final int notification_small_icon_size_as_large = 0x7f070c33;
    public static final int notification_subtext_size = 0x7f070c34;
    public static final int notification_top_pad = 0x7f070c35;
    public static final int notification_top_pad_large_text = 0x7f070c36;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f080a66;
    public static final int notification_bg = 0x7f080a67;
    public static final int notification_bg_low = 0x7f080a68;
    public static final int notification_bg_low_normal = 0x7f080a69;
    public static final int notification_bg_low_pressed = 0x7f080a6a;
    public static final int notification_bg_normal = 0x7f080a6b;
    public static final int notification_bg_normal_pressed = 0x7f080a6c;
    public static final int notification_icon_background = 0x7f080a6d;
    public static final int notification_template_icon_bg = 0x7f080a70;
    public static final int notification_template_icon_low_bg = 0x7f080a71;
    public static final int notification_tile_bg = 0x7f080a72;
    public static final int notify_panel_notification_icon_bg = 0x7f080a73;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 0x7f0b0062;
    public static final int action_divider = 0x7f0b006a;
    public static final int action_image = 0x7f0b0098;
    public static final int action_text = 0x7f0b00c8;
    public static final int actions = 0x7f0b00e0;
    public static final int async = 0x7f0b0127;
    public static final int blocking = 0x7f0b016d;
    public static final int chronometer = 0x7f0b0310;
    public static final int forever = 0x7f0b0559;
    public static final int icon = 0x7f0b062f;
    public static final int icon_group = 0x7f0b0633;
    public static final int info = 0x7f0b072a;
    public static final int italic = 0x7f0b0753;
    public static final int line1 = 0x7f0b081c;
    public static final int line3 = 0x7f0b081d;
    public static final int normal = 0x7f0b091f;
    public static final int notification_background = 0x7f0b092a;
    public static final int notification_main_column = 0x7f0b092b;
    public static final int notification_main_column_container = 0x7f0b092c;
    public static final int right_icon = 0x7f0b0a6d;
    public static final int right_side = 0x7f0b0a6e;

    public static final int tag_transition_group = 0x7f0b0bbc;

    public static final int tag_unhandled_key_event_manager = 0x7f0b0bbd;

    public static final int tag_unhandled_key_listeners = 0x7f0b0bbe;
    public static final int text = 0x7f0b0bcf;
    public static final int text2 = 0x7f0b0bd0;
    public static final int time = 0x7f0b0d0a;
    public static final int title = 0x7f0b0d1e;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0c0094;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0e033a;
    public static final int notification_action_tombstone = 0x7f0e033b;
    public static final int notification_template_custom_big = 0x7f0e0342;
    public static final int notification_template_icon_group = 0x7f0e0343;
    public static final int notification_template_part_chronometer = 0x7f0e0347;
    public static final int notification_template_part_time = 0x7f0e0348;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f15084b;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f1602d2;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f1602d3;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1602d5;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f1602d8;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f1602da;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f16055f;
    public static final int Widget_Compat_NotificationActionText = 0x7f160560;

    private style() {}
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_lStar = 4;
    public static final int[] ColorStateListItem = {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f04003b, 0x7f0403df
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFallbackQuery = 2;
    public static final int FontFamily_fontProviderFetchStrategy = 3;
    public static final int FontFamily_fontProviderFetchTimeout = 4;
    public static final int FontFamily_fontProviderPackage = 5;
    public static final int FontFamily_fontProviderQuery = 6;
    public static final int FontFamily_fontProviderSystemFontFamily = 7;
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;
    public static final int[] FontFamily = {
        0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f0402f5,
        0x7f0402f6
    };
    public static final int[] FontFamilyFont = {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0402ed, 0x7f0402f8,
        0x7f0402f9, 0x7f0402fa, 0x7f0407e3
    };
    public static final int[] GradientColor = {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201,
        0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static final int[] GradientColorItem = {0x010101a5, 0x01010514};

    private styleable() {}
  }
}
