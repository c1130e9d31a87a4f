/*
 * Checks that a token stored before initHttp runs goes out as the Authorization value on a later
 * request, as recorded by the backend BackendRule serves from http.json.
 */
package com.smart.carefor.app;

import com.hjq.http.EasyHttp;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.main.api.GetUserInfoApi;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/http.json");

    @Test
    public void theStoredTokenGoesWithEveryRequestAfterAStart() {
        // Written before initHttp, which is the step the assertion ties to the token on the wire.
        SPUtils.put(SPCode.Token, "token-stored");
        ((AppApplication) RuntimeEnvironment.getApplication()).initHttp();

        BackendRule.send(EasyHttp.get(BackendRule.resumedOwner()).api(new GetUserInfoApi()));

        assertEquals("token-stored", backend.backend().received(ApiUrl.GetUserInfo).get(0).authorization);
    }
}
