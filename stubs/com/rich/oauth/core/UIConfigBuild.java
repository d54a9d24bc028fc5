// Stand-in for RichAuth's UIConfigBuild (com.rich.oauth, not served by Maven Central): how the
// authorization page of RichAuth.login looks. Sizes and offsets are in dp, as the app passes them.
package com.rich.oauth.core;

import android.view.View;

public final class UIConfigBuild {
    View authContentView;
    int statusBarColor;
    boolean statusBarLight;
    int numberColor = 0xFF000000;
    int numberSize = 18;
    boolean numberBold;
    int numberOffsetX;
    int numFieldOffsetY = 200;
    int loginBtnBg;
    String loginBtnText = "";
    int loginBtnTextSize = 15;
    boolean loginBtnTextBold;
    int loginBtnWidth = -1;
    int loginBtnHeight = 48;
    int loginBtnTextColor = 0xFFFFFFFF;
    int logBtnOffsetY = 260;
    int logBtnMarginLeft;
    int logBtnMarginRight;
    String protocolName;
    String protocolUrl;
    String secondProtocolName;
    String secondProtocolUrl;
    String privacyContentText = "";
    String checkTipText = "";
    boolean privacyBookSymbol;
    int privacyColor = 0xFF000000;
    int privacyBaseColor = 0xFF666666;
    int privacyOffsetY;
    int privacyOffsetYBottom;
    int privacyMarginLeft;
    int privacyMarginRight;
    int privacyTextSize = 12;
    int clauseBaseColor = 0xFF666666;
    int clauseColor = 0xFF000000;
    boolean gravityCenter;
    int checkBoxLocation;
    int checkBoxImageWidth = 18;
    int checkBoxImageHeight = 18;
    int privacyNavBgColor;
    int privacyNavTextColor;
    int privacyNavTextSize;
    String authPageInAnim;
    String authPageInExitAnim;
    String authPageOutAnim;
    String authPageOutExitAnim;
    boolean autoCloseAuthPage;
    int appLanguageType;

    private UIConfigBuild() {
    }

    public static final class Builder {
        private final UIConfigBuild c = new UIConfigBuild();

        public Builder setAuthContentView(View view) { c.authContentView = view; return this; }
        public Builder setStatusBar(int color, boolean lightMode) { c.statusBarColor = color; c.statusBarLight = lightMode; return this; }
        public Builder setNumberColor(int color) { c.numberColor = color; return this; }
        public Builder setNumberSize(int size, boolean bold) { c.numberSize = size; c.numberBold = bold; return this; }
        public Builder setNumberOffsetX(int x) { c.numberOffsetX = x; return this; }
        public Builder setNumFieldOffsetY(int y) { c.numFieldOffsetY = y; return this; }
        public Builder setLoginBtnBg(int drawable) { c.loginBtnBg = drawable; return this; }
        public Builder setLoginBtnText(String text) { c.loginBtnText = text; return this; }
        public Builder setLoginBtnTextSize(int size) { c.loginBtnTextSize = size; return this; }
        public Builder setLoginBtnTextBold(boolean bold) { c.loginBtnTextBold = bold; return this; }
        public Builder setLoginBtnWidth(int width) { c.loginBtnWidth = width; return this; }
        public Builder setLoginBtnHight(int height) { c.loginBtnHeight = height; return this; }
        public Builder setLoginBtnTextColor(int color) { c.loginBtnTextColor = color; return this; }
        public Builder setLogBtnOffsetY(int y) { c.logBtnOffsetY = y; return this; }
        public Builder setLogBtnMarginLeft(int margin) { c.logBtnMarginLeft = margin; return this; }
        public Builder setLogBtnMarginRight(int margin) { c.logBtnMarginRight = margin; return this; }
        public Builder setProtocol(String name, String url) { c.protocolName = name; c.protocolUrl = url; return this; }
        public Builder setSecondProtocol(String name, String url) { c.secondProtocolName = name; c.secondProtocolUrl = url; return this; }
        public Builder setPrivacyContentText(String text) { c.privacyContentText = text; return this; }
        public Builder setCheckTipText(String text) { c.checkTipText = text; return this; }
        public Builder setPrivacyBookSymbol(boolean on) { c.privacyBookSymbol = on; return this; }
        public Builder setPrivacyColor(int linkColor, int baseColor) { c.privacyColor = linkColor; c.privacyBaseColor = baseColor; return this; }
        public Builder setPrivacyOffsetY(int y) { c.privacyOffsetY = y; return this; }
        public Builder setPrivacyOffsetY_B(int y) { c.privacyOffsetYBottom = y; return this; }
        public Builder setPrivacyMarginLeft(int margin) { c.privacyMarginLeft = margin; return this; }
        public Builder setPrivacyMarginRight(int margin) { c.privacyMarginRight = margin; return this; }
        public Builder setPrivacyTextSize(int size) { c.privacyTextSize = size; return this; }
        public Builder setClauseBaseColor(int color) { c.clauseBaseColor = color; return this; }
        public Builder setClauseColor(int color) { c.clauseColor = color; return this; }
        public Builder setIsGravityCenter(boolean center) { c.gravityCenter = center; return this; }
        public Builder setCheckBoxLocation(int location) { c.checkBoxLocation = location; return this; }
        public Builder setCheckBoxImageWidth(int width) { c.checkBoxImageWidth = width; return this; }
        public Builder setCheckBoxImageheight(int height) { c.checkBoxImageHeight = height; return this; }
        public Builder setPrivacyNavBgColor(int color) { c.privacyNavBgColor = color; return this; }
        public Builder setPrivacyNavTextColor(int color) { c.privacyNavTextColor = color; return this; }
        public Builder setPrivacyNavTextSize(int size) { c.privacyNavTextSize = size; return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { c.authPageInAnim = enterAnim; c.authPageInExitAnim = exitAnim; return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { c.authPageOutAnim = enterAnim; c.authPageOutExitAnim = exitAnim; return this; }
        public Builder setAutoClosAuthPage(boolean autoClose) { c.autoCloseAuthPage = autoClose; return this; }
        public Builder setAppLanguageType(int type) { c.appLanguageType = type; return this; }

        public UIConfigBuild build() {
            return c;
        }
    }
}
