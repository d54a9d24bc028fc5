// Stand-in for RichAuth's InitCallback (com.rich.oauth, one-tap sign-in by the carrier; not served
// by Maven Central): the outcome of RichAuth.init.
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String msg);
}
