package com.velvonex.sdk.mkt;

public final class R {
  public static final class anim {
    public static final int jh_dialog_auto_login_tip_enter = 0x7f010000;

    public static final int jh_dialog_auto_login_tip_out = 0x7f010001;
  }

  public static final class color {
    public static final int crop__button_bar = 0x7f020000;

    public static final int crop__button_text = 0x7f020001;

    public static final int crop__selector_focused = 0x7f020002;

    public static final int crop__selector_pressed = 0x7f020003;

    public static final int jh_blue = 0x7f020004;

    public static final int jh_gray = 0x7f020005;

    public static final int jh_green = 0x7f020006;

    public static final int jh_light_orange = 0x7f020007;

    public static final int jh_orange = 0x7f020008;

    public static final int jh_purple = 0x7f020009;

    public static final int jh_red = 0x7f02000a;

    public static final int jh_text_black = 0x7f02000b;

    public static final int jh_white = 0x7f02000c;

    public static final int splash_bg_color = 0x7f02000d;
  }

  public static final class dimen {
    public static final int crop__bar_height = 0x7f030000;
  }

  public static final class drawable {
    public static final int app_icon_background = 0x7f040000;

    public static final int crop__divider = 0x7f040001;

    public static final int crop__ic_cancel = 0x7f040002;

    public static final int crop__ic_done = 0x7f040003;

    public static final int crop__selectable_background = 0x7f040004;

    public static final int crop__texture = 0x7f040005;

    public static final int crop__tile = 0x7f040006;

    public static final int ic_launcher_background = 0x7f040007;

    public static final int jh_account_login1 = 0x7f040008;

    public static final int jh_account_login2 = 0x7f040009;

    public static final int jh_account_record_down_icon = 0x7f04000a;

    public static final int jh_account_record_up_icon = 0x7f04000b;

    public static final int jh_activity_bg = 0x7f04000c;

    public static final int jh_alipay = 0x7f04000d;

    public static final int jh_alipay_selected = 0x7f04000e;

    public static final int jh_base_close_icon = 0x7f04000f;

    public static final int jh_base_dialog_bg = 0x7f040010;

    public static final int jh_base_negative_button_no_pressed = 0x7f040011;

    public static final int jh_base_negative_button_pressed = 0x7f040012;

    public static final int jh_base_positive_button_no_pressed = 0x7f040013;

    public static final int jh_base_positive_button_pressed = 0x7f040014;

    public static final int jh_base_selector_negative_button = 0x7f040015;

    public static final int jh_base_selector_positive_button = 0x7f040016;

    public static final int jh_close_icon = 0x7f040017;

    public static final int jh_core_activity_bg = 0x7f040018;

    public static final int jh_core_certification_fail = 0x7f040019;

    public static final int jh_core_close_icon = 0x7f04001a;

    public static final int jh_core_delete_icon = 0x7f04001b;

    public static final int jh_core_dialog_bg = 0x7f04001c;

    public static final int jh_core_id_card_icon = 0x7f04001d;

    public static final int jh_core_negative_button_no_pressed = 0x7f04001e;

    public static final int jh_core_negative_button_pressed = 0x7f04001f;

    public static final int jh_core_person = 0x7f040020;

    public static final int jh_core_positive_button_no_pressed = 0x7f040021;

    public static final int jh_core_positive_button_pressed = 0x7f040022;

    public static final int jh_core_progress_bar_bg = 0x7f040023;

    public static final int jh_core_selector_negative_button = 0x7f040024;

    public static final int jh_core_selector_positive_button = 0x7f040025;

    public static final int jh_dark_back = 0x7f040026;

    public static final int jh_delete_icon = 0x7f040027;

    public static final int jh_dialog_auto_login_tip_bg = 0x7f040028;

    public static final int jh_dialog_common_bg = 0x7f040029;

    public static final int jh_dialog_common_gray_bg = 0x7f04002a;

    public static final int jh_dialog_delete_account_record_bg = 0x7f04002b;

    public static final int jh_float_account = 0x7f04002c;

    public static final int jh_float_account_selected = 0x7f04002d;

    public static final int jh_float_account_with_red_dot = 0x7f04002e;

