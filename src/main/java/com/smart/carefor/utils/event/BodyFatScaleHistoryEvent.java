/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.smart.carefor.utils.event;

public class BodyFatScaleHistoryEvent {
}
