// Stand-in for RichAuth's TokenCallback (com.rich.oauth, not served by Maven Central): the events of
// the authorization page that RichAuth.login shows, ending in the token for this device's number.
package com.rich.oauth.callback;

import android.content.Context;
import org.json.JSONObject;

public interface TokenCallback {
    void onCheckboxCheckedChange(boolean isChecked);

    void onTokenSuccessResult(String token, String accessCode);

    void onTokenFailureResult(String error);

    void onCheckboxChecked(Context context, JSONObject json);

    void onAuthLoginListener(Context context);

    void onPressBackListener(Context context);

    void onLoginClickStart(Context context, JSONObject json);

    void onLoginClickComplete(Context context, JSONObject json);
}