    public static final int jh_float_already_bind_phone = 0x7f04002f;

    public static final int jh_float_already_certification = 0x7f040030;

    public static final int jh_float_background_left = 0x7f040031;

    public static final int jh_float_background_right = 0x7f040032;

    public static final int jh_float_certification_check = 0x7f040033;

    public static final int jh_float_close_landscape = 0x7f040034;

    public static final int jh_float_close_portrait = 0x7f040035;

    public static final int jh_float_coupon = 0x7f040036;

    public static final int jh_float_coupon_left_bg = 0x7f040037;

    public static final int jh_float_coupon_money_bg = 0x7f040038;

    public static final int jh_float_coupon_right_bg = 0x7f040039;

    public static final int jh_float_coupon_selected = 0x7f04003a;

    public static final int jh_float_coupon_status_dark_gray_bg = 0x7f04003b;

    public static final int jh_float_coupon_status_green_bg = 0x7f04003c;

    public static final int jh_float_coupon_status_light_gray_bg = 0x7f04003d;

    public static final int jh_float_coupon_type_blue_bg = 0x7f04003e;

    public static final int jh_float_coupon_type_cyan_bg = 0x7f04003f;

    public static final int jh_float_coupon_type_red_bg = 0x7f040040;

    public static final int jh_float_customer_help = 0x7f040041;

    public static final int jh_float_customer_help_selected = 0x7f040042;

    public static final int jh_float_customer_network_error = 0x7f040043;

    public static final int jh_float_customer_service = 0x7f040044;

    public static final int jh_float_edit_text_bg = 0x7f040045;

    public static final int jh_float_edit_text_gray_bg = 0x7f040046;

    public static final int jh_float_faq = 0x7f040047;

    public static final int jh_float_faq_selected = 0x7f040048;

    public static final int jh_float_feedback = 0x7f040049;

    public static final int jh_float_feedback_selected = 0x7f04004a;

    public static final int jh_float_logo = 0x7f04004b;

    public static final int jh_float_logo_red_packet = 0x7f04004c;

    public static final int jh_float_logo_with_red_dot = 0x7f04004d;

    public static final int jh_float_person_no_coupon = 0x7f04004e;

    public static final int jh_float_person_no_history_coupon = 0x7f04004f;

    public static final int jh_float_red_packet = 0x7f040050;

    public static final int jh_float_red_packet_activity_info_bg = 0x7f040051;

    public static final int jh_float_red_packet_activity_tips = 0x7f040052;

    public static final int jh_float_red_packet_background = 0x7f040053;

    public static final int jh_float_red_packet_list_bg = 0x7f040054;

    public static final int jh_float_red_packet_my_info_bg = 0x7f040055;

    public static final int jh_float_red_packet_selected = 0x7f040056;

    public static final int jh_float_red_packet_tab_bg = 0x7f040057;

    public static final int jh_float_red_packet_underline = 0x7f040058;

    public static final int jh_float_redpacket_tips_bg = 0x7f040059;

    public static final int jh_float_star = 0x7f04005a;

    public static final int jh_float_textview_gray_bg = 0x7f04005b;

    public static final int jh_float_welfare = 0x7f04005c;

    public static final int jh_float_welfare_copy_text = 0x7f04005d;

    public static final int jh_float_welfare_selected = 0x7f04005e;

    public static final int jh_float_welfare_with_red_dot = 0x7f04005f;

    public static final int jh_getcode = 0x7f040060;

    public static final int jh_id_card_icon = 0x7f040061;

    public static final int jh_light_back = 0x7f040062;

    public static final int jh_lock = 0x7f040063;

    public static final int jh_login_fail_tip = 0x7f040064;

    public static final int jh_logo = 0x7f040065;

    public static final int jh_msg_code = 0x7f040066;

    public static final int jh_negative_button_no_pressed = 0x7f040067;

    public static final int jh_negative_button_pressed = 0x7f040068;

    public static final int jh_next_step = 0x7f040069;

    public static final int jh_onekeylogin_bg = 0x7f04006a;

    public static final int jh_password_invisible = 0x7f04006b;

    public static final int jh_password_visible = 0x7f04006c;

