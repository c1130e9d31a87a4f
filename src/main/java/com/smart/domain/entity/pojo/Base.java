/*
 * Empty superclass that makes each subclass Serializable.
 */
package com.smart.domain.entity.pojo;

import java.io.Serializable;

public class Base implements Serializable{

}
