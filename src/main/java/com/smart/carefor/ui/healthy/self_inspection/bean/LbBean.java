package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;

public class LbBean implements Serializable {
}
