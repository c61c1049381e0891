package com.aop;

import android.os.SystemClock;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * A @SingleClick call that comes within INTERVAL ms of the last one that ran is dropped.
 */
@Aspect
public class SingleClickAspect {

    private static final long INTERVAL = 500;

    /**
     * When the last call ran; 0 before the first.
     */
    private long mLastTime;

    @Around("execution(@com.app.annotation.aspect.SingleClick * *(..))")
    public Object singleClick(ProceedingJoinPoint joinPoint) throws Throwable {
        long now = SystemClock.elapsedRealtime();
        if (mLastTime != 0 && now - mLastTime < INTERVAL) {
            return null;
        }
        mLastTime = now;
        return joinPoint.proceed();
    }
}
