// Stand-in for RichAuth's PreLoginCallback (com.rich.oauth, not served by Maven Central): the
// outcome of RichAuth.preLogin, which looks up this device's phone number.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    /** operatType: the operator type of the SIM ("0" when none is known) or the reason. */
    void onPreLoginFailure(String operatType);
}
