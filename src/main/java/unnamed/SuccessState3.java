package unnamed;

public final class SuccessState3 implements StatusState {
    public static final SuccessState3 instance = new SuccessState3();

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return -598040559;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessState3)) {
            return false;
        }
        return true;
    }
}
