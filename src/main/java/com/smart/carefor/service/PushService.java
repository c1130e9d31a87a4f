/*
 * Extends the JPush JCommonService unchanged, so all behaviour comes from that library class.
 */
package com.smart.carefor.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
