/*
 * Runs EasyHttp requests for several app APIs against a backend that BackendRule serves from
 * http.json. Each test then checks what the backend recorded and what came back. Requests are made
 * either with a callback and drained by BackendRule.settle, or handed to BackendRule.send, whose
 * return value the tests read as the reply text or a "failed: " message. signIn puts the token on
 * EasyConfig's shared headers, so every later request in the test carries it.
 */
package com.smart.carefor.http;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.smart_devices.sphygmomanometer.api.GetHistoryAOJBloodPressureDataApi;
import com.smart.carefor.smart_devices.sphygmomanometer.bean.AojPressureHistoryBean;
import com.smart.carefor.ui.login.api.GetCodeApi;
import com.smart.carefor.ui.login.api.UpdateUserAvatarApi;
import com.smart.carefor.ui.login.api.UpdateUserInfoApi;
import com.smart.carefor.ui.login.api.VerifyCodeApi;
import com.smart.carefor.ui.main.api.GetUserInfoApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;
import backend.StandInBackend;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EasyHttpBackendTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/http.json");

    /**
     * The single owner that every request in a test is tied to.
     */
    private final LifecycleOwner owner = BackendRule.resumedOwner();

    /**
     * Collects callback results, because onSucceed runs after request() has returned; the test
     * reads it only after settle.
     */
    private final List<Object> results = new ArrayList<>();

    @Test
    public void getSendsFieldsAsQueryAndParsesTheEnvelopeIntoTheCallbackType() {
        EasyHttp.get(owner)
                .api(new GetHistoryAOJBloodPressureDataApi().setDeviceInfoId("3").setDate("2021-05-20").setPage(1).setSize(10))
                .request(new HttpCallback<HttpData<List<AojPressureHistoryBean>>>(null) {
                    @Override
                    public void onSucceed(HttpData<List<AojPressureHistoryBean>> data) {
                        results.add(data);
                    }
                });
        // Runs the request and its callback; without this step, results would still be empty at
        // get(0).
        BackendRule.settle();

        // The api names https://hws-api.example; the host setting sent it to the stand-in.
        StandInBackend.Received sent = backend.backend().received(ApiUrl.GetHistoryAOJBloodPressureData).get(0);
        assertEquals("GET", sent.method);
        // Fields of a GET arrive as query parameters, with numbers as decimal text: setPage(1)
        // reads back as "1".
        assertEquals("3", sent.param("deviceInfoId"));
        assertEquals("1", sent.param("page"));
        assertEquals("10", sent.param("size"));
        // The unchecked cast gets back the callback's own type, which onSucceed stored unchanged.
        HttpData<List<AojPressureHistoryBean>> data = (HttpData<List<AojPressureHistoryBean>>) results.get(0);
        assertEquals(200, data.getCode());
        // getHighValue returns a String, so the backend's value is compared as text.
        assertEquals("128", data.getData().get(0).getHighValue());
    }

    @Test
    public void signInTokenGoesOutAsAuthorizationAndReadsThatUser() {
        String token = signIn("13800000000");
        assertEquals("13800000000", backend.backend().received(ApiUrl.VerifyCode).get(0).body.getAsJsonObject().get("username").getAsString());

        // Made after signIn, so the Authorization header set there goes with it.
        String user = BackendRule.send(EasyHttp.get(owner).api(new GetUserInfoApi()));

        assertEquals(token, backend.backend().received(ApiUrl.GetUserInfo).get(0).authorization);
        assertEquals("Lin", JsonParser.parseString(user).getAsJsonObject().get("nickName").getAsString());
    }

    @Test
    public void aProfileWrittenIsWhatTheNextReadReturns() {
        signIn("13900000000");
        // The PUT changes the backend's record of the signed-in user; the GET that follows proves
        // the backend keeps that state between requests in a test.
        BackendRule.send(EasyHttp.put(owner).api(new UpdateUserInfoApi().setNickName("Wen").setSex("女")));

        String user = BackendRule.send(EasyHttp.get(owner).api(new GetUserInfoApi()));

        assertEquals("Wen", JsonParser.parseString(user).getAsJsonObject().get("nickName").getAsString());
    }

    @Test
    public void aFileFieldGoesAsAnUploadPartOfTheForm() throws Exception {
        File avatar = File.createTempFile("avatar", ".png");
        // An empty temp file is enough, since only its name is checked, as the form's file field.
        BackendRule.send(EasyHttp.post(owner).api(new UpdateUserAvatarApi(avatar)));

        StandInBackend.Received sent = backend.backend().received(ApiUrl.UpdateUserAvatar).get(0);
        assertEquals(avatar.getName(), sent.body.getAsJsonObject().get("file").getAsString());
    }

    @Test
    public void anEnvelopeWithAnErrorCodeFailsWithTheServerMessage() {
        // GetCodeApi with no phone set: the error code in the envelope makes send return "failed:
        // " followed by the server's message.
        assertEquals("failed: 手机号不能为空", BackendRule.send(EasyHttp.post(owner).api(new GetCodeApi())));
    }

    /** Signs in by code as LoginActivity does and sets the token header; returns the token. */
    private String signIn(String phone) {
        String reply = BackendRule.send(EasyHttp.post(owner).api(new VerifyCodeApi().setUsername(phone).setCode("1234").setCodeUuid("c1")));
        String token = JsonParser.parseString(reply).getAsJsonObject().get("token").getAsString();
        // Added to the shared EasyConfig instance, so it goes with every later request until
        // changed.
        EasyConfig.getInstance().addHeader("Authorization", token);
        return token;
    }
}