    public static final int jh_pay_activity_bg = 0x7f04006d;

    public static final int jh_pay_back_icon = 0x7f04006e;

    public static final int jh_pay_close_icon = 0x7f04006f;

    public static final int jh_pay_coupon_left_bg = 0x7f040070;

    public static final int jh_pay_coupon_right_bg = 0x7f040071;

    public static final int jh_pay_coupon_select_activity_bg = 0x7f040072;

    public static final int jh_pay_coupon_selected = 0x7f040073;

    public static final int jh_pay_coupon_status_light_gray_bg = 0x7f040074;

    public static final int jh_pay_coupon_type_blue_bg = 0x7f040075;

    public static final int jh_pay_coupon_type_cyan_bg = 0x7f040076;

    public static final int jh_pay_coupon_type_red_bg = 0x7f040077;

    public static final int jh_pay_coupon_unselected = 0x7f040078;

    public static final int jh_pay_coupon_use_button_gray_bg = 0x7f040079;

    public static final int jh_pay_coupon_use_button_no_pressed_bg = 0x7f04007a;

    public static final int jh_pay_coupon_use_button_pressed_bg = 0x7f04007b;

    public static final int jh_pay_custom_service_tips = 0x7f04007c;

    public static final int jh_pay_network_error = 0x7f04007d;

    public static final int jh_pay_positive_button_no_pressed = 0x7f04007e;

    public static final int jh_pay_positive_button_pressed = 0x7f04007f;

    public static final int jh_pay_prize_default = 0x7f040080;

    public static final int jh_pay_selector_coupon_button = 0x7f040081;

    public static final int jh_pay_selector_positive_button = 0x7f040082;

    public static final int jh_pay_title_bg = 0x7f040083;

    public static final int jh_person = 0x7f040084;

    public static final int jh_phone = 0x7f040085;

    public static final int jh_phone_login1 = 0x7f040086;

    public static final int jh_phone_login2 = 0x7f040087;

    public static final int jh_positive_button_dark_no_pressed = 0x7f040088;

    public static final int jh_positive_button_dark_pressed = 0x7f040089;

    public static final int jh_positive_button_no_pressed = 0x7f04008a;

    public static final int jh_positive_button_pressed = 0x7f04008b;

    public static final int jh_protocol_select = 0x7f04008c;

    public static final int jh_protocol_unselect = 0x7f04008d;

    public static final int jh_quick_game1 = 0x7f04008e;

    public static final int jh_quick_game2 = 0x7f04008f;

    public static final int jh_red_dot = 0x7f040090;

    public static final int jh_screen_shot_bg_no_logo = 0x7f040091;

    public static final int jh_screen_shot_bg_with_logo = 0x7f040092;

    public static final int jh_selector_negative_button = 0x7f040093;

    public static final int jh_selector_positive_button = 0x7f040094;

    public static final int jh_selector_protocol = 0x7f040095;

    public static final int jh_selector_red_packet_button_bg = 0x7f040096;

    public static final int jh_selector_red_packet_exchange_button_bg = 0x7f040097;

    public static final int jh_selector_verification_code_button = 0x7f040098;

    public static final int jh_shape_bg_circle_bottom = 0x7f040099;

    public static final int jh_shape_bg_circle_top = 0x7f04009a;

    public static final int jh_shape_bg_dotted_line = 0x7f04009b;

    public static final int jh_verification_code_disable = 0x7f04009c;

    public static final int jh_verification_code_no_pressed = 0x7f04009d;

    public static final int jh_verification_code_pressed = 0x7f04009e;

    public static final int jh_wechat_pay = 0x7f04009f;

    public static final int jh_wechat_pay_selected = 0x7f0400a0;

    public static final int launch_screen = 0x7f0400a1;
  }

  public static final class id {
    public static final int btn = 0x7f050000;

    public static final int btn_cancel = 0x7f050001;

    public static final int btn_centre = 0x7f050002;

    public static final int btn_confirm = 0x7f050003;

    public static final int btn_done = 0x7f050004;

    public static final int btn_get_coupon = 0x7f050005;

    public static final int btn_get_reward = 0x7f050006;

    public static final int btn_negative = 0x7f050007;

