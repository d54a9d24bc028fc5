// Stand-in for the Tencent Cloud face-verify SDK (com.tencent.cloud.huiyansdkface; a local AAR with
// no Maven Central coordinate). The real SDK films the user's face and has Tencent Cloud compare it
// with the identity card photo; that service can't be reached here, so no verification takes
// place: initSdk checks the parameters the app got from its server (and fails on missing ones),
// and startWbFaceVerifySdk always reports a failed verification whose message says why.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import java.io.Serializable;

public final class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData input;

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Reads the "inputData" of data and checks that every parameter of the order is there. */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener loginListener) {
        Serializable value = data == null ? null : data.getSerializable("inputData");
        InputData in = value instanceof InputData ? (InputData) value : null;
        String missing = in == null ? "inputData" : in.missing();
        main.post(() -> {
            if (missing != null) {
                loginListener.onLoginFailed(new WbFaceError("人脸核身参数缺失：" + missing));
            } else {
                input = in;
                loginListener.onLoginSuccess();
            }
        });
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener resultListener) {
        InputData in = input;
        main.post(() -> {
            if (in == null) {
                resultListener.onFinish(new WbFaceVerifyResult(false,
                        new WbFaceError("人脸核身未初始化")));
            } else {
                resultListener.onFinish(new WbFaceVerifyResult(false,
                        new WbFaceError("本设备无法进行人脸核身（订单 " + in.agreementNo + "），请改用手机号认证")));
            }
        });
    }

    public void release() {
        input = null;
    }

    /** The parameters of one verification order, as the app's server hands them out. */
    public static class InputData implements Serializable {
        final String faceId;
        final String agreementNo;
        final String openApiAppId;
        final String openApiAppVersion;
        final String openApiNonce;
        final String openApiUserId;
        final String openApiSign;
        final FaceVerifyStatus.Mode verifyMode;
        final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        String missing() {
            String[][] fields = {{"faceId", faceId}, {"agreementNo", agreementNo}, {"openApiAppId", openApiAppId},
                    {"openApiNonce", openApiNonce}, {"openApiUserId", openApiUserId}, {"openApiSign", openApiSign},
                    {"keyLicence", keyLicence}};
            for (String[] field : fields) {
                if (TextUtils.isEmpty(field[1])) {
                    return field[0];
                }
            }
            return verifyMode == null ? "verifyMode" : null;
        }
    }
}
