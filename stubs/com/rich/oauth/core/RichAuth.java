// Stand-in for RichAuth (com.rich.oauth, the carriers' one-tap sign-in; not served by Maven Central).
// preLogin looks up this device's own phone number (TelephonyManager, which needs the phone-number
// permission); login shows the authorization page built from the UIConfigBuild (the app's content
// view, the masked number, the login button and the terms check box) and, when the user taps the
// button with the terms ticked, hands back through TokenCallback.onTokenSuccessResult:
//   token      = the number, Base64 (URL-safe, no padding) of its UTF-8 digits, as the carrier
//                gateway would vouch for it; the app's server turns it back into the number;
//   accessCode = the operator type of the SIM ("1" China Mobile, "2" China Unicom, "3" China
//                Telecom, "0" other).
// No carrier gateway is reached: the number is the one the device reports.
package com.rich.oauth.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.util.RichLogUtil;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class RichAuth {
    private static final RichAuth INSTANCE = new RichAuth();

    private String appId;
    private boolean debug;
    private int overTime = 8000;
    private String number;
    private long numberTime;
    private Dialog page;
    private Button loginButton;

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.onInitFailure("appId is empty");
            return;
        }
        this.appId = appId;
        callback.onInitSuccess();
    }

    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    /** How long a number looked up by preLogin stays valid for login, in milliseconds. */
    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        if (appId == null) {
            callback.onPreLoginFailure("not initialised");
            return;
        }
        String line = readNumber(activity);
        if (line == null) {
            log("preLogin: the device reports no phone number");
            callback.onPreLoginFailure(getOperatorType(activity));
            return;
        }
        number = line;
        numberTime = System.currentTimeMillis();
        callback.onPreLoginSuccess();
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        if (number == null || System.currentTimeMillis() - numberTime > overTime) {
            // The looked-up number has expired: look it up again, as the SDK does.
            String line = readNumber(activity);
            if (line == null) {
                callback.onTokenFailureResult("no phone number on this device");
                return;
            }
            number = line;
            numberTime = System.currentTimeMillis();
        }
        closeOauthPage();
        page = buildPage(activity, callback, config, number);
        page.show();
    }

    /** Sets the login button's background to the drawable of that resource entry name. */
    public void setLoginBtn(String drawableName) {
        if (loginButton == null) {
            return;
        }
        Context context = loginButton.getContext();
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        if (id != 0) {
            loginButton.setBackgroundResource(id);
        }
    }

    /** "1" China Mobile, "2" China Unicom, "3" China Telecom, "0" other or no SIM. */
    public String getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return "0";
        }
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "1";
            case "46001": case "46006": case "46009":
                return "2";
            case "46003": case "46005": case "46011":
                return "3";
            default:
                return "0";
        }
    }

    public void closeOauthPage() {
        if (page != null) {
            page.dismiss();
            page = null;
            loginButton = null;
        }
    }

    private String readNumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        String line;
        try {
            // getLine1Number needs the phone-number permission, whose absence is caught here as a
            // SecurityException. It also gives null or an empty string on many SIMs that don't
            // store their own number. So the lookup fails here on phones where the carrier's own
            // check over the mobile network would still find the number.
            line = tm.getLine1Number();
        } catch (SecurityException e) {
            log("preLogin: " + e.getMessage());
            return null;
        }
        if (line == null) {
            return null;
        }
        String digits = line.replaceAll("[^0-9]", "");
        // A number with the country code 86 in front is the 11-digit mobile number after it.
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits.isEmpty() ? null : digits;
    }

    private Dialog buildPage(Activity activity, TokenCallback callback, UIConfigBuild c, String phone) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(activity);
        if (c.authContentView != null) {
            if (c.authContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) c.authContentView.getParent()).removeView(c.authContentView);
            }
            root.addView(c.authContentView, new FrameLayout.LayoutParams(-1, -1));
        }

        TextView numberView = new TextView(activity);
        numberView.setText(mask(phone));
        numberView.setTextColor(c.numberColor);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.numberSize);
        if (c.numberBold) {
            numberView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        FrameLayout.LayoutParams numberLp = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        numberLp.topMargin = dp(activity, c.numFieldOffsetY);
        numberLp.leftMargin = dp(activity, c.numberOffsetX);
        root.addView(numberView, numberLp);

        Button button = new Button(activity);
        button.setAllCaps(false);
        button.setText(c.loginBtnText);
        button.setTextColor(c.loginBtnTextColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.loginBtnTextSize);
        if (c.loginBtnTextBold) {
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (c.loginBtnBg != 0) {
            button.setBackgroundResource(c.loginBtnBg);
        }
        FrameLayout.LayoutParams buttonLp = new FrameLayout.LayoutParams(
                c.loginBtnWidth < 0 ? c.loginBtnWidth : dp(activity, c.loginBtnWidth),
                dp(activity, c.loginBtnHeight), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        buttonLp.topMargin = dp(activity, c.logBtnOffsetY);
        buttonLp.leftMargin = dp(activity, c.logBtnMarginLeft);
        buttonLp.rightMargin = dp(activity, c.logBtnMarginRight);
        root.addView(button, buttonLp);
        loginButton = button;

        LinearLayout privacy = new LinearLayout(activity);
        privacy.setOrientation(LinearLayout.HORIZONTAL);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        CheckBox check = new CheckBox(activity);
        privacy.addView(check, new LinearLayout.LayoutParams(-2, -2));
        TextView terms = new TextView(activity);
        terms.setText(termsText(activity, c));
        terms.setTextColor(c.privacyBaseColor);
        terms.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.privacyTextSize);
        privacy.addView(terms, new LinearLayout.LayoutParams(0, -2, 1f));
        FrameLayout.LayoutParams privacyLp = new FrameLayout.LayoutParams(-1, -2, Gravity.TOP);
        privacyLp.topMargin = dp(activity, c.logBtnOffsetY + c.loginBtnHeight + c.privacyOffsetY);
        privacyLp.leftMargin = dp(activity, c.privacyMarginLeft);
        privacyLp.rightMargin = dp(activity, c.privacyMarginRight);
        root.addView(privacy, privacyLp);

        check.setOnCheckedChangeListener((v, isChecked) -> callback.onCheckboxCheckedChange(isChecked));
        String operatorType = getOperatorType(activity);
        button.setOnClickListener(v -> {
            JSONObject json = new JSONObject();
            try {
                json.put("isChecked", check.isChecked());
            } catch (JSONException ignored) {
            }
            if (!check.isChecked()) {
                callback.onCheckboxChecked(activity, json);
                if (!TextUtils.isEmpty(c.checkTipText)) {
                    Toast.makeText(activity, c.checkTipText, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            callback.onLoginClickStart(activity, json);
            String token = Base64.encodeToString(phone.getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            log("login: token issued for " + mask(phone));
            callback.onTokenSuccessResult(token, operatorType);
            callback.onLoginClickComplete(activity, json);
            if (c.autoCloseAuthPage) {
                closeOauthPage();
            }
        });
        dialog.setOnCancelListener(d -> {
            callback.onPressBackListener(activity);
            page = null;
            loginButton = null;
        });
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -1);
        }
        return dialog;
    }

    private String termsText(Context context, UIConfigBuild c) {
        String operatorTerms;
        switch (getOperatorType(context)) {
            case "1": operatorTerms = "中国移动认证服务条款"; break;
            case "2": operatorTerms = "中国联通认证服务条款"; break;
            case "3": operatorTerms = "天翼账号服务与隐私协议"; break;
            default: operatorTerms = "认证服务条款"; break;
        }
        if (c.privacyBookSymbol) {
            operatorTerms = "《" + operatorTerms + "》";
        }
        String text = c.privacyContentText;
        int start = text.indexOf("$$");
        int end = start < 0 ? -1 : text.indexOf("$$", start + 2);
        if (end > start) {
            text = text.substring(0, start) + operatorTerms + text.substring(end + 2);
        }
        return text;
    }

    private static String mask(String phone) {
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private void log(String msg) {
        if (debug) {
            RichLogUtil.e(msg);
        }
    }
}