    public static final int btn_next_time = 0x7f050008;

    public static final int btn_positive = 0x7f050009;

    public static final int btn_stop = 0x7f05000a;

    public static final int btn_update = 0x7f05000b;

    public static final int crop_image = 0x7f05000c;

    public static final int done_cancel_bar = 0x7f05000d;

    public static final int end_layout = 0x7f05000e;

    public static final int et_coupon_code = 0x7f05000f;

    public static final int iv_customer = 0x7f050010;

    public static final int jh_account = 0x7f050011;

    public static final int jh_account_delete = 0x7f050012;

    public static final int jh_account_item = 0x7f050013;

    public static final int jh_account_login = 0x7f050014;

    public static final int jh_account_record_icon = 0x7f050015;

    public static final int jh_account_record_list_view = 0x7f050016;

    public static final int jh_account_register = 0x7f050017;

    public static final int jh_account_welcome = 0x7f050018;

    public static final int jh_agree = 0x7f050019;

    public static final int jh_and = 0x7f05001a;

    public static final int jh_announcement_content = 0x7f05001b;

    public static final int jh_announcement_title = 0x7f05001c;

    public static final int jh_back = 0x7f05001d;

    public static final int jh_benefit_item = 0x7f05001e;

    public static final int jh_bind_phone = 0x7f05001f;

    public static final int jh_bind_phone_info = 0x7f050020;

    public static final int jh_bind_phone_status = 0x7f050021;

    public static final int jh_cancel = 0x7f050022;

    public static final int jh_close = 0x7f050023;

    public static final int jh_confirm = 0x7f050024;

    public static final int jh_contact_service = 0x7f050025;

    public static final int jh_coupon_item = 0x7f050026;

    public static final int jh_customer_help_item = 0x7f050027;

    public static final int jh_disagree = 0x7f050028;

    public static final int jh_download_process = 0x7f050029;

    public static final int jh_edit_account = 0x7f05002a;

    public static final int jh_edit_id_card_number = 0x7f05002b;

    public static final int jh_edit_name = 0x7f05002c;

    public static final int jh_edit_new_password = 0x7f05002d;

    public static final int jh_edit_old_password = 0x7f05002e;

    public static final int jh_edit_password = 0x7f05002f;

    public static final int jh_edit_phone = 0x7f050030;

    public static final int jh_edit_verify_code = 0x7f050031;

    public static final int jh_enter_game = 0x7f050032;

    public static final int jh_faq_content = 0x7f050033;

    public static final int jh_faq_item = 0x7f050034;

    public static final int jh_faq_list_view = 0x7f050035;

    public static final int jh_faq_title = 0x7f050036;

    public static final int jh_feedback_item = 0x7f050037;

    public static final int jh_forget_password = 0x7f050038;

    public static final int jh_game_simplify_text = 0x7f050039;

    public static final int jh_get_verify_code = 0x7f05003a;

    public static final int jh_id_card = 0x7f05003b;

    public static final int jh_id_card_number_delete = 0x7f05003c;

    public static final int jh_id_number_delete = 0x7f05003d;

    public static final int jh_install_tip = 0x7f05003e;

    public static final int jh_lock = 0x7f05003f;

    public static final int jh_logo = 0x7f050040;

    public static final int jh_logout = 0x7f050041;

    public static final int jh_modify_password = 0x7f050042;

    public static final int jh_modify_phone = 0x7f050043;

    public static final int jh_name_delete = 0x7f050044;

    public static final int jh_navigation_bar = 0x7f050045;

    public static final int jh_new_password_delete = 0x7f050046;

    public static final int jh_new_password_visibility = 0x7f050047;

    public static final int jh_notch_view = 0x7f050048;

    public static final int jh_old_password_delete = 0x7f050049;

    public static final int jh_old_password_visibility = 0x7f05004a;

    public static final int jh_package_size = 0x7f05004b;

    public static final int jh_password = 0x7f05004c;

    public static final int jh_password_delete = 0x7f05004d;

    public static final int jh_password_visibility = 0x7f05004e;

    public static final int jh_person = 0x7f05004f;

    public static final int jh_phone = 0x7f050050;

    public static final int jh_phone_delete = 0x7f050051;

