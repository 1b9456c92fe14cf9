package com.lannonex.wallet;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

    public static final int wallet_activity_index = 2131559074;

    public static final int wallet_fragment_coins = 2131559075;

    public static final int wallet_fragment_integral = 2131559076;

    public static final int wallet_item_recharge_root_node = 2131559077;

    public static final int wallet_item_recharge_second_node = 2131559078;

    public static final int wallet_list_recharge_second_node = 2131559079;
  }

  public static final class drawable {
    private drawable() {}

    public static final int wallet_ic_google = 2131231934;
  }

  public static final class style {
    private style() {}

    public static final int wallet_wallet_titleBar_right = 2132018490;
  }

  public static final class string {
    private string() {}

    public static final int wallet_billing_sku_error = 2131953202;

    public static final int wallet_billing_unavailable = 2131953203;

    public static final int wallet_connect_server_error = 2131953204;

    public static final int wallet_extract = 2131953205;

    public static final int wallet_index_coins_google_purchase = 2131953206;

    public static final int wallet_index_integral_exchange = 2131953207;

    public static final int wallet_index_integral_minimum_exchange = 2131953208;

    public static final int wallet_index_integral_redeemed = 2131953209;

    public static final int wallet_index_integral_value_exchange = 2131953210;

    public static final int wallet_index_pay_record = 2131953211;

    public static final int wallet_index_payment_error = 2131953212;

    public static final int wallet_index_payment_success = 2131953213;

    public static final int wallet_index_title = 2131953214;

    public static final int wallet_index_transaction_record = 2131953215;

    public static final int wallet_network_error = 2131953216;

    public static final int wallet_user_cancel = 2131953217;
  }

  public static final class id {
    private id() {}

    public static final int card = 2131361985;

    public static final int cl_info = 2131362035;

    public static final int cl_parent = 2131362045;

    public static final int fl_describe = 2131362304;

    public static final int iv_arrow = 2131362462;

    public static final int iv_coin = 2131362494;

    public static final int iv_icon = 2131362541;

    public static final int iv_redeemed_coin = 2131362590;

    public static final int recyclerView = 2131362989;

    public static final int root = 2131363006;

    public static final int rootLayout = 2131363007;

    public static final int rv_charge = 2131363023;

    public static final int tabLayout = 2131363182;

    public static final int titlebar = 2131363257;

    public static final int tv_balance = 2131363346;

    public static final int tv_cash = 2131363352;

    public static final int tv_exchange = 2131363410;

    public static final int tv_label_min_exchange = 2131363454;

    public static final int tv_label_value_exchange = 2131363455;

    public static final int tv_min_text = 2131363477;

    public static final int tv_redeemed = 2131363541;

    public static final int tv_reward = 2131363547;

    public static final int tv_title = 2131363597;

    public static final int tv_value = 2131363620;

    public static final int tv_value_text = 2131363621;

    public static final int tv_withdraw = 2131363633;

    public static final int v_bg = 2131363656;

    public static final int viewPager = 2131363696;
  }
}
