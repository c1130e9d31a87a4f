/*
 * Empty subclass of Base that only inherits Serializable and adds no fields.
 */
package com.smart.domain.entity.pojo;

public class AppVersion extends Base {
	

}