    public static final int jh_phone_login = 0x7f050052;

    public static final int jh_privacy_agreement_detail = 0x7f050053;

    public static final int jh_privacy_protocol = 0x7f050054;

    public static final int jh_protocol_checkbox = 0x7f050055;

    public static final int jh_protocol_close = 0x7f050056;

    public static final int jh_protocol_content = 0x7f050057;

    public static final int jh_protocol_title = 0x7f050058;

    public static final int jh_quick_game = 0x7f050059;

    public static final int jh_quick_game_image = 0x7f05005a;

    public static final int jh_real_name_certification = 0x7f05005b;

    public static final int jh_real_name_certification_status = 0x7f05005c;

    public static final int jh_real_name_certification_status_red_dot = 0x7f05005d;

    public static final int jh_real_name_delete = 0x7f05005e;

    public static final int jh_red_packet_item = 0x7f05005f;

    public static final int jh_relativeLayout_1 = 0x7f050060;

    public static final int jh_relativeLayout_2 = 0x7f050061;

    public static final int jh_relativeLayout_3 = 0x7f050062;

    public static final int jh_reset_password = 0x7f050063;

    public static final int jh_send_note = 0x7f050064;

    public static final int jh_switch_account = 0x7f050065;

    public static final int jh_text_id_card_number = 0x7f050066;

    public static final int jh_text_real_name = 0x7f050067;

    public static final int jh_tv_tips = 0x7f050068;

    public static final int jh_user_protocol = 0x7f050069;

    public static final int jh_verification_code = 0x7f05006a;

    public static final int jh_verify_code_delete = 0x7f05006b;

    public static final int line_1 = 0x7f05006c;

    public static final int line_2 = 0x7f05006d;

    public static final int line_3 = 0x7f05006e;

    public static final int ll_access_check = 0x7f05006f;

    public static final int ll_get_coupon = 0x7f050070;

    public static final int ll_indicator = 0x7f050071;

    public static final int ll_network_error = 0x7f050072;

    public static final int ll_no_coupon = 0x7f050073;

    public static final int ll_no_history_coupon = 0x7f050074;

    public static final int load_layout = 0x7f050075;

    public static final int lv_coupon = 0x7f050076;

    public static final int lv_life_cycle = 0x7f050077;

    public static final int lv_received_coupon = 0x7f050078;

    public static final int red_packet_list = 0x7f050079;

    public static final int rl_coupon_max_count = 0x7f05007a;

    public static final int rl_coupon_min_use_desc = 0x7f05007b;

    public static final int rl_gongzhonghao_layout = 0x7f05007c;

    public static final int rl_qq_layout = 0x7f05007d;

    public static final int rl_red_packet_money = 0x7f05007e;

    public static final int tv_access_check = 0x7f05007f;

    public static final int tv_access_result = 0x7f050080;

    public static final int tv_bind_phone = 0x7f050081;

    public static final int tv_certification_tips = 0x7f050082;

    public static final int tv_content = 0x7f050083;

    public static final int tv_copy = 0x7f050084;

    public static final int tv_copy_tips = 0x7f050085;

    public static final int tv_copy_tips1 = 0x7f050086;

    public static final int tv_coupon_count = 0x7f050087;

    public static final int tv_coupon_count_desc1 = 0x7f050088;

    public static final int tv_coupon_count_desc2 = 0x7f050089;

    public static final int tv_coupon_date = 0x7f05008a;

    public static final int tv_coupon_desc = 0x7f05008b;

    public static final int tv_coupon_max_count_desc1 = 0x7f05008c;

    public static final int tv_coupon_max_count_desc2 = 0x7f05008d;

    public static final int tv_coupon_max_discount = 0x7f05008e;

    public static final int tv_coupon_min_amount = 0x7f05008f;

    public static final int tv_coupon_min_use_desc1 = 0x7f050090;

    public static final int tv_coupon_min_use_money = 0x7f050091;

    public static final int tv_coupon_name = 0x7f050092;

    public static final int tv_coupon_price = 0x7f050093;

    public static final int tv_coupon_status = 0x7f050094;

    public static final int tv_coupon_type = 0x7f050095;

