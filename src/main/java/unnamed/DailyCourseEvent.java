/*
 * Immutable event holding one int type, built through the Builder. A Builder without setType
 * yields type 0.
 */
package unnamed;

/**
 * Posted on the EventBus to the daily lists; type 1 asks them to redraw their items (the "add"
 * marker moved).
 */
public class DailyCourseEvent {

    private final int type;

    private DailyCourseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static class Builder {
        private int type;

        /**
         * Returns the builder so calls chain, for example new Builder().setType(1).build().
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public DailyCourseEvent build() {
            return new DailyCourseEvent(type);
        }
    }
}
