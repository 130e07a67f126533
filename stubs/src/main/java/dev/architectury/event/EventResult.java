// Replacement for Architectury API's dev.architectury.event.EventResult: whether a listener stops the event, and its value.
package dev.architectury.event;

public record EventResult(boolean interruptsFurtherEvaluation, Boolean value) {
    private static final EventResult PASS = new EventResult(false, null);

    public static EventResult pass() {
        return PASS;
    }
}
