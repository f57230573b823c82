// Stand-in for the Tencent XG push SDK (closed, needs the push service): lets the app's code run; registration answers with this device's token.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
