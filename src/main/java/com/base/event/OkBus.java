package com.base.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.annotation.javassist.Bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process event bus. Several listeners may register for one id; an event reaches all of them,
 * on the main thread, in the order they registered.
 */
public class OkBus {

    private static final OkBus sInstance = new OkBus();

    private final Map<Integer, List<Event>> mListeners = new HashMap<>();
    /**
     * Sticky events that found no listener, kept for the next one that registers for the id.
     */
    private final Map<Integer, Object> mSticky = new HashMap<>();
    /**
     * The wrappers made by registerBus, per target, so unRegisterBus removes exactly those.
     */
    private final Map<Object, List<BusMethod>> mBusMethods = new HashMap<>();

    public static OkBus getInstance() {
        return sInstance;
    }

    /**
     * Adds a listener for the id. thread is -1 at every call site: delivery is on the main thread.
     * A sticky event held for the id is delivered to it at once.
     */
    public synchronized void register(int tag, Event ev, int thread) {
        List<Event> list = mListeners.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            mListeners.put(tag, list);
        }
        list.add(ev);
        if (mSticky.containsKey(tag)) {
            deliver(ev, tag, mSticky.remove(tag));
        }
    }

    /**
     * Removes the most recent registration for the id. Callers unregister by id alone in
     * onDestroy; screens stack, so the latest registration is the one going away.
     */
    public synchronized void unRegister(int tag) {
        List<Event> list = mListeners.get(tag);
        if (list != null && !list.isEmpty()) {
            list.remove(list.size() - 1);
        }
    }

    /**
     * Removes one listener from the id.
     */
    public synchronized void unRegister(int tag, Event ev) {
        List<Event> list = mListeners.get(tag);
        if (list != null) {
            list.remove(ev);
        }
    }

    public void onEvent(int tag) {
        onEvent(tag, null);
    }

    public void onEvent(int tag, Object data) {
        List<Event> list;
        synchronized (this) {
            List<Event> current = mListeners.get(tag);
            list = current == null ? new ArrayList<>() : new ArrayList<>(current);
        }
        for (Event ev : list) {
            deliver(ev, tag, data);
        }
    }

    /**
     * Like onEvent, but when nobody listens for the id the event is kept and delivered to the
     * next listener that registers for it.
     */
    public void onStickyEvent(int tag) {
        onStickyEvent(tag, null);
    }

    public void onStickyEvent(int tag, Object data) {
        synchronized (this) {
            List<Event> current = mListeners.get(tag);
            if (current == null || current.isEmpty()) {
                mSticky.put(tag, data);
                return;
            }
        }
        onEvent(tag, data);
    }

    /**
     * Registers the @Bus methods of a screen (the build has no javassist step that would wire
     * them). A target that is itself an Event registers and dispatches by hand, so it is skipped.
     */
    public void registerBus(Object target) {
        if (target instanceof Event) {
            return;
        }
        List<BusMethod> wired = new ArrayList<>();
        for (Method method : target.getClass().getMethods()) {
            Bus bus = method.getAnnotation(Bus.class);
            if (bus != null) {
                BusMethod ev = new BusMethod(target, method, bus.value());
                wired.add(ev);
                register(bus.value(), ev, -1);
            }
        }
        if (!wired.isEmpty()) {
            synchronized (this) {
                mBusMethods.put(target, wired);
            }
        }
    }

    public void unRegisterBus(Object target) {
        List<BusMethod> wired;
        synchronized (this) {
            wired = mBusMethods.remove(target);
        }
        if (wired != null) {
            for (BusMethod ev : wired) {
                unRegister(ev.tag, ev);
            }
        }
    }

    private void deliver(Event ev, int tag, Object data) {
        Message message = Message.obtain();
        message.what = tag;
        message.obj = data;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ev.call(message);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> ev.call(message));
        }
    }

    /**
     * One @Bus method as a listener: called with the event's data if it takes a parameter.
     */
    private static class BusMethod implements Event {
        final Object target;
        final Method method;
        final int tag;

        BusMethod(Object target, Method method, int tag) {
            this.target = target;
            this.method = method;
            this.tag = tag;
        }

        @Override
        public void call(Message message) {
            try {
                if (method.getParameterTypes().length == 0) {
                    method.invoke(target);
                } else {
                    method.invoke(target, message.obj);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
