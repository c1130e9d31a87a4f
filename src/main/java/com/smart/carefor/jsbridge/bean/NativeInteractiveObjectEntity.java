/*
 * Carries one message between the app and a web page. getOKEntity is the only way shown to fill
 * it, and the getters read it back.
 */
package com.smart.carefor.jsbridge.bean;

/**
 * A bridge message between app and page: {"flag": name, "state": "ok", "data": payload}.
 */
public class NativeInteractiveObjectEntity {

    private String flag;
    private String state;
    private Object data;

    /**
     * The state is always "ok" from this factory. data may be any object and is held as given.
     */
    public static NativeInteractiveObjectEntity getOKEntity(String flag, Object data) {
        NativeInteractiveObjectEntity entity = new NativeInteractiveObjectEntity();
        entity.flag = flag;
        entity.state = "ok";
        entity.data = data;
        return entity;
    }

    public String getFlag() {
        return flag;
    }

    public String getState() {
        return state;
    }

    public Object getData() {
        return data;
    }
}
