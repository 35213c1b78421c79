/*
 * Supplies a new NotificationAdapter over the listener service's shared notificationList each time
 * it is invoked.
 */
package app.guide;

import com.zalravex.solution.phone.clean.notifyorganizertqc.service.NLServiceTQC;

import app.ui.adapter.NotificationAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceHandlerProvider extends Lambda implements Function0 {
    /**
     * A single shared instance; arity 0 matches a function that takes no arguments.
     */
    public static final ServiceHandlerProvider instance = new ServiceHandlerProvider(0);

    @Override
    public final Object invoke() {
        return new NotificationAdapter(NLServiceTQC.notificationList);
    }

    public ServiceHandlerProvider(int arity) {
        super(arity);
    }
}
