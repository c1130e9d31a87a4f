/*
 * Holds a watch's message-reminder settings: a master on/off state plus eleven per-app on/off
 * flags. getMessageSwitch packs the eleven app flags into one int, with qq as bit 0 up through
 * other as bit 10. setMessageSwitch reads such an int back into the same flags. The master state
 * sits outside this packing and is neither read nor written by the two methods.
 */
package com.braviza.watchsdk.entity;

import com.braviza.watchsdk.DataConvertUtils;

/**
 * 短信提醒信息
 * <p>
 * 位占位（从低位到高位）
 * QQ(bit0)、WeChat(bit1)、Email(bit2)、FaceBook(bit3)、Twitter(bit4)、WhatsApp(bit5)
 * Instagram(bit6)、Skype(bit7)、LinkedIn(bit8)、Line(bit9)、Other(bit10)
 */

public class MessageSwitch {

    private int state; //短信提醒主开关状态：state=0--关闭，state=1--打开
    /**
     * Each app flag must be 0 or 1, because getMessageSwitch writes each one as a single binary
     * digit.
     */
    private int qq;
    private int weChat;
    private int email;
    private int facebook;
    private int twitter;
    private int whatsApp;
    private int instagram;
    private int skype;
    private int linkedIn;
    private int line;
    private int other;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public int getWeChat() {
        return weChat;
    }

    public void setWeChat(int weChat) {
        this.weChat = weChat;
    }

    public int getEmail() {
        return email;
    }

    public void setEmail(int email) {
        this.email = email;
    }

    public int getFacebook() {
        return facebook;
    }

    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }

    public int getTwitter() {
        return twitter;
    }

    public void setTwitter(int twitter) {
        this.twitter = twitter;
    }

    public int getWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(int whatsApp) {
        this.whatsApp = whatsApp;
    }

    public int getInstagram() {
        return instagram;
    }

    public void setInstagram(int instagram) {
        this.instagram = instagram;
    }

    public int getSkype() {
        return skype;
    }

    public void setSkype(int skype) {
        this.skype = skype;
    }

    public int getLinkedIn() {
        return linkedIn;
    }

    public void setLinkedIn(int linkedIn) {
        this.linkedIn = linkedIn;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }


    /**
     * Builds a binary string from other down to qq and parses it in base 2. For example, qq=1,
     * email=1 and the rest 0 give "00000000101", which is 5.
     */
    public int getMessageSwitch() {
        StringBuilder str = new StringBuilder();
        str.append(other);
        str.append(line);
        str.append(linkedIn);
        str.append(skype);
        str.append(instagram);
        str.append(whatsApp);
        str.append(twitter);
        str.append(facebook);
        str.append(email);
        str.append(weChat);
        str.append(qq);
        // A flag outside 0 and 1 puts a non-binary character into the string (for example '2' or
        // '-'), and Integer.parseInt then throws NumberFormatException.
        return Integer.parseInt(str.toString(), 2);
    }

    /**
     * Reads the string from DataConvertUtils.toBinary in the reverse order of getMessageSwitch:
     * index 10 goes to qq (the lowest bit) and index 0 goes to other.
     */
    public void setMessageSwitch(int value) {
        char[] array = DataConvertUtils.toBinary(value, 11).toCharArray();
        // If the string is shorter than 11 characters, the method returns and every flag keeps its
        // old value.
        if (array.length < 11) return;
        qq = Character.getNumericValue(array[10]);
        weChat = Character.getNumericValue(array[9]);
        email = Character.getNumericValue(array[8]);
        facebook = Character.getNumericValue(array[7]);
        twitter = Character.getNumericValue(array[6]);
        whatsApp = Character.getNumericValue(array[5]);
        instagram = Character.getNumericValue(array[4]);
        skype = Character.getNumericValue(array[3]);
        linkedIn = Character.getNumericValue(array[2]);
        line = Character.getNumericValue(array[1]);
        other = Character.getNumericValue(array[0]);
    }

    @Override
    public String toString() {
        return "MessageSwitch{" +
                "state=" + state +
                ", qq=" + qq +
                ", weChat=" + weChat +
                ", email=" + email +
                ", facebook=" + facebook +
                ", twitter=" + twitter +
                ", whatsApp=" + whatsApp +
                ", instagram=" + instagram +
                ", skype=" + skype +
                ", linkedIn=" + linkedIn +
                ", line=" + line +
                ", other=" + other +
                '}';
    }
}
