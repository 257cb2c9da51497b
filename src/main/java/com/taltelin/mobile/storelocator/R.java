package com.taltelin.mobile.storelocator;

public final class R {
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080006;

    public static final int abc_action_bar_item_background_material=0x7f080007;

    public static final int abc_btn_borderless_material=0x7f080008;

    public static final int abc_btn_check_material=0x7f080009;

    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000a;

    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000b;

    public static final int abc_btn_colored_material=0x7f08000c;

    public static final int abc_btn_default_mtrl_shape=0x7f08000d;

    public static final int abc_btn_radio_material=0x7f08000e;

    public static final int abc_btn_radio_to_on_mtrl_000=0x7f08000f;

    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080010;

    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080011;

    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080012;

    public static final int abc_cab_background_internal_bg=0x7f080013;

    public static final int abc_cab_background_top_material=0x7f080014;

    public static final int abc_cab_background_top_mtrl_alpha=0x7f080015;

    public static final int abc_control_background_material=0x7f080016;

    public static final int abc_dialog_material_background=0x7f080017;

    public static final int abc_edit_text_material=0x7f080018;

    public static final int abc_ic_ab_back_material=0x7f080019;

    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001a;

    public static final int abc_ic_clear_material=0x7f08001b;

    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001c;

    public static final int abc_ic_go_search_api_material=0x7f08001d;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001e;

    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08001f;

    public static final int abc_ic_menu_overflow_material=0x7f080020;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080021;

    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080022;

    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080023;

    public static final int abc_ic_search_api_material=0x7f080024;

    public static final int abc_ic_star_black_16dp=0x7f080025;

    public static final int abc_ic_star_black_36dp=0x7f080026;

    public static final int abc_ic_star_black_48dp=0x7f080027;

    public static final int abc_ic_star_half_black_16dp=0x7f080028;

    public static final int abc_ic_star_half_black_36dp=0x7f080029;

    public static final int abc_ic_star_half_black_48dp=0x7f08002a;

    public static final int abc_ic_voice_search_api_material=0x7f08002b;

    public static final int abc_item_background_holo_dark=0x7f08002c;

    public static final int abc_item_background_holo_light=0x7f08002d;

    public static final int abc_list_divider_mtrl_alpha=0x7f08002e;

    public static final int abc_list_focused_holo=0x7f08002f;

    public static final int abc_list_longpressed_holo=0x7f080030;

    public static final int abc_list_pressed_holo_dark=0x7f080031;

    public static final int abc_list_pressed_holo_light=0x7f080032;

    public static final int abc_list_selector_background_transition_holo_dark=0x7f080033;

    public static final int abc_list_selector_background_transition_holo_light=0x7f080034;

    public static final int abc_list_selector_disabled_holo_dark=0x7f080035;

    public static final int abc_list_selector_disabled_holo_light=0x7f080036;

    public static final int abc_list_selector_holo_dark=0x7f080037;

    public static final int abc_list_selector_holo_light=0x7f080038;

    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080039;

    public static final int abc_popup_background_mtrl_mult=0x7f08003a;

    public static final int abc_ratingbar_indicator_material=0x7f08003b;

    public static final int abc_ratingbar_material=0x7f08003c;

    public static final int abc_ratingbar_small_material=0x7f08003d;

    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003e;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003f;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080040;

    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080041;

    public static final int abc_scrubber_track_mtrl_alpha=0x7f080042;

    public static final int abc_seekbar_thumb_material=0x7f080043;

    public static final int abc_seekbar_tick_mark_material=0x7f080044;

    public static final int abc_seekbar_track_material=0x7f080045;

    public static final int abc_spinner_mtrl_am_alpha=0x7f080046;

    public static final int abc_spinner_textfield_background_material=0x7f080047;

    public static final int abc_switch_thumb_material=0x7f080048;

    public static final int abc_switch_track_mtrl_alpha=0x7f080049;

    public static final int abc_tab_indicator_material=0x7f08004a;

    public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;

