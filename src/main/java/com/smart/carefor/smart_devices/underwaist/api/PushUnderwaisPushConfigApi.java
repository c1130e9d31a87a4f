/*
 * Request descriptor for the ApiUrl.PushUnderwaisPushConfig path. It carries an int type and a
 * Boolean switch, both set through chainable setters. It also implements IRequestServer, so the
 * body type is JSON and the host is a fixed string instead of the client's default server.
 */
package com.smart.carefor.smart_devices.underwaist.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class PushUnderwaisPushConfigApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.PushUnderwaisPushConfig;
    }

    /**
     * This int field shares a name with getType but has no link to it; getType returns the
     * BodyType, not this value.
     */
    private int type = 0;

    public PushUnderwaisPushConfigApi setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * A boxed Boolean, so it stays null rather than false until setIsPush is called.
     */
    private Boolean isPush;

    public PushUnderwaisPushConfigApi setIsPush(Boolean on) {
        this.isPush = on;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * This host replaces the client's default server, for this request only.
     */
    @Override
    public String getHost() {
        return "https://api.example";
    }
}
