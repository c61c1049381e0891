package com.aop;

import com.base.util.SpUtil;
import com.lanlaza.TRouter;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * A @CheckLogin method runs only when a user is stored (SpUtil.getUser()); otherwise the login
 * screen opens and the method does not run.
 */
@Aspect
public class CheckLoginAspect {

    @Around("execution(@com.app.annotation.aspect.CheckLogin * *(..))")
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        if (SpUtil.getUser() == null) {
            TRouter.go("login");
            return null;
        }
        return joinPoint.proceed();
    }
}
