// A plain stand-in of the Hyphenate IM service's EMMessage: a direction and string attributes.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum Direct { SEND, RECEIVE }

    /**
     * Only three kinds here; the Hyphenate SDK's Type also has VIDEO, LOCATION, VOICE, FILE and
     * CMD.
     */
    public enum Type { TXT, IMAGE, CUSTOM }

    private final Direct mDirect;
    private final Type mType;
    private final Map<String, String> mAttributes = new HashMap<>();

    private EMMessage(Direct direct, Type type) {
        mDirect = direct;
        mType = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(Direct.SEND, type);
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(Direct.RECEIVE, type);
    }

    public Direct direct() {
        return mDirect;
    }

    public Type getType() {
        return mType;
    }

    public void setAttribute(String name, String value) {
        mAttributes.put(name, value);
    }

    public String getStringAttribute(String name) throws HyphenateException {
        String value = mAttributes.get(name);
        if (value == null) {
            throw new HyphenateException("attribute not found: " + name);
        }
        return value;
    }
}
