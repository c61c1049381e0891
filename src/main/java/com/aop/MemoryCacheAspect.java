package com.aop;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A @MemoryCache method's result is kept per method and argument list, and returned again on
 * later calls (InstanceFactory.create: one instance per class).
 */
@Aspect
public class MemoryCacheAspect {

    private final HashMap<String, Object> mCache = new HashMap<>();

    @Around("execution(@com.app.annotation.aspect.MemoryCache * *(..))")
    public Object cache(ProceedingJoinPoint joinPoint) throws Throwable {
        String key = joinPoint.getSignature().toLongString() + Arrays.toString(joinPoint.getArgs());
        Object result = mCache.get(key);
        if (result == null) {
            result = joinPoint.proceed();
            mCache.put(key, result);
        }
        return result;
    }
}
