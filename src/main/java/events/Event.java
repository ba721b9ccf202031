package events;

/** An analytics event, by name. */
public record Event(String name) {
}