    public static final int tv_coupon_value = 0x7f050096;

    public static final int tv_customer_account = 0x7f050097;

    public static final int tv_customer_account1 = 0x7f050098;

    public static final int tv_customer_contact = 0x7f050099;

    public static final int tv_customer_name = 0x7f05009a;

    public static final int tv_customer_name1 = 0x7f05009b;

    public static final int tv_desc = 0x7f05009c;

    public static final int tv_end = 0x7f05009d;

    public static final int tv_expired = 0x7f05009e;

    public static final int tv_extra_tips = 0x7f05009f;

    public static final int tv_gongzhonghao_name = 0x7f0500a0;

    public static final int tv_gongzhonghao_name1 = 0x7f0500a1;

    public static final int tv_gongzhonghao_name2 = 0x7f0500a2;

    public static final int tv_history = 0x7f0500a3;

    public static final int tv_incomplete = 0x7f0500a4;

    public static final int tv_interface_name = 0x7f0500a5;

    public static final int tv_left = 0x7f0500a6;

    public static final int tv_message = 0x7f0500a7;

    public static final int tv_no_notice = 0x7f0500a8;

    public static final int tv_pay_params = 0x7f0500a9;

    public static final int tv_received = 0x7f0500aa;

    public static final int tv_red_packet_money = 0x7f0500ab;

    public static final int tv_red_packet_money_desc = 0x7f0500ac;

    public static final int tv_reward_condition_desc = 0x7f0500ad;

    public static final int tv_reward_money = 0x7f0500ae;

    public static final int tv_right = 0x7f0500af;

    public static final int tv_role_params_one = 0x7f0500b0;

    public static final int tv_role_params_three = 0x7f0500b1;

    public static final int tv_role_params_two = 0x7f0500b2;

    public static final int tv_tips = 0x7f0500b3;

    public static final int tv_title = 0x7f0500b4;

    public static final int tv_update_tips = 0x7f0500b5;

    public static final int tv_usable = 0x7f0500b6;

    public static final int txtLog = 0x7f0500b7;

    public static final int txtResult = 0x7f0500b8;

    public static final int v_divide = 0x7f0500b9;

    public static final int v_divide1 = 0x7f0500ba;

    public static final int v_divide2 = 0x7f0500bb;

    public static final int wv_activity_desc_content = 0x7f0500bc;

    public static final int wv_box = 0x7f0500bd;

    public static final int wv_custom_chat = 0x7f0500be;

    public static final int wv_customer_contact = 0x7f0500bf;

    public static final int wv_pay = 0x7f0500c0;

    public static final int wv_red_packet = 0x7f0500c1;
  }

  public static final class layout {
    public static final int common_mini = 0x7f060000;

    public static final int crop__activity_crop = 0x7f060001;

    public static final int crop__layout_done_cancel = 0x7f060002;

    public static final int jh_access_check_dialog = 0x7f060003;

    public static final int jh_access_check_float = 0x7f060004;

    public static final int jh_access_check_item = 0x7f060005;

    public static final int jh_activity_account_login = 0x7f060006;

    public static final int jh_activity_account_login_no_logo = 0x7f060007;

    public static final int jh_activity_account_login_with_logo = 0x7f060008;

    public static final int jh_activity_account_register = 0x7f060009;

    public static final int jh_activity_account_register_no_logo = 0x7f06000a;

    public static final int jh_activity_account_register_with_logo = 0x7f06000b;

    public static final int jh_activity_announcement = 0x7f06000c;

    public static final int jh_activity_contact_service = 0x7f06000d;

    public static final int jh_activity_force_update_process = 0x7f06000e;

    public static final int jh_activity_force_update_tip = 0x7f06000f;

    public static final int jh_activity_forget_password = 0x7f060010;

    public static final int jh_activity_install_tip = 0x7f060011;

    public static final int jh_activity_login_fail_tip = 0x7f060012;

    public static final int jh_activity_login_index_no_logo = 0x7f060013;

    public static final int jh_activity_login_index_with_logo = 0x7f060014;

    public static final int jh_activity_pay = 0x7f060015;

    public static final int jh_activity_phone_login = 0x7f060016;

