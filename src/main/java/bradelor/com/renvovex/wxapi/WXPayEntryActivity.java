/*
 * Receives the WeChat SDK's payment result and passes it on to the rest of the app. onCreate hands
 * the launching intent to the SDK, which calls back onResp on this activity. For pay responses,
 * error codes -2, -1 and 0 are posted on the default EventBus as AZPayForCallback events, with a
 * toast for -1 and 0, and the activity then finishes.
 */
package bradelor.com.renvovex.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // The SDK reads the intent and dispatches to onReq or onResp on this handler.
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled; any other response type leaves the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode){
                case -2:
                    EventBus.getDefault().post(new AZEvent.AZPayForCallback(baseResp.errCode));
                    finish();
                    break;
                case -1:
                    DialogUtil.getInstance().makeToast(this, "支付取消");
                    EventBus.getDefault().post(new AZEvent.AZPayForCallback(baseResp.errCode));
                    finish();
                    break;
                case 0:
                    DialogUtil.getInstance().makeToast(this, "支付成功");
                    EventBus.getDefault().post(new AZEvent.AZPayForCallback(baseResp.errCode));
                    finish();
                    break;
            }
            // Reached for every pay code, so codes other than -2, -1 and 0 also close the
            // activity, but without posting an event.
            finish();
        }
    }
}