    public static final int abc_text_cursor_material=0x7f08004c;

    public static final int abc_text_select_handle_left_mtrl_dark=0x7f08004d;

    public static final int abc_text_select_handle_left_mtrl_light=0x7f08004e;

    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f08004f;

    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080050;

    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080051;

    public static final int abc_text_select_handle_right_mtrl_light=0x7f080052;

    public static final int abc_textfield_activated_mtrl_alpha=0x7f080053;

    public static final int abc_textfield_default_mtrl_alpha=0x7f080054;

    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080055;

    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080056;

    public static final int abc_textfield_search_material=0x7f080057;

    public static final int abc_vector_test=0x7f080058;

    public static final int avd_hide_password=0x7f08005e;

    public static final int avd_show_password=0x7f08005f;

    public static final int button_color=0x7f080060;

    public static final int common_full_open_on_phone=0x7f080061;

    public static final int common_google_signin_btn_icon_dark=0x7f080062;

    public static final int common_google_signin_btn_icon_dark_focused=0x7f080063;

    public static final int common_google_signin_btn_icon_dark_normal=0x7f080064;

    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f080065;

    public static final int common_google_signin_btn_icon_disabled=0x7f080066;

    public static final int common_google_signin_btn_icon_light=0x7f080067;

    public static final int common_google_signin_btn_icon_light_focused=0x7f080068;

    public static final int common_google_signin_btn_icon_light_normal=0x7f080069;

    public static final int common_google_signin_btn_icon_light_normal_background=0x7f08006a;

    public static final int common_google_signin_btn_text_dark=0x7f08006b;

    public static final int common_google_signin_btn_text_dark_focused=0x7f08006c;

    public static final int common_google_signin_btn_text_dark_normal=0x7f08006d;

    public static final int common_google_signin_btn_text_dark_normal_background=0x7f08006e;

    public static final int common_google_signin_btn_text_disabled=0x7f08006f;

    public static final int common_google_signin_btn_text_light=0x7f080070;

    public static final int common_google_signin_btn_text_light_focused=0x7f080071;

    public static final int common_google_signin_btn_text_light_normal=0x7f080072;

    public static final int common_google_signin_btn_text_light_normal_background=0x7f080073;

    public static final int design_bottom_navigation_item_background=0x7f080074;

    public static final int design_fab_background=0x7f080075;

    public static final int design_ic_visibility=0x7f080076;

    public static final int design_ic_visibility_off=0x7f080077;

    public static final int design_password_eye=0x7f080078;

    public static final int design_snackbar_background=0x7f080079;

    public static final int googleg_disabled_color_18=0x7f08007f;

    public static final int googleg_standard_color_18=0x7f080080;

    public static final int ic_beer=0x7f080084;

    public static final int ic_cart_green=0x7f080085;

    public static final int ic_check=0x7f080086;

    public static final int ic_close=0x7f080087;

    public static final int ic_crosshair=0x7f080088;

    public static final int ic_current_location=0x7f080089;

    public static final int ic_magnify=0x7f080095;

    public static final int ic_minus_circle=0x7f080096;

    public static final int ic_nav_stores=0x7f080098;

    public static final int ic_pin_black=0x7f08009a;

    public static final int ic_pin_blue=0x7f08009b;

    public static final int ic_pin_white=0x7f08009c;

    public static final int ic_plus_circle=0x7f08009d;

    public static final int ic_product_placeholder=0x7f08009e;

    public static final int ic_vector_minus=0x7f0800a0;

    public static final int ic_vector_plus=0x7f0800a1;

    public static final int ic_wine=0x7f0800a2;

    public static final int nav_circle_badge=0x7f0800a3;

    public static final int navigation_empty_icon=0x7f0800a4;

    public static final int notification_action_background=0x7f0800a5;

    public static final int notification_bg=0x7f0800a6;

    public static final int notification_bg_low=0x7f0800a7;

    public static final int notification_bg_low_normal=0x7f0800a8;

