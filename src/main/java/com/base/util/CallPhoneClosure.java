/*
 * AspectJ around-closure that runs ViewUtil.callPhoneBody when the permission aspect proceeds,
 * using the activity, number and join point captured at construction.
 */
package com.base.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallPhoneClosure extends AroundClosure {

       public CallPhoneClosure(Object[] args) { super(args); }

       @Override
       public Object run(Object[] args) {
            // state is the array given to the constructor, in the order activity, number, join
            // point; the args passed to run are not used.
            Object[] state = (Object[]) this.state;
            ViewUtil.callPhoneBody((Activity) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
    }

}