    public static final int jh_activity_phone_login_no_logo = 0x7f060017;

    public static final int jh_activity_phone_login_with_logo = 0x7f060018;

    public static final int jh_activity_privacy_agreement_detail = 0x7f060019;

    public static final int jh_activity_privacy_agreement_warning = 0x7f06001a;

    public static final int jh_activity_protocol = 0x7f06001b;

    public static final int jh_activity_soft_update_tip = 0x7f06001c;

    public static final int jh_activity_user_protocol = 0x7f06001d;

    public static final int jh_base_box_webview_dialog = 0x7f06001e;

    public static final int jh_base_custom_dialog = 0x7f06001f;

    public static final int jh_common_exit_dialog = 0x7f060020;

    public static final int jh_dialog_auto_login_tip = 0x7f060021;

    public static final int jh_dialog_certification = 0x7f060022;

    public static final int jh_dialog_certification_result = 0x7f060023;

    public static final int jh_dialog_certification_tips = 0x7f060024;

    public static final int jh_dialog_common_tips = 0x7f060025;

    public static final int jh_dialog_customer_contact = 0x7f060026;

    public static final int jh_dialog_game_time_limit = 0x7f060027;

    public static final int jh_dialog_no_certification_limit_tips = 0x7f060028;

    public static final int jh_float_already_bind_phone_view = 0x7f060029;

    public static final int jh_float_already_certification_view = 0x7f06002a;

    public static final int jh_float_benefit_center_container = 0x7f06002b;

    public static final int jh_float_benefit_view = 0x7f06002c;

    public static final int jh_float_bind_phone_view = 0x7f06002d;

    public static final int jh_float_certification_succeed_view = 0x7f06002e;

    public static final int jh_float_certification_view = 0x7f06002f;

    public static final int jh_float_coupon_container = 0x7f060030;

    public static final int jh_float_coupon_desc_view = 0x7f060031;

    public static final int jh_float_coupon_dialog = 0x7f060032;

    public static final int jh_float_coupon_exchange = 0x7f060033;

    public static final int jh_float_coupon_listview_end_footer = 0x7f060034;

    public static final int jh_float_coupon_listview_loading_footer = 0x7f060035;

    public static final int jh_float_coupon_view = 0x7f060036;

    public static final int jh_float_customer_help_view = 0x7f060037;

    public static final int jh_float_customer_service_center_container = 0x7f060038;

    public static final int jh_float_faq_listview_item = 0x7f060039;

    public static final int jh_float_faq_view = 0x7f06003a;

    public static final int jh_float_in_certification_view = 0x7f06003b;

    public static final int jh_float_modify_password_view = 0x7f06003c;

    public static final int jh_float_new_customer_view = 0x7f06003d;

    public static final int jh_float_person_coupon_item = 0x7f06003e;

    public static final int jh_float_personal_center_container = 0x7f06003f;

    public static final int jh_float_personal_view = 0x7f060040;

    public static final int jh_float_red_packet_activity_desc_view = 0x7f060041;

    public static final int jh_float_red_packet_activity_view = 0x7f060042;

    public static final int jh_float_red_packet_container = 0x7f060043;

    public static final int jh_float_red_packet_coupon_item = 0x7f060044;

    public static final int jh_float_red_packet_first_step = 0x7f060045;

    public static final int jh_float_red_packet_fragment = 0x7f060046;

    public static final int jh_float_red_packet_record_item = 0x7f060047;

    public static final int jh_float_red_packet_second_step = 0x7f060048;

    public static final int jh_float_reset_password_view = 0x7f060049;

    public static final int jh_float_verify_identity_view = 0x7f06004a;

    public static final int jh_popup_account_record_item = 0x7f06004b;

    public static final int jh_popup_account_record_listview = 0x7f06004c;

    public static final int jh_screen_shot_no_logo = 0x7f06004d;

    public static final int jh_screen_shot_with_logo = 0x7f06004e;
  }

  public static final class mipmap {
    public static final int app_icon = 0x7f070000;

    public static final int app_icon_foreground = 0x7f070001;

    public static final int app_icon_round = 0x7f070002;
  }

  public static final class raw {
    public static final int velvonex_splash_black = 0x7f080000;

