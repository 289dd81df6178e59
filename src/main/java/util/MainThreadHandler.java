/*
 * Messages are delivered on the given looper to a listener held only weakly, so the handler does
 * not keep the listener alive.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MainThreadHandler extends Handler {
    public final WeakReference<MessageListener> listenerRef;

    public interface MessageListener {
        void onMessage(Message message);
    }

    public MainThreadHandler(Looper looper, MessageListener messageListener) {
        super(looper);
        listenerRef = new WeakReference<>(messageListener);
    }

    @Override
    public void handleMessage(Message message) {
        MessageListener messageListener = listenerRef.get();
        // Once the listener has been collected, or when the message is null, the message is
        // dropped.
        if (null != messageListener && message != null) {
            messageListener.onMessage(message);
        }
    }
}
