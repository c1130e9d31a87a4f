// Plain stand-in of the Youzan shop SDK: a finished payment (the stand-in never reports one).
package com.youzan.androidsdk.model.trade;

public class TradePayFinishedModel {
}
