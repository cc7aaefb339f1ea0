/*
 * Adds the module_login routes to ARouter's route table: splash, login, area, password,
 * verification, data fill and web view screens plus the user provider. Each entry carries a
 * mixed-case key, a lowercased path, the group name module_login, an optional map of extra names
 * to ARouter TypeKind ordinals, priority -1 and extra Integer.MIN_VALUE. loadInto only writes into
 * the map it receives, so the routes exist once ARouter has called it for this group.
 */
package com.alibaba.android.arouter.routes;

import app.login.provider.UserProviderImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelbemex.module.login.login.LoginActivity;
import com.pelbemex.module.login.login.area.AreaActivity;
import com.pelbemex.module.login.login.area.AreaCountryActivity;
import com.pelbemex.module.login.login.fill.FillDataActivity;
import com.pelbemex.module.login.login.password.PasswordActivity;
import com.pelbemex.module.login.login.phone.PhoneVerifyActivity;
import com.pelbemex.module.login.login.service.ChangeServiceActivity;
import com.pelbemex.module.login.login.verify.VerificationCodeActivity;
import com.pelbemex.module.login.login.verify.VerificationCodeLoginActivity;
import com.pelbemex.module.login.splash.SplashActivity;
import com.pelbemex.module.login.splash.SplashImageActivity;
import com.pelbemex.module.login.web.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AreaActivity, AreaCountryActivity, ChangeServiceActivity and FillDataActivity declare no
    // typed extras, so nothing is injected into them by this table.
    atlas.put("/module_login/AreaActivity", RouteMeta.build(RouteType.ACTIVITY, AreaActivity.class, "/module_login/areaactivity", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/AreaCountryActivity", RouteMeta.build(RouteType.ACTIVITY, AreaCountryActivity.class, "/module_login/areacountryactivity", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/ChangeServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeServiceActivity.class, "/module_login/changeserviceactivity", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/FillDataActivity", RouteMeta.build(RouteType.ACTIVITY, FillDataActivity.class, "/module_login/filldataactivity", "module_login", null, -1, -2147483648));
    // LocalWebViewActivity is named by its full class name instead of an import; it takes the same
    // Parcelable (10) page_web_view_param as WebViewActivity.
    atlas.put("/module_login/LocalWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelbemex.module.login.web.LocalWebViewActivity.class, "/module_login/localwebviewactivity", "module_login", new HashMap<String, Integer>() {{put("page_web_view_param", 10); }}, -1, -2147483648));
    // Three booleans (0) flag an invalid login, a version check and a destroyed account; the
    // forbid code is an int (3) and the forbid message a String (8), so a caller reporting a ban
    // passes both.
    atlas.put("/module_login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_login/loginactivity", "module_login", new HashMap<String, Integer>() {{put("page_login_login_invalid", 0); put("page_login_check_version", 0); put("page_login_is_destroy_account", 0); put("page_login_forbid_code", 3); put("page_login_forbid_message", 8); }}, -1, -2147483648));
    // The password screen gets its input as one Parcelable (10).
    atlas.put("/module_login/PasswordActivity", RouteMeta.build(RouteType.ACTIVITY, PasswordActivity.class, "/module_login/passwordactivity", "module_login", new HashMap<String, Integer>() {{put("page_password_param", 10); }}, -1, -2147483648));
    // The phone number is a String (8); the key bind.account contains a dot and holds an int (3),
    // so it must be spelled exactly this way when put into the extras.
    atlas.put("/module_login/PhoneVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneVerifyActivity.class, "/module_login/phoneverifyactivity", "module_login", new HashMap<String, Integer>() {{put("mobilephone", 8); put("bind.account", 3); }}, -1, -2147483648));
    // The splash screen has no declared extras, while SplashImageActivity below takes
    // pageExtraParam as a String (8).
    atlas.put("/module_login/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/module_login/splashactivity", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/SplashImageActivity", RouteMeta.build(RouteType.ACTIVITY, SplashImageActivity.class, "/module_login/splashimageactivity", "module_login", new HashMap<String, Integer>() {{put("pageExtraParam", 8); }}, -1, -2147483648));
    // The provider class comes from package login, not com.pelbemex.module.login.
    atlas.put("/module_login/UserProviderImpl", RouteMeta.build(RouteType.PROVIDER, UserProviderImpl.class, "/module_login/userproviderimpl", "module_login", null, -1, -2147483648));
    // Both verification screens declare page_verification_code_param as a Parcelable (10), so one
    // object can be passed to either route.
    atlas.put("/module_login/VerificationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, VerificationCodeActivity.class, "/module_login/verificationcodeactivity", "module_login", new HashMap<String, Integer>() {{put("page_verification_code_param", 10); }}, -1, -2147483648));
    atlas.put("/module_login/VerificationCodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, VerificationCodeLoginActivity.class, "/module_login/verificationcodeloginactivity", "module_login", new HashMap<String, Integer>() {{put("page_verification_code_param", 10); }}, -1, -2147483648));
    // Same Parcelable (10) page_web_view_param key as LocalWebViewActivity and the module_group
    // game record route.
    atlas.put("/module_login/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/module_login/webviewactivity", "module_login", new HashMap<String, Integer>() {{put("page_web_view_param", 10); }}, -1, -2147483648));
  }
}
