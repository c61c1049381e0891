/*
 * Builds an instance of the given Class: four presenter types are created directly by simple name,
 * and any other class through reflective newInstance(), whose exceptions propagate.
 */
package com.lanlaza;

import com.app.annotation.aspect.MemoryCache;
import com.ui.blackfine.BlackFinePresenter;
import com.ui.heijingka.HeiJingPresenter;
import com.ui.login.LoginPresenter;
import com.ui.login.SetNamePresenter;

public final class InstanceFactory {

    // Results are cached by MemoryCacheAspect, woven in around this method
    @MemoryCache
    public static Object create(Class mClass) throws IllegalAccessException, InstantiationException {
        // Because matching uses the simple name, a class from another package that shares one of
        // these names still gets the listed presenter.
        switch (mClass.getSimpleName()) {
            case "BlackFinePresenter":
                return new BlackFinePresenter();
            case "HeiJingPresenter":
                return new HeiJingPresenter();
            case "LoginPresenter":
                return new LoginPresenter();
            case "SetNamePresenter":
                return new SetNamePresenter();
            default:
                return mClass.newInstance();
        }
    }
}
