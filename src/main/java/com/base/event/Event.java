package com.base.event;

import android.os.Message;

/**
 * A bus listener: message.what is the event id, message.obj its data.
 */
public interface Event {
    void call(Message message);
}
