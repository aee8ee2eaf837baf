/*
 * Dagger factory that builds a new BooleanSignal on every get call, with no inputs.
 */
package unnamed;

import dagger.internal.Factory;

public final class BooleanSignalFactory implements Factory<BooleanSignal> {
    @Override
    public final BooleanSignal get() {
        return new BooleanSignal();
    }
}
