/*
 * Builds a tag from the method signature, the target object's identity and the ids of any View
 * arguments. The call goes through unless the same tag came within the interval. One last time and
 * one last tag are kept for all advised methods together.
 */
package com.smart.carefor.aop;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import timber.log.Timber;

/**
 * Gives {@link SingleClick} its effect: a second click on the same handler of the same object (and
 * the same view, where the handler takes one) within the annotation's interval is dropped.
 */
@Aspect
public class SingleClickAspect {

    /** When the last click that went through came, and which handler and view it was. */
    private long mLastTime;
    private String mLastTag;

    @Pointcut("execution(@com.smart.carefor.aop.SingleClick * *(..)) && within(com.smart..*)")
    public void method() {
    }

    @Around("method() && @annotation(singleClick)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        StringBuilder tag = new StringBuilder(joinPoint.getSignature().toLongString())
                .append('@').append(System.identityHashCode(joinPoint.getThis()));
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                tag.append('#').append(((View) arg).getId());
            }
        }
        long now = SystemClock.uptimeMillis();
        // A dropped click does not move mLastTime: with 1000 ms, clicks at 0, 500 and 1100 ms run,
        // drop and run. Clicks that alternate between two tags all run.
        if (now - mLastTime < singleClick.value() && tag.toString().equals(mLastTag)) {
            Timber.tag("SingleClick").i("%s ms 内的重复点击已忽略：%s", singleClick.value(), tag);
            return null;
        }
        mLastTime = now;
        mLastTag = tag.toString();
        return joinPoint.proceed();
    }
}
