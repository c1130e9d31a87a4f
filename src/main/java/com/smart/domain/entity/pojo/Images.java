/*
 * Empty subclass of Base that is Serializable through it but holds no data.
 */
package com.smart.domain.entity.pojo;

public class Images extends Base {

}
