/*
 * Shares one signal handler instance whose handle method does nothing, so a signal it is
 * registered for is ignored.
 */
package signals;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerHolder implements SignalHandler {

    public static final SignalHandlerHolder INSTANCE = new SignalHandlerHolder();

    private SignalHandlerHolder() {
    }

    @Override
    public void handle(Signal signal) {
    }
}