    public static final int notification_bg_low_pressed=0x7f0800a9;

    public static final int notification_bg_normal=0x7f0800aa;

    public static final int notification_bg_normal_pressed=0x7f0800ab;

    public static final int notification_icon_background=0x7f0800ac;

    public static final int notification_template_icon_bg=0x7f0800ad;

    public static final int notification_template_icon_low_bg=0x7f0800ae;

    public static final int notification_tile_bg=0x7f0800af;

    public static final int notify_panel_notification_icon_bg=0x7f0800b0;

    public static final int text_input_button_background=0x7f0800b6;

    public static final int tooltip_frame_dark=0x7f0800b7;

    public static final int tooltip_frame_light=0x7f0800b8;

  }

  public static final class id {
    public static final int action0=0x7f090008;

    public static final int action_bar=0x7f090009;

    public static final int action_bar_activity_content=0x7f09000a;

    public static final int action_bar_container=0x7f09000b;

    public static final int action_bar_root=0x7f09000c;

    public static final int action_bar_spinner=0x7f09000d;

    public static final int action_bar_subtitle=0x7f09000e;

    public static final int action_bar_title=0x7f09000f;

    public static final int action_container=0x7f090010;

    public static final int action_context_bar=0x7f090011;

    public static final int action_divider=0x7f090012;

    public static final int action_image=0x7f090013;

    public static final int action_menu_divider=0x7f090014;

    public static final int action_menu_presenter=0x7f090015;

    public static final int action_mode_bar=0x7f090016;

    public static final int action_mode_bar_stub=0x7f090017;

    public static final int action_mode_close_button=0x7f090018;

    public static final int action_text=0x7f090019;

    public static final int actions=0x7f09001a;

    public static final int activity_chooser_view_content=0x7f09001b;

    public static final int add=0x7f090024;

    public static final int adjust_height=0x7f09002a;

    public static final int adjust_width=0x7f09002b;

    public static final int alertTitle=0x7f09002c;

    public static final int async=0x7f090030;

    public static final int auto=0x7f090031;

    public static final int barrier=0x7f090032;

    public static final int blocking=0x7f090034;

    public static final int bottom=0x7f090035;

    public static final int buttonPanel=0x7f090036;

    public static final int cancel_action=0x7f090039;

    public static final int center=0x7f090040;

    public static final int chains=0x7f090043;

    public static final int checkbox=0x7f090044;

    public static final int chronometer=0x7f090045;

    public static final int city_state_brand=0x7f090046;

    public static final int container=0x7f09004d;

    public static final int contentPanel=0x7f09004e;

    public static final int coordinator=0x7f09004f;

    public static final int custom=0x7f090050;

    public static final int customPanel=0x7f090051;

    public static final int dark=0x7f090052;

    public static final int dataBinding=0x7f090053;

    public static final int decor_content_parent=0x7f090054;

    public static final int default_activity_button=0x7f090055;

    public static final int design_bottom_sheet=0x7f09005b;

    public static final int design_menu_item_action_area=0x7f09005c;

    public static final int design_menu_item_action_area_stub=0x7f09005d;

    public static final int design_menu_item_text=0x7f09005e;

    public static final int design_navigation_view=0x7f09005f;

    public static final int dimensions=0x7f090060;

    public static final int direct=0x7f090061;

    public static final int distance=0x7f090063;

    public static final int edit_query=0x7f090066;

    public static final int empty_store_text=0x7f090067;

    public static final int end=0x7f090068;

    public static final int end_padder=0x7f090069;

    public static final int expand_activities_button=0x7f09006e;

    public static final int expanded_menu=0x7f09006f;

    public static final int fill=0x7f090073;

    public static final int fixed=0x7f090076;

    public static final int footer_divider=0x7f090077;

    public static final int forever=0x7f090079;

    public static final int fragment_store_details=0x7f090085;

    public static final int fragment_store_locator=0x7f090086;

    public static final int ghost_view=0x7f090088;

    public static final int gone=0x7f090089;

    public static final int header=0x7f09008a;

    public static final int home=0x7f090090;

    public static final int hybrid=0x7f090092;

    public static final int icon=0x7f090093;

    public static final int icon_group=0x7f090094;

    public static final int icon_only=0x7f090095;

    public static final int image=0x7f090097;

    public static final int info=0x7f090098;

    public static final int invisible=0x7f090099;

    public static final int italic=0x7f09009a;

    public static final int item_touch_helper_previous_elevation=0x7f09009b;

    public static final int largeLabel=0x7f09009e;

    public static final int left=0x7f09009f;

    public static final int light=0x7f0900a1;

    public static final int line1=0x7f0900a2;

    public static final int line3=0x7f0900a3;

    public static final int listMode=0x7f0900a4;

    public static final int list_item=0x7f0900a5;

    public static final int lottie_layer_name=0x7f0900a6;

    public static final int map_info_window_address_line_1=0x7f0900a7;

    public static final int map_info_window_address_line_2=0x7f0900a8;

    public static final int map_info_window_banner_icon=0x7f0900a9;

    public static final int map_info_window_my_store_icon=0x7f0900aa;

    public static final int masked=0x7f0900ab;

    public static final int media_actions=0x7f0900ac;

    public static final int menu_store_locator_search=0x7f0900b1;

    public static final int menu_store_locator_stores_near_me=0x7f0900b2;

    public static final int message=0x7f0900b3;

    public static final int mini=0x7f0900b5;

    public static final int multiply=0x7f0900b6;

    public static final int my_store_banner_change_store_clickable_layout=0x7f0900b8;

    public static final int my_store_banner_change_store_icon=0x7f0900b9;

    public static final int my_store_banner_change_store_label=0x7f0900ba;

    public static final int my_store_banner_color_divider=0x7f0900bb;

    public static final int my_store_banner_divider=0x7f0900bc;

    public static final int my_store_banner_hours=0x7f0900bd;

    public static final int my_store_banner_layout=0x7f0900be;

    public static final int my_store_banner_my_store_clickable_layout=0x7f0900bf;

    public static final int my_store_banner_no_store_clickable_layout=0x7f0900c0;

    public static final int my_store_banner_no_store_msg=0x7f0900c1;

    public static final int my_store_banner_parent_layout=0x7f0900c2;

    public static final int my_store_banner_shopping_at_label=0x7f0900c3;

    public static final int my_store_banner_street_address=0x7f0900c4;

    public static final int my_store_indicator=0x7f0900c5;

    public static final int nav_selected_indicator=0x7f0900c6;

    public static final int navigation_drawer_row_id=0x7f0900c7;

    public static final int navigation_header_container=0x7f0900c8;

    public static final int navigation_icon_left=0x7f0900c9;

    public static final int navigation_icon_left_container=0x7f0900ca;

    public static final int navigation_menu_notification_indicator=0x7f0900cb;

    public static final int navigation_text=0x7f0900cc;

    public static final int none=0x7f0900cf;

    public static final int normal=0x7f0900d0;

    public static final int notification_background=0x7f0900d1;

    public static final int notification_main_column=0x7f0900d2;

    public static final int notification_main_column_container=0x7f0900d3;

    public static final int onAttachStateChangeListener=0x7f0900d4;

    public static final int onDateChanged=0x7f0900d5;

    public static final int packed=0x7f0900e5;

    public static final int parallax=0x7f0900e6;

    public static final int parent=0x7f0900e7;

    public static final int parentPanel=0x7f0900e8;

    public static final int parent_matrix=0x7f0900e9;

    public static final int percent=0x7f0900ea;

    public static final int pin=0x7f0900eb;

    public static final int progress_circular=0x7f09010c;

    public static final int progress_horizontal=0x7f09010d;

    public static final int radio=0x7f09010e;

    public static final int restart=0x7f09010f;

    public static final int reverse=0x7f090110;

    public static final int right=0x7f090111;

    public static final int right_icon=0x7f090112;

    public static final int right_side=0x7f090113;

    public static final int satellite=0x7f090114;

    public static final int save_image_matrix=0x7f090115;

    public static final int save_non_transition_alpha=0x7f090116;

    public static final int save_scale_type=0x7f090117;

    public static final int screen=0x7f090118;

    public static final int scrollIndicatorDown=0x7f09011a;

    public static final int scrollIndicatorUp=0x7f09011b;

    public static final int scrollView=0x7f09011c;

    public static final int scrollable=0x7f09011e;

    public static final int search_badge=0x7f090120;

    public static final int search_bar=0x7f090121;

    public static final int search_button=0x7f090122;

    public static final int search_close_btn=0x7f090123;

    public static final int search_edit_frame=0x7f090124;

    public static final int search_go_btn=0x7f09012b;

    public static final int search_mag_icon=0x7f09012c;

    public static final int search_plate=0x7f09012d;

    public static final int search_src_text=0x7f09012e;

    public static final int search_voice_btn=0x7f09012f;

    public static final int select_dialog_listview=0x7f090130;

    public static final int shortcut=0x7f090144;

    public static final int smallLabel=0x7f090148;

    public static final int snackbar_action=0x7f090149;

    public static final int snackbar_text=0x7f09014a;

    public static final int spacer=0x7f09014d;

    public static final int split_action_bar=0x7f09014e;

    public static final int spread=0x7f09014f;

    public static final int spread_inside=0x7f090150;

    public static final int src_atop=0x7f090151;

    public static final int src_in=0x7f090152;

    public static final int src_over=0x7f090153;

    public static final int standard=0x7f090154;

    public static final int start=0x7f090155;

    public static final int status_bar_latest_event_content=0x7f090156;

    public static final int store_detail_address=0x7f090157;

    public static final int store_detail_address_divider=0x7f090158;

    public static final int store_detail_address_label=0x7f090159;

    public static final int store_detail_body_container=0x7f09015a;

    public static final int store_detail_display_name=0x7f09015b;

    public static final int store_detail_hours=0x7f09015c;

    public static final int store_detail_hours_divider=0x7f09015d;

    public static final int store_detail_hours_label=0x7f09015e;

    public static final int store_detail_map=0x7f09015f;

    public static final int store_detail_my_store_indicator=0x7f090160;

    public static final int store_detail_phone_divider=0x7f090161;

    public static final int store_detail_phone_number=0x7f090162;

    public static final int store_detail_phone_number_label=0x7f090163;

    public static final int store_detail_services=0x7f090164;

    public static final int store_detail_services_label=0x7f090165;

    public static final int store_detail_set_as_my_store_button=0x7f090166;

    public static final int store_detail_set_as_my_store_button_container=0x7f090167;

    public static final int store_locator_map_info_window_icon_layout=0x7f090168;

    public static final int store_locator_map_info_window_layout=0x7f090169;

    public static final int stores=0x7f09016a;

    public static final int street_address=0x7f09016b;

    public static final int strong=0x7f09016c;

    public static final int submenuarrow=0x7f09016d;

    public static final int submit_area=0x7f09016e;

    public static final int tabMode=0x7f090171;

    public static final int tabs=0x7f090172;

    public static final int tag_transition_group=0x7f090173;

    public static final int terrain=0x7f090174;

    public static final int text=0x7f090175;

    public static final int text2=0x7f090176;

    public static final int textSpacerNoButtons=0x7f090177;

    public static final int textSpacerNoTitle=0x7f090178;

    public static final int textWatcher=0x7f090179;

    public static final int text_input_password_toggle=0x7f09017a;

    public static final int textinput_counter=0x7f09017b;

    public static final int textinput_error=0x7f09017c;

    public static final int time=0x7f09017d;

    public static final int title=0x7f09017e;

    public static final int titleDividerNoCustom=0x7f09017f;

    public static final int title_template=0x7f090180;

    public static final int toolbar=0x7f090181;

    public static final int top=0x7f090182;

    public static final int topPanel=0x7f090183;

    public static final int touch_outside=0x7f090184;

    public static final int transition_current_scene=0x7f090185;

    public static final int transition_layout_save=0x7f090186;

    public static final int transition_position=0x7f090187;

    public static final int transition_scene_layoutid_cache=0x7f090188;

    public static final int transition_transform=0x7f090189;

    public static final int uniform=0x7f09018a;

    public static final int up=0x7f09018b;

    public static final int view_offset_helper=0x7f09018d;

    public static final int view_pager=0x7f09018e;

    public static final int visible=0x7f09018f;

    public static final int weak=0x7f090190;

    public static final int wide=0x7f090198;

    public static final int wrap=0x7f09019a;

    public static final int wrap_content=0x7f09019b;

  }

  public static final class layout {
    public static final int abc_action_bar_title_item=0x7f0b0000;

    public static final int abc_action_bar_up_container=0x7f0b0001;

    public static final int abc_action_menu_item_layout=0x7f0b0002;

    public static final int abc_action_menu_layout=0x7f0b0003;

    public static final int abc_action_mode_bar=0x7f0b0004;

    public static final int abc_action_mode_close_item_material=0x7f0b0005;

    public static final int abc_activity_chooser_view=0x7f0b0006;

    public static final int abc_activity_chooser_view_list_item=0x7f0b0007;

    public static final int abc_alert_dialog_button_bar_material=0x7f0b0008;

    public static final int abc_alert_dialog_material=0x7f0b0009;

    public static final int abc_alert_dialog_title_material=0x7f0b000a;

    public static final int abc_dialog_title_material=0x7f0b000b;

    public static final int abc_expanded_menu_layout=0x7f0b000c;

    public static final int abc_list_menu_item_checkbox=0x7f0b000d;

    public static final int abc_list_menu_item_icon=0x7f0b000e;

    public static final int abc_list_menu_item_layout=0x7f0b000f;

    public static final int abc_list_menu_item_radio=0x7f0b0010;

    public static final int abc_popup_menu_header_item_layout=0x7f0b0011;

    public static final int abc_popup_menu_item_layout=0x7f0b0012;

    public static final int abc_screen_content_include=0x7f0b0013;

    public static final int abc_screen_simple=0x7f0b0014;

    public static final int abc_screen_simple_overlay_action_mode=0x7f0b0015;

    public static final int abc_screen_toolbar=0x7f0b0016;

    public static final int abc_search_dropdown_item_icons_2line=0x7f0b0017;

    public static final int abc_search_view=0x7f0b0018;

    public static final int abc_select_dialog_material=0x7f0b0019;

    public static final int abc_tooltip=0x7f0b001a;

    public static final int activity_store_details=0x7f0b0025;

    public static final int activity_store_locator=0x7f0b0026;

    public static final int content_store_details=0x7f0b0032;

    public static final int content_store_locator=0x7f0b0033;

    public static final int design_bottom_navigation_item=0x7f0b0035;

    public static final int design_bottom_sheet_dialog=0x7f0b0036;

    public static final int design_layout_snackbar=0x7f0b0037;

    public static final int design_layout_snackbar_include=0x7f0b0038;

    public static final int design_layout_tab_icon=0x7f0b0039;

    public static final int design_layout_tab_text=0x7f0b003a;

    public static final int design_menu_item_action_area=0x7f0b003b;

    public static final int design_navigation_item=0x7f0b003c;

    public static final int design_navigation_item_header=0x7f0b003d;

    public static final int design_navigation_item_separator=0x7f0b003e;

    public static final int design_navigation_item_subheader=0x7f0b003f;

    public static final int design_navigation_menu=0x7f0b0040;

    public static final int design_navigation_menu_item=0x7f0b0041;

    public static final int design_text_input_password_icon=0x7f0b0042;

    public static final int drawer_row=0x7f0b0043;

    public static final int fragment_store_details=0x7f0b0051;

    public static final int fragment_store_locator=0x7f0b0052;

    public static final int fragment_store_locator_list=0x7f0b0053;

    public static final int item_store=0x7f0b0060;

    public static final int item_store_empty=0x7f0b0061;

    public static final int item_store_footer=0x7f0b0062;

    public static final int item_store_header=0x7f0b0063;

    public static final int item_store_service=0x7f0b0064;

    public static final int map_info_window=0x7f0b0066;

    public static final int notification_action=0x7f0b0067;

    public static final int notification_action_tombstone=0x7f0b0068;

    public static final int notification_media_action=0x7f0b0069;

    public static final int notification_media_cancel_action=0x7f0b006a;

    public static final int notification_template_big_media=0x7f0b006b;

    public static final int notification_template_big_media_custom=0x7f0b006c;

    public static final int notification_template_big_media_narrow=0x7f0b006d;

    public static final int notification_template_big_media_narrow_custom=0x7f0b006e;

    public static final int notification_template_custom_big=0x7f0b006f;

    public static final int notification_template_icon_group=0x7f0b0070;

    public static final int notification_template_lines_media=0x7f0b0071;

    public static final int notification_template_media=0x7f0b0072;

    public static final int notification_template_media_custom=0x7f0b0073;

    public static final int notification_template_part_chronometer=0x7f0b0074;

    public static final int notification_template_part_time=0x7f0b0075;

    public static final int select_dialog_item_material=0x7f0b0076;

    public static final int select_dialog_multichoice_material=0x7f0b0077;

    public static final int select_dialog_singlechoice_material=0x7f0b0078;

    public static final int support_simple_spinner_dropdown_item=0x7f0b0079;

    public static final int view_my_store=0x7f0b007a;

  }

  public static final class menu {
    public static final int store_locator_options_menu=0x7f0c0001;

  }

  public static final class string {
    public static final int abc_action_bar_home_description=0x7f100000;

    public static final int abc_action_bar_up_description=0x7f100001;

    public static final int abc_action_menu_overflow_description=0x7f100002;

    public static final int abc_action_mode_done=0x7f100003;

    public static final int abc_activity_chooser_view_see_all=0x7f100004;

    public static final int abc_activitychooserview_choose_application=0x7f100005;

    public static final int abc_capital_off=0x7f100006;

    public static final int abc_capital_on=0x7f100007;

    public static final int abc_font_family_body_1_material=0x7f100008;

    public static final int abc_font_family_body_2_material=0x7f100009;

    public static final int abc_font_family_button_material=0x7f10000a;

    public static final int abc_font_family_caption_material=0x7f10000b;

    public static final int abc_font_family_display_1_material=0x7f10000c;

    public static final int abc_font_family_display_2_material=0x7f10000d;

    public static final int abc_font_family_display_3_material=0x7f10000e;

    public static final int abc_font_family_display_4_material=0x7f10000f;

    public static final int abc_font_family_headline_material=0x7f100010;

    public static final int abc_font_family_menu_material=0x7f100011;

    public static final int abc_font_family_subhead_material=0x7f100012;

    public static final int abc_font_family_title_material=0x7f100013;

    public static final int abc_search_hint=0x7f100014;

    public static final int abc_searchview_description_clear=0x7f100015;

    public static final int abc_searchview_description_query=0x7f100016;

    public static final int abc_searchview_description_search=0x7f100017;

    public static final int abc_searchview_description_submit=0x7f100018;

    public static final int abc_searchview_description_voice=0x7f100019;

    public static final int abc_shareactionprovider_share_with=0x7f10001a;

    public static final int abc_shareactionprovider_share_with_application=0x7f10001b;

    public static final int abc_toolbar_collapse_description=0x7f10001c;

    public static final int add_to_list=0x7f100031;

    public static final int add_to_list_quantity=0x7f100032;

    public static final int aisle_may_vary=0x7f100033;

    public static final int app_name=0x7f100034;

    public static final int appbar_scrolling_view_behavior=0x7f100035;

    public static final int bottom_sheet_behavior=0x7f100039;

    public static final int category_other=0x7f10003c;

    public static final int character_counter_pattern=0x7f10003d;

    public static final int common_google_play_services_enable_button=0x7f10003f;

    public static final int common_google_play_services_enable_text=0x7f100040;

    public static final int common_google_play_services_enable_title=0x7f100041;

    public static final int common_google_play_services_install_button=0x7f100042;

    public static final int common_google_play_services_install_text=0x7f100043;

    public static final int common_google_play_services_install_title=0x7f100044;

    public static final int common_google_play_services_notification_channel_name=0x7f100045;

    public static final int common_google_play_services_notification_ticker=0x7f100046;

    public static final int common_google_play_services_unknown_issue=0x7f100047;

    public static final int common_google_play_services_unsupported_text=0x7f100048;

    public static final int common_google_play_services_update_button=0x7f100049;

    public static final int common_google_play_services_update_text=0x7f10004a;

    public static final int common_google_play_services_update_title=0x7f10004b;

    public static final int common_google_play_services_updating_text=0x7f10004c;

    public static final int common_google_play_services_wear_update_text=0x7f10004d;

    public static final int common_open_on_phone=0x7f10004e;

    public static final int common_signin_button_text=0x7f10004f;

    public static final int common_signin_button_text_long=0x7f100050;

    public static final int default_base_url=0x7f100051;

    public static final int error_decommissioned=0x7f100052;

    public static final int error_no_network=0x7f100054;

    public static final int error_no_stores_for_search_criteria=0x7f100055;

    public static final int error_unable_to_determine_location=0x7f100057;

    public static final int error_unable_to_find_stores=0x7f100058;

    public static final int error_unexpected=0x7f100059;

    public static final int lbl_address=0x7f10006b;

    public static final int lbl_beer=0x7f10006e;

    public static final int lbl_change_store=0x7f10006f;

    public static final int lbl_hours=0x7f100079;

    public static final int lbl_taltelin_family_stores=0x7f10007c;

    public static final int lbl_list_view=0x7f10007e;

    public static final int lbl_location_services_not_available=0x7f100082;

    public static final int lbl_map_view=0x7f100083;

    public static final int lbl_nav_drawer_close=0x7f100088;

    public static final int lbl_nav_drawer_open=0x7f100089;

    public static final int lbl_no_taltelin_family_stores=0x7f10008b;

    public static final int lbl_no_ruler_stores=0x7f10008c;

    public static final int lbl_phone_number=0x7f100097;

    public static final int lbl_price_may_vary=0x7f100098;

    public static final int lbl_quantity_format=0x7f10009e;

    public static final int lbl_rate_app_message=0x7f10009f;

    public static final int lbl_rate_app_title=0x7f1000a0;

    public static final int lbl_ruler_stores=0x7f1000a5;

    public static final int lbl_search_by_city_state_zip_hint=0x7f1000a6;

    public static final int lbl_search_for_location=0x7f1000a7;

    public static final int lbl_select_a_store=0x7f1000a9;

    public static final int lbl_services=0x7f1000aa;

    public static final int lbl_set_as_my_store=0x7f1000ab;

    public static final int lbl_shopping_at=0x7f1000ac;

    public static final int lbl_store_detail=0x7f1000b8;

    public static final int lbl_stores_near_me=0x7f1000b9;

    public static final int lbl_wine=0x7f1000c5;

    public static final int password_toggle_content_description=0x7f1000c9;

    public static final int path_password_eye=0x7f1000ca;

    public static final int path_password_eye_mask_strike_through=0x7f1000cb;

    public static final int path_password_eye_mask_visible=0x7f1000cc;

    public static final int path_password_strike_through=0x7f1000cd;

    public static final int price_may_vary=0x7f1000ce;

    public static final int search_menu_title=0x7f1000d6;

    public static final int status_bar_notification_info_overflow=0x7f1000d8;

  }
}
