/*
 * Closure that, when proceeded, runs ThreeNaviUtils.initBDLocateBody on the instance in state[0]
 * and the join point in state[1], then returns null.
 */
package com.view.maps;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitBDLocateClosure extends AroundClosure {
    public InitBDLocateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ThreeNaviUtils.initBDLocateBody((ThreeNaviUtils) state[0], (JoinPoint) state[1]);
        return null;
    }
}