    public static final int velvonex_splash_white = 0x7f080001;
  }

  public static final class string {
    public static final int app_name = 0x7f090000;

    public static final int crop__cancel = 0x7f090001;

    public static final int crop__done = 0x7f090002;

    public static final int crop__pick_error = 0x7f090003;

    public static final int crop__saving = 0x7f090004;

    public static final int crop__wait = 0x7f090005;

    public static final int game_view_content_description = 0x7f090006;

    public static final int gy_camera_select_failed = 0x7f090007;

    public static final int gy_camera_snap_failed = 0x7f090008;

    public static final int jh_account_login = 0x7f090009;

    public static final int jh_phone_login = 0x7f09000a;

    public static final int jh_quick_game = 0x7f09000b;

    public static final int jh_select_login = 0x7f09000c;

    public static final int jz_confirm = 0x7f09000d;

    public static final int jz_hint = 0x7f09000e;

    public static final int jz_no_storage = 0x7f09000f;

    public static final int jz_sdk_init_failed = 0x7f090010;

    public static final int permission_audio_record = 0x7f090011;

    public static final int permission_camera = 0x7f090012;

    public static final int permission_cancel = 0x7f090013;

    public static final int permission_deny_content = 0x7f090014;

    public static final int permission_deny_content_necessary = 0x7f090015;

    public static final int permission_deny_title = 0x7f090016;

    public static final int permission_desc_ACCESS_COARSE_LOCATION = 0x7f090017;

    public static final int permission_desc_ACCESS_FINE_LOCATION = 0x7f090018;

    public static final int permission_desc_ACCESS_NETWORK_STATE = 0x7f090019;

    public static final int permission_desc_ACCESS_WIFI_STATE = 0x7f09001a;

    public static final int permission_desc_CAMERA = 0x7f09001b;

    public static final int permission_desc_READ_EXTERNAL_STORAGE = 0x7f09001c;

    public static final int permission_desc_READ_PHONE_STATE = 0x7f09001d;

    public static final int permission_desc_RECORD_AUDIO = 0x7f09001e;

    public static final int permission_desc_SYSTEM_OVERLAY_WINDOW = 0x7f09001f;

    public static final int permission_desc_WRITE_EXTERNAL_STORAGE = 0x7f090020;

    public static final int permission_goset = 0x7f090021;

    public static final int permission_phone_state = 0x7f090022;

    public static final int permission_read_storage = 0x7f090023;

    public static final int permission_write_storage = 0x7f090024;
  }

  public static final class style {
    public static final int BaseUnityTheme = 0x7f0a0000;

    public static final int Crop = 0x7f0a0001;

    public static final int Crop_ActionButton = 0x7f0a0002;

    public static final int Crop_ActionButtonText = 0x7f0a0003;

    public static final int Crop_ActionButtonText_Cancel = 0x7f0a0004;

    public static final int Crop_ActionButtonText_Done = 0x7f0a0005;

    public static final int Crop_DoneCancelBar = 0x7f0a0006;

    public static final int GYGameFullScreen = 0x7f0a0007;

    public static final int UnityThemeSelector = 0x7f0a0008;

    public static final int UnityThemeSelector_Translucent = 0x7f0a0009;

    public static final int jh_activity_style = 0x7f0a000a;

    public static final int jh_base_dialog_style = 0x7f0a000b;

    public static final int jh_core_dialog_style = 0x7f0a000c;

    public static final int jh_dialog_auto_login_tip_animation_style = 0x7f0a000d;

    public static final int jh_dialog_auto_login_tip_style = 0x7f0a000e;

    public static final int jh_dialog_common_style = 0x7f0a000f;

    public static final int jh_dialog_delete_account_record_style = 0x7f0a0010;

    public static final int jh_pay_activity_style = 0x7f0a0011;

    public static final int jh_pay_coupon_select_activity_style = 0x7f0a0012;
  }

  public static final class xml {
    public static final int file_provider_paths = 0x7f0b0000;

    public static final int jh_core_provider_paths = 0x7f0b0001;

    public static final int jh_network_security_config = 0x7f0b0002;

    public static final int network_security_config = 0x7f0b0003;
  }
}
