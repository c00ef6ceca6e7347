// Stand-in for TradPlus's com.tp.vast.VastTracker: a VAST tracking URL, and whether it may fire
// more than once. Built with its Builder.
package com.tp.vast;

public class VastTracker {
    private final String content;
    private final boolean repeatable;

    private VastTracker(String content, boolean repeatable) {
        this.content = content;
        this.repeatable = repeatable;
    }

    public String getContent() {
        return content;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public static class Builder {
        private final String content;
        private boolean repeatable;

        public Builder(String content) {
            this.content = content;
        }

        public Builder isRepeatable(boolean repeatable) {
            this.repeatable = repeatable;
            return this;
        }

        public VastTracker build() {
            return new VastTracker(content, repeatable);
        }
    }
}
