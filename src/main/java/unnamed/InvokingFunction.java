package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokingFunction implements Function1 {
    public final Function0 action;

    public InvokingFunction(Function0 action) {
        this.action = action;
    }

    // The received throwable is ignored; only the action runs
    @Override
    public final Object invoke(Object cause) {
        this.action.invoke();
        return Unit.INSTANCE;
    }

}
