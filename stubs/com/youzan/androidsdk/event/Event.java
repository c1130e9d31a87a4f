// Plain stand-in of the Youzan shop SDK: base of the events a YouzanBrowser page may raise.
package com.youzan.androidsdk.event;

public abstract class Event {
}
