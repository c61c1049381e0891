package com.base;

import com.lanlaza.InstanceFactory;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the contracts' presenters. The screen hands itself over as mView before its initView.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V mView;
    protected CompositeSubscription mCompositeSubscription;

    public void attachView(V view) {
        mView = view;
        onAttached();
    }

    public abstract void onAttached();

    /**
     * Cancels the screen's requests. The presenter is shared (InstanceFactory caches it), so the next
     * screen starts a new holder and is handed in as mView by make().
     */
    public void detachView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    /**
     * Makes the presenter that the screen names as the first type argument of baseClass, through
     * InstanceFactory, and hands it the screen. The presenters override attachView with empty
     * bodies, so the view is set here directly. An abstract or raw presenter type gets no
     * presenter: null.
     */
    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P make(Object view, Class<?> baseClass) {
        Type type = null;
        for (Class<?> c = view.getClass(); c != null && c != baseClass; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == baseClass) {
                type = ((ParameterizedType) superType).getActualTypeArguments()[0];
                break;
            }
        }
        if (!(type instanceof Class) || Modifier.isAbstract(((Class<?>) type).getModifiers())) {
            return null;
        }
        P presenter;
        try {
            presenter = (P) InstanceFactory.create((Class<?>) type);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        }
        presenter.mView = (BaseView) view;
        presenter.onAttached();
        return presenter;
    }
}
